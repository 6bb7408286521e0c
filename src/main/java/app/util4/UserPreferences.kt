/*
 * Stores the signed-in user's profile fields, app settings, car-rental selections, vouchers, deep
 * links and UTM data in a key-value PreferenceStore, with each property reading and writing its
 * own named key on every access. Plain values are stored as strings, booleans, ints and longs.
 * Objects are stored as JSON, either through Gson or through the store's setObject/getObject.
 * setUserProfileResponse spreads a server profile across the separate fields, and
 * clearOnBoardValue resets most of them again. Writes to firebaseId are also sent to the analytics
 * tracker, and freshAccessToken waits on the auth repository for a refreshed token and stores it.
 */
package app.util4

import app.analytics.ParamValue
import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.datetime.Try
import app.network.AesDecryptor
import app.registration.UserRegistrationStepModel
import chargertype.ChargerType
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.data.model.UserResponse
import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.VoucherData
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.MapFilterData
import com.garteren.android.payment.presentation.scene.voucher.model.ValidatedVoucherData
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Keeps nothing in memory beyond the injected collaborators. Every getter goes back to the store,
 * so two reads can differ if another writer changed the key in between.
 */
class UserPreferences(
    private val preferences: PreferenceStore,
    private val userRepository: AnalyticsTracker,
    private val firebaseAuth: AuthRepository,
    private val gson: Gson
) {

    var userId: String
        get() = preferences.getString(KEY_CUSTOMER_ID, "")
        set(value) = preferences.putString(KEY_CUSTOMER_ID, value)

    /**
     * Defaults to true, so a store with no saved flag reads as a first open until
     * setIsFirstTimeOpenApp(false) is called.
     */
    fun getIsFirstTimeOpenApp(): Boolean =
        preferences.getBool(KEY_IS_FIRST_TIME_OPEN_APP, default = true)

    fun setIsFirstTimeOpenApp(isFirstTimeOpenApp: Boolean) {
        preferences.putBool(KEY_IS_FIRST_TIME_OPEN_APP, isFirstTimeOpenApp)
    }

    var firstName: String
        get() = preferences.getString(KEY_FIRST_NAME, "")
        set(value) = preferences.putString(KEY_FIRST_NAME, value)

    var lastName: String
        get() = preferences.getString(KEY_LAST_NAME, "")
        set(value) = preferences.putString(KEY_LAST_NAME, value)

    var referralCode: String
        get() = preferences.getString(KEY_REFERRAL_CODE, "")
        set(value) = preferences.putString(KEY_REFERRAL_CODE, value)

    var userEmail: String
        get() = preferences.getString(KEY_USER_EMAIL, "")
        set(value) = preferences.putString(KEY_USER_EMAIL, value)

    var userSocialEmail: String
        get() = preferences.getString(KEY_USER_SOCIAL_EMAIL, "")
        set(value) = preferences.putString(KEY_USER_SOCIAL_EMAIL, value)

    var phoneCountryCodes: List<CountryCodeModel>
        get() = preferences.getList(KEY_PHONE_COUNTRY_CODE_LIST)
        set(value) = preferences.setList(KEY_PHONE_COUNTRY_CODE_LIST, value)

    var phoneNumber: String
        get() = preferences.getString(KEY_PHONE_NUMBER, "")
        set(value) = preferences.putString(KEY_PHONE_NUMBER, value)

    var languageCode: String
        get() {
            // Only a device language equal to the TH code chooses Thai, and every other device
            // language falls back to EN. This default applies only while no value has been saved
            // under LANGUAGE_SELECTED.
            val defaultLanguage = when (Locale.getDefault().language) {
                Language.TH.code -> Language.TH
                else -> Language.EN
            }
            return preferences.getString(LANGUAGE_SELECTED, defaultLanguage.code).ifBlank { "" }
        }
        set(value) = preferences.putString(LANGUAGE_SELECTED, value)

    val advertisingID: String
        get() = preferences.getString(KEY_ADVERTISING_ID, "")

    fun setAdvertisingID(advertisingID: String?) {
        preferences.putString(KEY_ADVERTISING_ID, advertisingID)
    }

    fun getFCMToken(): String = preferences.getString(KEY_FCM_TOKEN, "")

    fun setFCMToken(fcmToken: String) {
        preferences.putString(KEY_FCM_TOKEN, fcmToken)
    }

    var locationPermissionFlag: Boolean
        get() = preferences.getBool(LOCATION_PERMISSION_REQUEST, default = false)
        set(value) = preferences.putBool(LOCATION_PERMISSION_REQUEST, value)

    val networkType: String
        get() = preferences.getString(KEY_NETWORK_TYPE, "")

    fun setNetworkType(networkType: String?) {
        preferences.putString(KEY_NETWORK_TYPE, networkType)
    }

    /**
     * Shares its key with setCarRentalFilters and clearFendaVan, so this property reads whatever
     * either of them last wrote.
     */
    var locationServiceArea: ResellerServiceAreaV2Response?
        get() = preferences.getObject(keyName = KEY_SELECTED_LOCATION_SERVICE_AREA)
        set(value) = preferences.setObject(KEY_SELECTED_LOCATION_SERVICE_AREA, value)

    /**
     * A blank string means no voucher. Any exception thrown while parsing the stored JSON is
     * caught, and the getter returns null instead.
     */
    var voucherCode: VoucherData?
        get() = try {
            val json = preferences.getString(KEY_VOUCHER_CODE, "")
            if (json.isNotBlank()) {
                gson.fromJson(json, VoucherData::class.java)
            } else null
        } catch (e: Exception) {
            null
        }
        set(value) {
            // Null is stored as an empty string, which the getter's blank check turns back into
            // null.
            val json = if (value == null) "" else gson.toJson(value)
            preferences.putString(KEY_VOUCHER_CODE, json)
        }

    /**
     * Uses the same blank-means-null encoding as voucherCode, but parses the JSON inside Try and
     * takes getOrNull.
     */
    var commonVoucherCode: ValidatedVoucherData?
        get() = Try {
            val value = preferences.getString(KEY_COMMON_VOUCHER_CODE, "")
            if (value.isBlank()) {
                return@Try null
            }
            gson.fromJson(value, ValidatedVoucherData::class.java)
        }.getOrNull()
        set(value) = preferences.putString(
            KEY_COMMON_VOUCHER_CODE,
            if (value == null) "" else gson.toJson(value)
        )

    var firebaseId: String
        get() = preferences.getString(KEY_FIREBASE_ID, "")
        set(value) {
            // The value is saved locally first and then passed to the analytics tracker as its
            // user ID. Assigning an empty string therefore also sends the empty string to the
            // tracker.
            preferences.putString(KEY_FIREBASE_ID, value)
            userRepository.setUserId(value)
        }

    fun getUserProfileResponse(): UserResponse? {
        // Checks that the key is present in the underlying preferences before parsing. Parsing
        // uses a new Gson instance rather than the injected one.
        return if (preferences.getPreferences().contains(KEY_USER_PROFILE_RESPONSE)) {
            val userProfile =
                preferences.getPreferences().getString(KEY_USER_PROFILE_RESPONSE, "")
            Gson().fromJson(userProfile, UserResponse::class.java)
        } else null
    }

    /**
     * Copies a server profile into the individual fields, stores the whole object only for a
     * verified email, and may reset the map filters.
     */
    fun setUserProfileResponse(
        userResponse: UserResponse?,
        isEmailProviderCanSignIn: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        // The profile object is written, and callback is invoked, only when the verification check
        // reports true. The second handler passed here does nothing.
        firebaseAuth.checkIfEmailVerified({
            if (!it) return@checkIfEmailVerified
            preferences.setObject(KEY_USER_PROFILE_RESPONSE, userResponse)
            callback?.invoke()
        }, {})
        // These field copies run whatever the verification result is. A null field in the response
        // leaves the previously stored value in place rather than clearing it.
        userResponse?.let {
            it.firebaseId?.let { value ->
                firebaseId = value
            }

            it.id?.let { value ->
                userId = value
            }

            it.firstName?.let { value ->
                firstName = value
            }

            it.lastName?.let { value ->
                lastName = value
            }

            it.kycStatus?.let { value ->
                preferences.putString(KEY_KYC_STATUS, value)
            }

            // Prefers the formatted display number. The plain phoneNumber is used only when phone
            // or its displayFormat is null.
            it.phone?.displayFormat?.let { value ->
                phoneNumber = value
            } ?: it.phoneNumber?.let { value ->
                phoneNumber = value
            }

            // Only the card on the first payment profile is read. An empty list leaves lastDigit
            // unchanged.
            it.paymentProfiles?.firstOrNull()?.creditCard?.lastDigits?.let { value ->
                lastDigit = value
            }

            it.address?.fullAddress?.let { value ->
                setFullAddress(value)
            }

            it.referralCode?.let { value ->
                referralCode = value
            }

            if (it.address != null) {
                addressProfile = it.address
            }
        }

        //reset map filters
        if (userResponse == null || isEmailProviderCanSignIn) {
            // The filters are reset through the mapFilters setter when the profile is null or when
            // isEmailProviderCanSignIn is true. A normal profile update keeps the user's filters.
            mapFilters = MapFilterData.defaultFilters
        }
    }

    var addressProfile: AddressResponse?
        get() = Try {
            val value = preferences.getString(KEY_ADDRESS_PROFILE, "")
            if (value.isBlank()) {
                return@Try null
            }
            gson.fromJson(value, AddressResponse::class.java)
        }.getOrNull()
        set(value) = preferences.setObject(KEY_ADDRESS_PROFILE, value)


    /**
     * Always returns exactly these six charger types. YOUR_EV and OTHER_POWER_OUTLETS default to
     * false, and the other four default to true until something is saved.
     */
    var mapFilters: Map<ChargerType, Boolean>
        get() =
            mapOf(
                ChargerType.YOUR_EV to preferences.getBool(
                    YOUR_EV,
                    default = false
                ),
                ChargerType.CCS to preferences.getBool(
                    FILTER_CSS,
                    default = true
                ),
                ChargerType.CHADEMO to preferences.getBool(
                    FILTER_CHADEMO,
                    default = true
                ),
                ChargerType.TYPE_1 to preferences.getBool(
                    FILTER_TYPE_1,
                    default = true
                ),
                ChargerType.TYPE_2 to preferences.getBool(
                    FILTER_TYPE_2,
                    default = true
                ),
                ChargerType.OTHER_POWER_OUTLETS to preferences.getBool(
                    FILTER_OTHER_POWER_OUTLETS,
                    default = false
                ),
            )
        set(value) {
            // Writes only the entries present in the given map. Any charger type left out keeps
            // its previously stored value.
            value.forEach { (filter, isCheck) ->
                preferences.putBool(filter.storageKey, isCheck)
            }
        }

    val googlePlaceSessionToken: String
        get() {
            // Creates the session token lazily. The first read after clearGooglePlaceSessionToken
            // finds an empty string, generates a new random UUID, saves it and returns it. Every
            // later read returns that same UUID until it is cleared again.
            var token = preferences.getString(KEY_GOOGLE_PLACE_SESSION_TOKEN, "")
            if (token.isEmpty()) {
                token = UUID.randomUUID().toString()
                preferences.putString(KEY_GOOGLE_PLACE_SESSION_TOKEN, token)
            }
            return token
        }

    val statusKyc: String
        get() = preferences.getString(KEY_KYC_STATUS, "")

    val freshAccessToken: String?
        get() = Try {
            firebaseAuth.getCurrentUser()?.getIdToken(true)?.run {
                Tasks.await(this, 10, TimeUnit.SECONDS)?.token.toString()
                    .also { accessToken -> setAccessToken(accessToken) }
            }
        }.getOrNull()

    var lastDigit: String
        get() = preferences.getString(KEY_LAST_DIGIT, "")
        set(value) = preferences.putString(KEY_LAST_DIGIT, value)

    var registerType: AmplitudeAuthProviderMenu?
        get() {
            // An empty string means no type has been saved.
            val typeString = preferences.getString(KEY_REGISTER_TYPE, "")
            if (typeString.isEmpty()) return null
            var type: AmplitudeAuthProviderMenu? = null
            try {
                // valueOf throws for any name that is not an enum constant. The exception is
                // swallowed here, so an unknown stored name reads as null.
                type = AmplitudeAuthProviderMenu.valueOf(typeString)
            } catch (e: Exception) {
            }
            return type
        }
        set(value) = preferences.putString(KEY_REGISTER_TYPE, value?.toString() ?: "")

    fun setCarRentalFilters(
        carPackagePrice: CarPackagePrice,
        selectedStartDate: LocalDate,
        locationServiceArea: ResellerServiceAreaV2Response?
    ) {
        // Only the duration is stored. getFendaVanPackage maps it back to a
        // CarPackagePrice.
        preferences.putInt(KEY_SELECTED_PACKAGE, carPackagePrice.duration)
        preferences.putLong(KEY_SELECTED_START_DATE, selectedStartDate.toEpochDay())
        preferences.setObject(KEY_SELECTED_LOCATION_SERVICE_AREA, locationServiceArea)
    }

    /**
     * Writes the given value rather than removing the key. getFendaVanPackage therefore returns
     * this value whatever default it is passed later.
     */
    fun clearCarPackagePrice(default: Int) {
        preferences.putInt(KEY_SELECTED_PACKAGE, default)
    }

    fun clearFendaVan() {
        // -1 is the "no date" marker, which fendaVanStartDate treats as absent.
        preferences.putLong(KEY_SELECTED_START_DATE, -1)
        preferences.setObject(KEY_SELECTED_LOCATION_SERVICE_AREA, null)
    }

    /**
     * A stored profile marked as foreign gives the foreigner key, and one marked as not foreign
     * gives the Thai key.
     */
    val customerType: String
        get() = getIsForeignerCustomerType()?.let {
            (if (it) ParamValue.CUSTOMER_TYPE_FOREIGNER.key else null)
                ?: ParamValue.CUSTOMER_TYPE_THAI.key
        }.toString()

    /**
     * An exact, case-sensitive match against the status string copied in setUserProfileResponse.
     */
    val isKycVerified: Boolean
        get() = statusKyc == "VERIFIED"

    fun getIsForeignerCustomerType(): Boolean? = getUserProfileResponse()?.isForeigner

    val isThaiLanguage: Boolean
        get() = languageCode.equals(
            other = Language.TH.code,
            ignoreCase = true
        )
    val isEngLanguage: Boolean
        get() = languageCode.equals(
            other = Language.EN.code,
            ignoreCase = true
        )
    /**
     * The JVM name is changed because the property getter and the isLoginUser() function would
     * otherwise have the same JVM signature. Being logged in requires both a current auth user and
     * a stored profile.
     */
    @get:JvmName("isLoginUserValue")
    val isLoginUser: Boolean
        get() = firebaseAuth.getCurrentUser() != null && getUserProfileResponse() != null
    fun isLoginUser(): Boolean = isLoginUser

    val deeplink: Pair<Boolean, String>?
        get() = if (preferences.getPreferences().contains("deeplink")) {
            Gson().fromJson(
                preferences.getPreferences().getString("deeplink", ""),
                Pair::class.java
            ) as Pair<Boolean, String>?
        } else {
            null
        }

    fun getFendaVanPackage(default: Int): CarPackagePrice {
        // The default is used only when nothing has been saved under the key. The stored duration
        // is then mapped back to a CarPackagePrice.
        val pkg = preferences.getInt(KEY_SELECTED_PACKAGE, default)
        return CarPackagePrice.getDuration(pkg)
    }

    val fendaVanStartDate: FlexibleDateTime?
        get() {
            val epochDay = preferences.getLong(KEY_SELECTED_START_DATE, -1)
            // Any stored value of 0 or less reads as no date. A positive epoch day becomes
            // midnight of that day, once as a local date-time and once zoned to the device's
            // default time zone.
            return if (epochDay > 0) {
                FlexibleDateTime(
                    zonedDateTime = LocalDate.ofEpochDay(epochDay)
                        .atStartOfDay()
                        .atZone(ZoneId.systemDefault()),
                    localDateTime = LocalDate
                        .ofEpochDay(epochDay)
                        .atStartOfDay()
                )
            } else null
        }

    val address: String
        get() = preferences.getString(KEY_FULL_ADDRESS, "")

    fun setFullAddress(address: String) {
        preferences.putString(KEY_FULL_ADDRESS, address)
    }

    fun setAccessToken(accessToken: String) {
        preferences.putString(KEY_ACCESS_TOKEN_FIREBASE, accessToken)
    }

    /**
     * Has the same effect as setAccessToken(""), since the key is overwritten with an empty string
     * rather than removed.
     */
    fun removeAccessToken() {
        preferences.putString(KEY_ACCESS_TOKEN_FIREBASE, "")
    }

    fun saveDeeplink(data: Pair<Boolean, String>) {
        preferences.setObject(KEY_DEEPLINK, data)
    }

    fun clearDeeplink() {
        preferences.remove(KEY_DEEPLINK)
    }

    fun clearGooglePlaceSessionToken() {
        preferences.putString(KEY_GOOGLE_PLACE_SESSION_TOKEN, "")
    }

    /**
     * Resets the user-specific session data. Language, first-open flag, user email, advertising
     * ID, phone country codes, location permission flag, common voucher, banner list, UTM params,
     * deep link and registration step are not touched here.
     */
    fun clearOnBoardValue() {
        userId = ""
        firstName = ""
        lastName = ""
        preferences.putString(KEY_KYC_STATUS, "")
        phoneNumber = ""
        setAccessToken("")
        // Besides the profile handling, passing null also resets the map filters to their
        // defaults.
        setUserProfileResponse(null)
        setNetworkType("")
        removeAccessToken()
        setFullAddress("")
        lastDigit = ""
        userSocialEmail = ""
        // Through the firebaseId setter, this also sends an empty user ID to the analytics
        // tracker.
        firebaseId = ""
        // Clears both the rental start date and the shared location service area.
        clearFendaVan()
        voucherCode = null
        preferences.setObject(KEY_USER_PROFILE_RESPONSE, null)
        registerType = null
        setFCMToken("")
        referralCode = ""
        addressProfile = null
    }

    var homePopUpBannerDoNotShowAgainList: List<String>
        get() = preferences.getList(KEY_HOME_POP_UP_BANNER_DOT_NOT_SHOW_AGAIN_LIST)
        set(value) {
            // Assigning merges with the stored list instead of replacing it. For example, a stored
            // [a, b] assigned [b, c] becomes [a, b, c]. Assigning an empty list leaves the list
            // unchanged, so this setter cannot remove entries.
            val list = (homePopUpBannerDoNotShowAgainList + value).distinct()
            preferences.setList(KEY_HOME_POP_UP_BANNER_DOT_NOT_SHOW_AGAIN_LIST, list)
        }

    fun getUserRegistrationStep(firebaseId: String): UserRegistrationStepModel? {
        val userRegistrationStepModel: UserRegistrationStepModel? =
            if (preferences.getPreferences().contains(USER_REGISTRATION_STEP)) {
                Gson().fromJson(
                    preferences.getPreferences().getString(USER_REGISTRATION_STEP, ""),
                    UserRegistrationStepModel::class.java
                )
            } else {
                null
            }

        // A stored step is returned only for the same firebaseId. A step saved for a different ID,
        // or no saved step, gives null.
        return if (firebaseId == userRegistrationStepModel?.firebaseId) {
            userRegistrationStepModel
        } else {
            null
        }
    }

    fun setUserRegistrationStep(userRegistrationStepModel: UserRegistrationStepModel) =
        preferences.setObject(USER_REGISTRATION_STEP, userRegistrationStepModel)

    fun clearUserRegistrationModel() {
        preferences.remove(USER_REGISTRATION_STEP)
    }

    /**
     * Derived from the stored profile, so it is null whenever getUserProfileResponse returns null
     * or the first payment profile has no card.
     */
    val sourceOfFundId: String?
        get() = getUserProfileResponse()?.paymentProfiles?.firstOrNull()?.creditCard?.sourceOfFundId

    val utmParams: Map<String, String>?
        get() {
            // Parsed with a new Gson instance and cast to a string map. A missing key reads as
            // null.
            return if (preferences.getPreferences().contains(KEY_UTM_PARAMS)) {
                Gson().fromJson(
                    preferences.getPreferences().getString(KEY_UTM_PARAMS, ""),
                    Map::class.java
                ) as Map<String, String>?
            } else {
                null
            }
        }

    fun clearUtmParams() {
        preferences.remove(KEY_UTM_PARAMS)
    }

    fun saveUtmParams(params: Map<String, String>) {
        preferences.setObject(KEY_UTM_PARAMS, params)
    }

    /**
     * These strings are the storage names of existing saved data. Renaming one makes previously
     * saved values unreachable under the new name.
     */
    companion object {
        private val aesDecryptor = AesDecryptor()

        private const val KEY_CUSTOMER_ID = "customer_id"
        private const val KEY_IS_FIRST_TIME_OPEN_APP = "is_first_time_open_app"
        private const val KEY_FIRST_NAME = "first_name"
        private const val KEY_LAST_NAME = "last_name"
        private const val KEY_REFERRAL_CODE = "REFERRAL_CODE"
        private const val KEY_USER_EMAIL = "user_email"
        private const val KEY_USER_SOCIAL_EMAIL = "user_social_email"
        private const val KEY_PHONE_COUNTRY_CODE_LIST = "phone_country_code_list"
        private const val KEY_PHONE_NUMBER = "phone_number"
        private const val LANGUAGE_SELECTED = "language_selected"
        private const val KEY_ADVERTISING_ID = "advertising_id"
        private const val KEY_FCM_TOKEN = "fcm_token"
        private const val LOCATION_PERMISSION_REQUEST = "location_permission_request"
        private const val KEY_NETWORK_TYPE = "network_type"
        private const val KEY_SELECTED_LOCATION_SERVICE_AREA = "selected_location_service_area"
        private const val KEY_VOUCHER_CODE = "voucher_code"
        private const val KEY_COMMON_VOUCHER_CODE = "common_voucher_code"
        private const val KEY_FIREBASE_ID = "firebase_id"
        private const val KEY_USER_PROFILE_RESPONSE = "user_profile_response"
        private const val KEY_KYC_STATUS = "kyc_status"
        private const val KEY_ADDRESS_PROFILE = "address_profile"
        private const val YOUR_EV = "your_ev"
        private const val FILTER_CSS = "filter_css"
        private const val FILTER_CHADEMO = "filter_chademo"
        private const val FILTER_TYPE_1 = "filter_type_1"
        private const val FILTER_TYPE_2 = "filter_type_2"
        private const val FILTER_OTHER_POWER_OUTLETS = "filter_other_power_outlets"
        private const val KEY_GOOGLE_PLACE_SESSION_TOKEN = "google_place_session_token"
        private const val KEY_LAST_DIGIT = "last_digit"
        private const val KEY_REGISTER_TYPE = "register_type"
        private const val KEY_SELECTED_PACKAGE = "selected_package"
        private const val KEY_SELECTED_START_DATE = "selected_start_date"
        private const val KEY_FULL_ADDRESS = "full_address"
        private const val KEY_ACCESS_TOKEN_FIREBASE = "access_token_firebase"
        /**
         * The deeplink getter reads this key through the literal "deeplink", so the two must stay
         * equal.
         */
        private const val KEY_DEEPLINK = "deeplink"
        private const val KEY_HOME_POP_UP_BANNER_DOT_NOT_SHOW_AGAIN_LIST =
            "HOME_POP_UP_BANNER_DOT_NOT_SHOW_AGAIN_LIST"
        private const val USER_REGISTRATION_STEP = "USER_REGISTRATION"
        private const val KEY_UTM_PARAMS = "utm_params"
    }
}
