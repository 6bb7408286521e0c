/*
 * Reads app settings from Firebase Remote Config and returns them as typed values: flags, numbers,
 * plain strings, and JSON strings decoded with Gson into lists or model objects. Every getter
 * reads the currently activated value each time it is called and caches nothing, so a result
 * changes as soon as a later fetch is activated. The JSON readers wrap decoding in Try and fall
 * back to an empty list, a default-constructed model or null. init and reloadFirebaseManager fetch
 * and activate new values, then pass a ready flag from notifyHomePageReady to the caller. The
 * companion object holds the remote key strings that every getter looks up.
 */
package app.analytics2

import com.garteren.android.base.data.model.CarRecommended
import com.garteren.android.base.data.model.ChargingStationConfig
import com.garteren.android.base.data.model.CommonRentVehicleDetailButtonModel
import com.garteren.android.base.data.model.EnablePaymentMethodSupportTransportationConfig
import com.garteren.android.base.data.model.HomeBuyBenefitList
import com.garteren.android.base.data.model.HomePageConfigs
import com.garteren.android.base.data.model.HomePagePromotion
import com.garteren.android.base.data.model.HomePageSection
import com.garteren.android.base.data.model.ReferralConfig
import com.garteren.android.base.presentation.model.ForceUpdateConfigData
import com.garteren.android.base.presentation.scene.home.model.PopUpBannerConfig
import com.garteren.android.car_rental.data.model.BookingButtonTitleCarModel
import com.garteren.android.subscription.data.model.SmileyHintImageModel
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import org.json.JSONObject
import app.datetime.Try
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import rental.packages.PackageItem

/**
 * Keeps no state of its own beyond the injected remote config, its settings and the Gson instance,
 * so two accessors sharing one FirebaseRemoteConfig always see the same values.
 */
class RemoteConfigAccessor(
    private val remoteConfig: FirebaseRemoteConfig,
    val remoteConfigSettings: FirebaseRemoteConfigSettings,
    private val gson: Gson
) {

    /**
     * A missing key reads as an empty string, which the blank check turns into an empty list
     * without calling Gson. If the text is not a JSON array of strings, Try's getOrElse also
     * yields an empty list.
     */
    fun advertisingIdsAllowedToSkipMaintenance(): List<String> {
        return Try {
            val rawData = remoteConfig.getString(ALLOWED_DEVICE_IDS)
            if (rawData.isBlank()) {
                emptyList()
            } else {
                // The anonymous TypeToken subclass keeps the element type List<String> at runtime,
                // which Gson needs because a plain List class would lose the generic argument.
                val token = object : TypeToken<List<String>>() {}.type
                gson.fromJson<List<String>>(rawData, token)
            }
        }.getOrElse { emptyList() }
    }

    /**
     * Unlike the other list readers, this one does the blank check outside Try, so only the Gson
     * call is guarded; the result is the same empty list either way.
     */
    fun getGalvaTraPageMenu(): List<PackageItem> {
        val rawData = remoteConfig.getString(RENTAL_PAGE_CONFIG)
        if (rawData.isBlank()) {
            return emptyList()
        }

        return Try {
            val type = object : TypeToken<List<PackageItem>>() {}.type
            gson.fromJson<List<PackageItem>>(rawData, type)
        }.getOrElse { emptyList() }
    }

    /**
     * The callback always receives true when the flag is true. Otherwise it receives whether
     * homePageConfigs currently decodes to a non-null value.
     */
    fun notifyHomePageReady(isPinnedLocationHidden: Boolean, callback: (Boolean) -> Unit) {
        if (isPinnedLocationHidden) {
            callback(true)
            return
        }
        // This reads homePageConfigs, which parses HOME_PAGE_CONFIGS again from whatever values
        // are already active. Because init passes the fetch result as the flag, a failed fetch
        // still reports true when earlier activated or cached home page JSON decodes.
        callback(if (homePageConfigs == null) false else true)
    }

    /**
     * A missing key reads as false in Remote Config, so the app is treated as not under
     * maintenance until the key is set.
     */
    fun getIsUnderMaintenance(): Boolean = remoteConfig.getBoolean(IS_UNDER_MAINTENANCE)

    val remoteConfigSupportEmail: String
        get() = remoteConfig.getString(REMOTE_CUSTOMER_SUPPORT_EMAIL)

    /**
     * Any exception during decoding falls back to a default-constructed SmileyHintImageModel.
     * There is no blank check here, so empty text goes straight to Gson.
     */
    val smileyHintImageConfig: SmileyHintImageModel
        get() = Try {
            val rawData = remoteConfig.getString(SMILEY_HINT_IMAGE)
            gson.fromJson(rawData, SmileyHintImageModel::class.java)
        }.getOrElse { SmileyHintImageModel() }

    /**
     * Remote Config returns numbers as Double and toInt truncates toward zero, so a stored 2.9
     * becomes 2 and a missing key becomes 0.
     */
    val defaultRentalPackageDuration: Int
        get() = remoteConfig.getDouble(DEFAULT_RENTAL_PACKAGE_DURATION).toInt()

    val cancelCutOffTime: String
        get() = remoteConfig.getString(CANCEL_CUTOFF_TIME)

    val bookingCutOffTime: String
        get() = remoteConfig.getString(BOOKING_CUTOFF_TIME)

    val paymentCutOffTime: String
        get() = remoteConfig.getString(PAYMENT_CUTOFF_TIME)

    val authenticationWelcomePageBackgroundUrl: String
        get() = remoteConfig.getString(AUTHENTICATION_WELCOME_PAGE_BACKGROUND_URL)

    val authenticationWelcomePageLogoUrl: String
        get() = remoteConfig.getString(AUTHENTICATION_WELCOME_PAGE_LOGO_URL)

    /**
     * Same blank check and fallback as advertisingIdsAllowedToSkipMaintenance: blank or malformed
     * text gives an empty list.
     */
    val countryListRequireBillingAddress: List<String>
        get() {
            return Try {
                val rawData = remoteConfig.getString(COUNTRY_LIST_REQUIRE_BILLING_ADDRESS)
                if (rawData.isBlank()) {
                    emptyList()
                } else {
                    val token = object : TypeToken<List<String>>() {}.type
                    gson.fromJson<List<String>>(rawData, token)
                }
            }.getOrElse { emptyList() }
        }

    val customerSupportPhoneNumber: String
        get() = remoteConfig.getString(REMOTE_CUSTOMER_SUPPORT_PHONE_NUMBER)

    val customerSupportLine: String
        get() = remoteConfig.getString(REMOTE_CUSTOMER_SUPPORT_LINE_ID)

    val advanceBookingNumberDay: Int
        get() = remoteConfig.getDouble(REMOTE_ADVANCE_BOOKING_NB_DAY).toInt()

    val pickUpYourCarTime: String
        get() = remoteConfig.getString(PICKUP_YOUR_CAR_TIME)

    /**
     * The caller passes the remote key, so one method serves several home page lists. Blank or
     * unparsable text gives an empty list.
     */
    fun getHomeRecommendedList(key: String): List<CarRecommended> {
        return Try {
            val rawData = remoteConfig.getString(key)
            if (rawData.isBlank()) {
                emptyList()
            } else {
                val token = object : TypeToken<List<CarRecommended>>() {}.type
                gson.fromJson<List<CarRecommended>>(rawData, token)
            }
        }.getOrElse { emptyList() }
    }

    fun getHomePromotionList(key: String): List<HomePagePromotion> {
        return Try {
            val rawData = remoteConfig.getString(key)
            if (rawData.isBlank()) {
                emptyList()
            } else {
                val token = object : TypeToken<List<HomePagePromotion>>() {}.type
                gson.fromJson<List<HomePagePromotion>>(rawData, token)
            }
        }.getOrElse { emptyList() }
    }

    /**
     * Returns null when decoding throws. Empty text is passed to Gson without a check.
     */
    fun getHomeBuyBenefit(key: String): HomeBuyBenefitList? {
        return Try {
            val rawData = remoteConfig.getString(key)
            gson.fromJson(rawData, HomeBuyBenefitList::class.java)
        }.getOrElse { null }
    }

    /**
     * Decodes in two passes. Gson first fills the whole HomePageConfigs, then the sections object
     * is read again through JSONObject so each entry can be decoded and put in order. Empty text
     * returns null before Gson is called.
     */
    val homePageConfigs: HomePageConfigs?
        get() {
            return Try {
                val rawData = remoteConfig.getString(HOME_PAGE_CONFIGS).ifEmpty { null }
                rawData?.let {
                    val homePageConfigs = gson.fromJson(rawData, HomePageConfigs::class.java)
                    homePageConfigs?.also {
                        // The JSON key is taken from the property name of
                        // HomePageConfigs.sections, so renaming that property changes which JSON
                        // field is read. For an object value, getString returns its JSON text,
                        // which is then decoded as one HomePageSection per key.
                        val sectionListId =
                            JSONObject(rawData).optJSONObject(HomePageConfigs::sections.name)
                        // Sections are keyed by id in the JSON and ordered by priority
                        val sortedMap = sectionListId?.let { sections ->
                            sections.keys().asSequence().associate { key ->
                                key to gson.fromJson(
                                    sections.getString(key),
                                    HomePageSection::class.java
                                )
                            }.toList().sortedWith(PriorityComparator<Any>()).toMap()
                        } ?: mapOf()
                        // toMap on a sorted list of pairs keeps that order, so sectionList
                        // iterates in comparator order. The assignment overwrites whatever Gson
                        // put there, and it becomes an empty map when the JSON has no sections
                        // object.
                        it.sections.sectionList = sortedMap
                    }
                }
            }.getOrElse { null }
        }

    /**
     * Only an empty string returns null directly. Any other text goes to Gson, and an exception
     * falls back to null.
     */
    val homePopUpBannersConfig: PopUpBannerConfig?
        get() = Try {
            val rawData = remoteConfig.getString(HOME_POP_UP_BANNERS_CONFIG)
            if (rawData.isNotEmpty()) {
                gson.fromJson(rawData, PopUpBannerConfig::class.java)
            } else {
                null
            }
        }.getOrElse { null }

    /**
     * Decoding failures fall back to a default-constructed button model, so callers never receive
     * null from this getter.
     */
    val commonRentVehicleDetailBookingButton: CommonRentVehicleDetailButtonModel
        get() {
            return Try {
                val rawData = remoteConfig.getString(COMMON_RENT_VEHICLE_DETAIL_BOOKING_BUTTON)
                gson.fromJson(rawData, CommonRentVehicleDetailButtonModel::class.java)
            }.getOrElse { CommonRentVehicleDetailButtonModel() }
        }

    /**
     * Empty text means no force-update data and gives null. Malformed text also gives null, so
     * callers cannot tell a missing config from a broken one.
     */
    val forceUpdateConfigData: ForceUpdateConfigData?
        get() {
            return Try {
                val rawData = remoteConfig.getString(FORCE_UPDATE_CONFIG)
                if (rawData.isNotEmpty()) {
                    gson.fromJson(rawData, ForceUpdateConfigData::class.java)
                } else {
                    null
                }
            }.getOrElse { null }
        }

    val deliveryBaseUrl: String
        get() = remoteConfig.getString(DELIVERY_BASE_URL)

    val isEnableShowLoginFlowWhenAppStart: Boolean
        get() = remoteConfig.getBoolean(IS_ENABLE_APP_DID_FINISH_LAUNCH_LOGIN_FLOW)

    val remoteSupportLocationLatitude: Double
        get() = remoteConfig.getDouble(REMOTE_SUPPORT_LOCATION_LATITUDE)

    val remoteSupportLocationLongitude: Double
        get() = remoteConfig.getDouble(REMOTE_SUPPORT_LOCATION_LONGITUDE)

    /**
     * Truncated like the other numeric keys. A stored 7.8 km gives a radius of 7.
     */
    val remoteSupportLocationRadiusInKm: Int
        get() = remoteConfig.getDouble(REMOTE_SUPPORT_LOCATION_RADIUS_IN_KM).toInt()

    val cancelReadyToDriveTimeOut: Int
        get() = remoteConfig.getDouble(CANCEL_READY_TO_DRIVE_TIMEOUT).toInt()

    val isEnableMultiLocationFeature: Boolean
        get() = remoteConfig.getBoolean(IS_ENABLE_MULTI_LOCATION_FEATURE)

    /**
     * Read as a Double and truncated to Int, so a fractional fee in the config loses its fraction:
     * 49.5 becomes 49.
     */
    val remoteCancellationFlatFree: Int
        get() = remoteConfig.getDouble(REMOTE_CANCELLATION_FLAT_FEE).toInt()

    val solvilixPaymentSuccessUrl: String
        get() = remoteConfig.getString(NATIVE_APP_SOLVILIX_PAYMENT_SUCCESS_URL)

    val solvilixPaymentFailUrl: String
        get() = remoteConfig.getString(NATIVE_APP_SOLVILIX_PAYMENT_FAIL_URL)

    val evmeBaseEndpoint: String
        get() = remoteConfig.getString(EVME_BASE_URL)

    val isEnableSkipLogin: Boolean
        get() = remoteConfig.getBoolean(IS_ENABLE_SKIP_LOGIN)

    val isEnableSelfPickUp: Boolean
        get() = remoteConfig.getBoolean(IS_ENABLE_SELF_PICK_UP_FEATURE)

    val isEnableForeignerRegistrationFeature: Boolean
        get() = remoteConfig.getBoolean(IS_ENABLE_FOREIGNER_REGISTRATION_FEATURE)

    val chargingStationCacheTime: Int
        get() = remoteConfig.getDouble(CHARGING_STATION_CACHE_TIME_MINUTE).toInt()

    /**
     * Decoded directly as a primitive int array. A failure gives an empty array, and there is no
     * blank check first.
     */
    val packageNewBadge: IntArray
        get() = Try { gson.fromJson(remoteConfig.getString(PACKAGE_NEW_BADGE), IntArray::class.java) }
            .getOrElse { intArrayOf() }

    /**
     * The fetch starts only after ensureInitialized completes. Its listener runs on success or
     * failure, so the fetch is attempted even if initialization failed.
     */
    fun init(callback: (Boolean) -> Unit) {
        remoteConfig.ensureInitialized().addOnCompleteListener {
            remoteConfig.fetchAndActivate().addOnCompleteListener { fetchTask ->
                notifyHomePageReady(fetchTask.isSuccessful, callback)
            }
        }
    }

    /**
     * The minimum fetch interval is set to zero so the next fetch is not served from cache. The
     * fetch starts only after the settings call completes, so it uses the new interval.
     */
    fun reloadFirebaseManager(callback: (Boolean) -> Unit) {
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().apply { setMinimumFetchIntervalInSeconds(0L) }.build()
        ).addOnCompleteListener {
            // Same completion path as init, so the caller sees the same ready flag after a forced
            // refetch.
            remoteConfig.fetchAndActivate().addOnCompleteListener { notifyHomePageReady(it.isSuccessful, callback) }
        }
    }

    /**
     * Reads DEFAULT_RENTAL_PACKAGE_FILTER as a JSON string array. Any exception gives an empty
     * array.
     */
    val fendaVanPackage: Array<String>
        get() {
            return Try {
                val rawData = remoteConfig.getString(DEFAULT_RENTAL_PACKAGE_FILTER)
                gson.fromJson(rawData, Array<String>::class.java)
            }.getOrElse { emptyArray() }
        }

    val defaultServiceAreaId: String
        get() = remoteConfig.getString(COMMON_RENT_DEFAULT_SERVICE_LOCATION)

    /**
     * Decoding failures fall back to a default-constructed config.
     */
    val enablePaymentMethodSupportTransportation: EnablePaymentMethodSupportTransportationConfig
        get() {
            return Try {
                val rawData =
                    remoteConfig.getString(ENABLE_PAYMENT_METHOD_SUPPORT_TRANSPORTATION_CONFIG)
                gson.fromJson(
                    rawData,
                    EnablePaymentMethodSupportTransportationConfig::class.java
                )
            }.getOrElse { EnablePaymentMethodSupportTransportationConfig() }
        }

    /**
     * Blank text or text that is not a JSON array of car model objects gives an empty list.
     */
    val comingSoonCarModel: List<BookingButtonTitleCarModel>
        get() {
            return Try {
                val rawData = remoteConfig.getString(COMING_SOON_CAR_MODEL)
                if (rawData.isBlank()) {
                    emptyList()
                } else {
                    val token = object : TypeToken<List<BookingButtonTitleCarModel>>() {}.type
                    gson.fromJson<List<BookingButtonTitleCarModel>>(rawData, token)
                }
            }.getOrElse { emptyList() }
        }

    val rentalCounterBookingDetailQrUrl: String
        get() = remoteConfig.getString(RENTAL_COUNTER_BOOKING_DETAIL_QR_URL)

    /**
     * Each of these four edit cutoff readers returns raw strings. Parsing them is left to the
     * caller.
     */
    fun fireBaseEditPickUpAddressCutOffTime(): String =
        remoteConfig.getString(PICKUP_ADDRESS_EDITABLE_CUTOFF_TIME)

    /**
     * Reads the hours-before key for pickup, not a separate date key.
     */
    fun fireBaseEditPickUpAddressCutOffDate(): String =
        remoteConfig.getString(PICKUP_TIME_EDITABLE_HOURS_BEFORE)

    fun fireBaseEditReturnAddressCutOffTime(): String =
        remoteConfig.getString(RETURN_ADDRESS_EDITABLE_CUTOFF_TIME)

    fun fireBaseEditReturnAddressCutOffDate(): String =
        remoteConfig.getString(RETURN_TIME_EDITABLE_HOURS_BEFORE)

    /**
     * Reads the same key as pickUpYourCarTime, so both always return the same value.
     */
    fun firebaseAvailablePickupTime(): String =
        remoteConfig.getString(PICKUP_YOUR_CAR_TIME)

    /**
     * Decoding failures fall back to a default-constructed ChargingStationConfig.
     */
    val chargingStationConfig: ChargingStationConfig
        get() = Try {
            val rawData = remoteConfig.getString(EV_CHARGING_STATION_CONFIGURATION)
            gson.fromJson(rawData, ChargingStationConfig::class.java)
        }.getOrElse { ChargingStationConfig() }

    val isEnableFleetManagementToSaleForceFeature: Boolean
        get() = remoteConfig.getBoolean(IS_ENABLE_FLEET_MANAGEMENT_TO_SFDC_FEATURE_KEY)

    /**
     * Blank or malformed text gives an empty list of model names.
     */
    val luxuryCarModels: List<String>
        get() {
            return Try {
                val rawData = remoteConfig.getString(LUXURY_CAR_MODELS)
                if (rawData.isBlank()) {
                    emptyList()
                } else {
                    val token = object : TypeToken<List<String>>() {}.type
                    gson.fromJson<List<String>>(rawData, token)
                }
            }.getOrElse { emptyList() }
        }

    /**
     * Returned as raw text. Decoding it is up to the caller.
     */
    val featureToggleConfigs: String
        get() = remoteConfig.getString(FEATURE_TOGGLE_CONFIGS)

    /**
     * Empty text and decoding failures both give null.
     */
    val referralConfig: ReferralConfig?
        get() {
            return Try {
                val rawData = remoteConfig.getString(REFERRAL_FEATURE_CONFIG)
                if (rawData.isNotEmpty()) {
                    gson.fromJson(rawData, ReferralConfig::class.java)
                } else {
                    null
                }
            }.getOrElse { null }
        }

    /**
     * The string values are the keys stored in Remote Config. A constant can be renamed freely,
     * but changing its string value points the getter at a different remote key.
     */
    companion object {
        const val DEFAULT_RENTAL_PACKAGE_DURATION: String = "DEFAULT_RENTAL_PACKAGE_DURATION"

        const val DEFAULT_RENTAL_PACKAGE_FILTER: String = "DEFAULT_RENTAL_PACKAGE_FILTER"
        const val CANCEL_CUTOFF_TIME: String = "CANCEL_CUTOFF_TIME"
        const val BOOKING_CUTOFF_TIME: String = "BOOKING_CUTOFF_TIME"
        const val PAYMENT_CUTOFF_TIME: String = "PAYMENT_CUTOFF_TIME"
        /**
         * The stored key has a double underscore after AUTHENTICATION, and the lookup only matches
         * if it is kept exactly.
         */
        const val AUTHENTICATION_WELCOME_PAGE_BACKGROUND_URL =
            "AUTHENTICATION__WELCOME_PAGE_BACKGROUND_URL"
        const val AUTHENTICATION_WELCOME_PAGE_LOGO_URL =
            "AUTHENTICATION__WELCOME_PAGE_LOGO_URL"
        const val REMOTE_CUSTOMER_SUPPORT_PHONE_NUMBER = "REMOTE_CUSTOMER_SUPPORT_PHONE_NUMBER"
        const val REMOTE_CUSTOMER_SUPPORT_LINE_ID = "REMOTE_CUSTOMER_SUPPORT_LINE_ID"
        const val REMOTE_ADVANCE_BOOKING_NB_DAY = "REMOTE_ADVANCE_BOOKING_NB_DAY"
        const val PICKUP_YOUR_CAR_TIME = "PICKUP_YOUR_CAR_TIME"
        const val HOME_PAGE_CONFIGS = "HOME_PAGE_CONFIGS"
        const val COMMON_RENT_VEHICLE_DETAIL_BOOKING_BUTTON =
            "COMMON_RENT_VEHICLE_DETAIL_BOOKING_BUTTON"
        const val REMOTE_CUSTOMER_SUPPORT_EMAIL = "REMOTE_CUSTOMER_SUPPORT_EMAIL"
        /**
         * Several constants differ from their key strings. This one reads
         * DELIVERY_MANAGEMENT_BASE_URL, and EVME_BASE_URL reads the NATIVE_APP-prefixed key.
         */
        const val DELIVERY_BASE_URL = "DELIVERY_MANAGEMENT_BASE_URL"
        const val ALLOWED_DEVICE_IDS = "ALLOWED_DEVICE_IDS"
        const val IS_ENABLE_APP_DID_FINISH_LAUNCH_LOGIN_FLOW =
            "IS_ENABLE_APP_DID_FINISH_LAUNCH_LOGIN_FLOW"
        const val REMOTE_SUPPORT_LOCATION_LATITUDE = "REMOTE_SUPPORT_LOCATION_LATITUDE"
        const val REMOTE_SUPPORT_LOCATION_LONGITUDE = "REMOTE_SUPPORT_LOCATION_LONGITUDE"
        const val REMOTE_SUPPORT_LOCATION_RADIUS_IN_KM = "REMOTE_SUPPORT_LOCATION_RADIUS_IN_KM"
        const val IS_ENABLE_MULTI_LOCATION_FEATURE = "IS_ENABLE_MULTI_LOCATION_FEATURE"
        const val REMOTE_CANCELLATION_FLAT_FEE = "REMOTE_CANCELLATION_FLAT_FEE"
        const val CANCEL_READY_TO_DRIVE_TIMEOUT = "CANCEL_READY_TO_DRIVE_TIMEOUT"
        const val NATIVE_APP_SOLVILIX_PAYMENT_SUCCESS_URL = "NATIVE_APP_SOLVILIX_PAYMENT_SUCCESS_URL"
        const val NATIVE_APP_SOLVILIX_PAYMENT_FAIL_URL = "NATIVE_APP_SOLVILIX_PAYMENT_FAIL_URL"
        const val EVME_BASE_URL = "NATIVE_APP_EVME_BASE_URL"
        const val IS_ENABLE_SKIP_LOGIN = "IS_ENABLE_SKIP_LOGIN"
        const val IS_ENABLE_SELF_PICK_UP_FEATURE = "IS_ENABLE_SELF_PICK_UP_FEATURE"
        const val IS_ENABLE_FOREIGNER_REGISTRATION_FEATURE =
            "IS_ENABLE_FOREIGNER_REGISTRATION_FEATURE"
        const val COMMON_RENT_DEFAULT_SERVICE_LOCATION = "COMMON_RENT_DEFAULT_SERVICE_LOCATION"
        const val ENABLE_PAYMENT_METHOD_SUPPORT_TRANSPORTATION_CONFIG =
            "ENABLE_PAYMENT_METHOD_SUPPORTED_TRANSPORTATION"
        /**
         * The constant name and the remote key differ here, so look up the key string, not the
         * constant name.
         */
        const val COMING_SOON_CAR_MODEL = "BOOKING_BUTTON_TITLE_OF_CAR_MODELS"
        const val RENTAL_COUNTER_BOOKING_DETAIL_QR_URL = "RENTAL_COUNTER_BOOKING_DETAIL_QR_URL"

        const val PICKUP_ADDRESS_EDITABLE_CUTOFF_TIME = "PICKUP_ADDRESS_EDITABLE_CUTOFF_TIME"
        const val PICKUP_TIME_EDITABLE_HOURS_BEFORE = "PICKUP_TIME_EDITABLE_HOURS_BEFORE"
        const val RETURN_ADDRESS_EDITABLE_CUTOFF_TIME = "RETURN_ADDRESS_EDITABLE_CUTOFF_TIME"
        const val RETURN_TIME_EDITABLE_HOURS_BEFORE = "RETURN_TIME_EDITABLE_HOURS_BEFORE"
        const val COUNTRY_LIST_REQUIRE_BILLING_ADDRESS = "COUNTRY_LIST_REQUIRE_BILLING_ADDRESS"
        const val EV_CHARGING_STATION_CONFIGURATION = "EV_CHARGING_STATION_CONFIGURATION"
        const val CHARGING_STATION_CACHE_TIME_MINUTE = "CHARGING_STATION_CACHE_TIME_MINUTE"

        /**
         * The constant name abbreviates the key, while the stored key spells it out in full.
         */
        const val IS_ENABLE_FLEET_MANAGEMENT_TO_SFDC_FEATURE_KEY =
            "IS_ENABLE_FLEET_MANAGEMENT_TO_SALESFORCE_FEATURE"
        const val IS_UNDER_MAINTENANCE = "IS_UNDER_MAINTENANCE"
        const val LUXURY_CAR_MODELS = "LUXURY_CAR_MODELS"
        const val SMILEY_HINT_IMAGE = "SMILEY_HINT_IMAGE"
        const val HOME_POP_UP_BANNERS_CONFIG = "HOME_POP_UP_BANNER_CONFIG"
        const val RENTAL_PAGE_CONFIG = "RENTAL_PAGE_CONFIG"
        const val FORCE_UPDATE_CONFIG = "FORCE_UPDATE_CONFIG"

        const val PACKAGE_NEW_BADGE = "PACKAGE_NEW_BADGE"
        const val FEATURE_TOGGLE_CONFIGS = "FEATURE_TOGGLE_CONFIGS"
        const val REFERRAL_FEATURE_CONFIG = "REFERRAL_FEATURE_CONFIG"
    }
}
