/*
 * Sends the app's analytics to Amplitude, AppsFlyer, Firebase Analytics and Facebook App Events
 * through one AnalyticsTracker. Most event methods build a map from ParamKey ids to values and
 * pass it to sendToAmplitude, which sends the same name and map to both Amplitude and AppsFlyer.
 * Some methods also call logFirebaseEvent, which converts the map into a Firebase bundle, or the
 * Facebook logger for purchase, subscribe and registration events. Each tracker instance creates
 * its SDK clients once, and every method shares them. The Amplitude device id is set at
 * construction, while setUserId and setUserLoginFlag set user id and user properties. Amplitude
 * events tracked before setUserId carry no user id.
 */
package app.analytics2

import android.content.Context
import android.os.Bundle

import com.appsflyer.AppsFlyerLib
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycNationality
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.data.model.CarRecommended
import com.garteren.android.base.data.model.InboxNotificationDeeplink
import com.garteren.android.base.data.model.WelcomePageOrigin
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.data.model.cancellation.cancel_period.SummaryCancelCharge
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.BookingSummaryDocumentAnalyticModel
import com.garteren.android.car_rental.presentation.scene.booking_detail.model.BookingDetailPrepareDocumentAnalyticModel
import com.garteren.android.car_rental.presentation.scene.contactUsBottomSheet.model.ContactUsBottomSheetAnalyticModel
import com.garteren.android.ev_charging_station.data.model.amplitudeProperty.ChargePointConfirmChargingProp
import com.garteren.android.owner.data.model.SubModelsItem
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentBookingSummaryConfirmBookingProp
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentBookingSummaryPageViewedProp
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentCancelSuccessPageViewProp
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentCarDetailPageViewedProp
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentExtendBookingCompletedPageViewProp
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentSearchClickedProp
import com.garteren.android.subscription.common.enum_.SmileyAnalyticValue
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.google.firebase.analytics.FirebaseAnalytics

import app.analytics.AnalyticsEvent
import app.analytics.CustomerSupportMenu
import app.analytics.ParamKey
import app.analytics.ParamValue
import app.base.BindingFacade
import app.datetime.currencyFormat
import app.datetime.displayYYYYMMDD
import app.datetime.toDoubleFromCurrency
import app.datetime.toFormatZoneDateTime
import app.util4.AmplitudeDateFormatter
import app.util4.DeviceUtils
import app.util4.Language

import com.google.firebase.analytics.ParametersBuilder

import com.facebook.appevents.AppEventsLogger

import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration

import app.util4.AppContextHolder
import java.math.BigDecimal
import java.util.Currency

/**
 * Holds one client per analytics backend for the whole life of the instance. Most event methods go
 * through sendToAmplitude, logFirebaseEvent or the Facebook logger. A change to how one backend is
 * called is usually made in those paths rather than in each event method.
 */
class AnalyticsTracker(val context: Context, deviceUtils: DeviceUtils) {
    /**
     * The Amplitude client is built from a Configuration with the constructor context. Its device
     * id is copied from DeviceUtils once here, so every event and identify call from this instance
     * shares that id.
     */
    private val tracker = Amplitude(Configuration("YOUR_AMPLITUDE_API_KEY", context)).apply {
        deviceId = deviceUtils.getDeviceId()
    }
    /**
     * Facebook App Events logger bound to the constructor context. Only the purchase, subscribe
     * and registration code in this class uses it.
     */
    private val logger: AppEventsLogger = AppEventsLogger.newLogger(context)
    /**
     * Firebase Analytics is obtained from the context held by AppContextHolder when that is
     * non-null, and from the constructor context otherwise.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.Instance.context ?: context)
    /**
     * AppsFlyer is taken from the SDK's shared instance rather than built per tracker.
     * sendToAmplitude and logMiniAppClick mirror events to it.
     */
    private val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()

    /**
     * Updates a user property in Amplitude only. The payload from BindingFacade().set, with the
     * flag under is_enable_skip_login, goes to identify. No event is tracked, and AppsFlyer,
     * Firebase and Facebook are not told.
     */
    fun setUserLoginFlag(value: Boolean) {
        val payload = BindingFacade().set("is_enable_skip_login", value)
        tracker.identify(payload)
    }

    /**
     * Applies the customer id to AppsFlyer and Amplitude, then sets the Amplitude user level.
     * Amplitude events tracked after this call carry the id.
     */
    fun setUserId(customerId: String) {
        // An empty id becomes null for both SDKs, so the id is cleared rather than recorded as an
        // empty string. For example, setUserId("") leaves neither SDK with a customer user id.
        appsFlyer.setCustomerUserId(customerId.takeIf { it.isNotEmpty() })
        tracker.userId = customerId.takeIf { it.isNotEmpty() }

        //Identification for Amplitude
        val identify = BindingFacade().set("user_level", "general_user")
        // The user_level property is set to general_user on every call, including the empty-id
        // case.
        tracker.identify(identify)
    }

    /**
     * Takes a free-form event name instead of an AnalyticsEvent. It forwards the same name and map
     * unchanged to Amplitude and AppsFlyer; Firebase and Facebook get nothing.
     */
    fun logMiniAppClick(eventName: String, paramsMap: Map<String, Any?>?) {
        tracker.track(eventName, paramsMap)
        appsFlyer.logEvent(context, eventName, paramsMap)
    }

    /**
     * @param event - Firebase AnalyticsEvent
     * @param params - null values are sent as their string form
     * */
    fun logFirebaseEvent(event: AnalyticsEvent, params: Map<String, Any?>?) {
        // The event id becomes the Firebase event name. Values are converted by type because
        // ParametersBuilder takes Long, Double and String, but not Int or Boolean.
        val firebaseEvent = event.id
        val bdWrapper = ParametersBuilder()
        // A null map logs the event with an empty bundle. Example: mapOf("a" to 2, "b" to true,
        // "c" to null) becomes a = 2L, b = "true" and c = "null". A Float or any other object also
        // goes through toString.
        params?.forEach { (key, value) ->
            when (value) {
                is Int -> bdWrapper.param(key, value.toLong())
                is Double -> bdWrapper.param(key, value)
                is Long -> bdWrapper.param(key, value)
                is String -> bdWrapper.param(key, value)
                else -> bdWrapper.param(key, value.toString())
            }
        }
        // The bundle is read only after every param has been added, and each call builds a new
        // ParametersBuilder, so no state carries over between events.
        firebaseAnalytics.logEvent(firebaseEvent, bdWrapper.bundle)
    }

    /**
     * @param event - Amplitude/AppsFlyer AnalyticsEvent
     * */
    fun sendToAmplitude(event: AnalyticsEvent, params: Map<String, Any?>? = null) {
        // Both SDKs get the same name and map, so a key added by any caller appears in both.
        // Params may be null, which is the default used by logEventPageViewed, logKYCBannerClicked
        // and logCustomerSupportPageViewed.
        tracker.track(event.id, params)
        // AppsFlyer gets the constructor context, not the AppContextHolder context that Firebase
        // may use.
        appsFlyer.logEvent(context, event.id, params)
    }

    /**
     * Shared by the add-to-cart and remove-from-cart events. Both keys are always present: the
     * name comes from the caller and the type usually from packageTypeKey.
     */
    fun sendPackageEvent(event: AnalyticsEvent, packageName: String, packageType: String) =
        sendToAmplitude(
            event, params = mapOf(
                ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to packageName,
                ParamKey.SUBSCRIPTION_PACKAGE_TYPE.id to packageType
            )
        )

    /**
     * Chooses between the main and add-on analytics values with isMainPackage. Any package that is
     * not main is reported as add-on.
     */
    fun packageTypeKey(sp: SubscriptionPackage): String {
        return if (sp.isMainPackage()) ParamValue.PACKAGE_TYPE_MAIN.key else ParamValue.PACKAGE_TYPE_ADDON.key
    }

    /**
     * A null English name is sent as an empty string, so the name key is always present. The
     * subscribed flag chooses between the subscribed and non-subscribed values.
     */
    fun logUserViewPackageDetail(sp: SubscriptionPackage, isSubscribed: Boolean) {
        val subscriptionStatus = if (isSubscribed) ParamValue.SUBSCRIBED_PACKAGE else ParamValue.NON_SUBSCRIBE_PACKAGE

        sendToAmplitude(
            AnalyticsEvent.MEMBERSHIP_PACKAGE_DETAIL_PAGE_VIEWED,
            mapOf(
                ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to (sp.nameEn ?: ""),
                ParamKey.SUBSCRIPTION_USER_SUBSCRIBED_STATUS.id to subscriptionStatus.key,
                ParamKey.SUBSCRIPTION_PACKAGE_TYPE.id to packageTypeKey(sp)
            )
        )
    }

    /**
     * Goes through sendPackageEvent, so only the package name and type are sent, not the price.
     */
    fun logAddToCartEvent(sp: SubscriptionPackage) {
        sendPackageEvent(
            AnalyticsEvent.MEMBERSHIP_ADD_TO_CART,
            packageName = sp.nameEn ?: "",
            packageType = packageTypeKey(sp)
        )
    }

    /**
     * Same shape as logAddToCartEvent; only the event differs, so both events share the same two
     * keys.
     */
    fun logRemoveFromCartEvent(sp: SubscriptionPackage) {
        sendPackageEvent(
            AnalyticsEvent.MEMBERSHIP_REMOVE_FROM_CART,
            packageName = sp.nameEn ?: "",
            packageType = packageTypeKey(sp)
        )
    }

    /**
     * Unlike the cart events, this sends the package price instead of its type. A null English
     * name becomes an empty string.
     */
    fun logUserEncounterExceededAddonLimit(sp: SubscriptionPackage) {
        sendToAmplitude(
            AnalyticsEvent.MEMBERSHIP_ADDON_REACHED_PURCHASE_LIMIT,
            mapOf(
                ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to (sp.nameEn ?: ""),
                ParamKey.SUBSCRIPTION_PACKAGE_PRICE.id to sp.price
            )
        )
    }

    /**
     * Same keys as the add-on limit event: the English name (empty when null) and the price.
     */
    fun logUserEncounterAddonExpireOverThanMain(sp: SubscriptionPackage) {
        sendToAmplitude(
            AnalyticsEvent.MEMBERSHIP_ADDON_ACTIVE_PERIOD_OVER_THAN_MAIN,
            mapOf(
                ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to (sp.nameEn ?: ""),
                ParamKey.SUBSCRIPTION_PACKAGE_PRICE.id to sp.price
            )
        )
    }

    private fun logFacebookPurchase(price: String, bookingId : String) {
        val priceLong = toDoubleFromCurrency(price).toString()
        val eventParams = Bundle().apply {
            // The item count is fixed at one and the content type at rental. The booking id passed
            // in becomes the content id.
            putInt("fb_num_items", 1)
            putString("fb_content_type", "rental")
            putString("fb_content_id", bookingId)
        }
        logger.logPurchase(
            BigDecimal(priceLong),
            Currency.getInstance("THB"),
            eventParams
        )
    }

    /**
     * Logs a custom Subscribe event with the parsed price as the value to sum and the number of
     * packages as the item count. For example, two packages totalling a parsed 1999.0 give
     * fb_num_items = 2 and value 1999.0. The currency travels as a bundle param here, not through
     * logPurchase.
     */
    fun logFacebookSubscribe(price: String, subscribePackages: List<SubscriptionPackage>) {
        val priceLong = toDoubleFromCurrency(price)
        val eventParams = Bundle().apply {
            putInt("fb_num_items", subscribePackages.size)
            putString("fb_currency", "THB")
        }
        logger.logEvent("Subscribe", priceLong, eventParams)
    }

    /**
     * Amplitude and AppsFlyer only; the provider id is the only param.
     */
    fun logSignUpClicked(authProviderMenu: AmplitudeAuthProviderMenu) = sendToAmplitude(
        AnalyticsEvent.SIGNUP_CLICKED,
        mapOf(ParamKey.AUTH_PROVIDER_NAME.id to authProviderMenu.id)
    )

    /**
     * Also goes to Firebase, besides Amplitude and AppsFlyer, with the same single-key map, so the
     * three backends see the same provider value.
     */
    fun logSignInSuccess(authProviderMenu: AmplitudeAuthProviderMenu) {
        val event = AnalyticsEvent.SIGNIN_SUCCESS
        val params = mapOf(ParamKey.AUTH_PROVIDER_NAME.id to authProviderMenu.id)

        sendToAmplitude(event, params)
        logFirebaseEvent(event, params)
    }

    /**
     * Sent when an authentication method is picked; it uses the same single provider key as the
     * sign-up event.
     */
    fun logAuthProviderName(authProviderMenu: AmplitudeAuthProviderMenu) = sendToAmplitude(
        AnalyticsEvent.AUTHEN_METHOD_CLICKED,
        mapOf(ParamKey.AUTH_PROVIDER_NAME.id to authProviderMenu.id)
    )

    /**
     * Generic register logging for whatever event the caller passes. The error code and error
     * message keys are added only when given, so calls without them leave the keys out instead of
     * sending null values.
     */
    fun logRegisterEvent(event: AnalyticsEvent, authProviderMenu: AmplitudeAuthProviderMenu, errorCode: String? = null, errorMessage: String? = null) {
        val params = mutableMapOf(ParamKey.AUTH_PROVIDER_NAME.id to authProviderMenu.id)
        errorCode?.let {
            params[ParamKey.ERROR_CODE.id] = it
        }
        errorMessage?.let {
            params[ParamKey.ERROR_MESSAGE.id] = it
        }
        sendToAmplitude(event, params)
    }

    fun logCreateAccountPage(authProviderMenu: AmplitudeAuthProviderMenu) = sendToAmplitude(
        AnalyticsEvent.CREATE_ACCOUNT_PAGE_VIEWED,
        mapOf(ParamKey.AUTH_PROVIDER_NAME.id to authProviderMenu.id)
    )

    fun logCreateAccountSuccess(authProviderMenu: AmplitudeAuthProviderMenu, customerID: String, map: Map<String, String>?) {
        // Copies the caller's extra map, with null treated as empty, then adds the provider and
        // customer id. Because put runs after the copy, those two keys overwrite any entries of
        // the same name from the map.
        val params = map.orEmpty().toMutableMap().apply {
            put(ParamKey.AUTH_PROVIDER_NAME.id, authProviderMenu.id)
            put(ParamKey.CUSTOMER_ID.id, customerID)
        }
        val event: AnalyticsEvent = AnalyticsEvent.CREATE_ACCOUNT_SUCCESS

        sendToAmplitude(event, params)
        // app event param for facebook
        val eventParams = Bundle().apply {
            putString("fb_registration_method", authProviderMenu.id)
        }

        // Facebook gets the complete-registration event with only the registration method.
        // Firebase gets only the provider key, so the customer id and the extra map reach
        // Amplitude and AppsFlyer only.
        logger.logEvent("fb_mobile_complete_registration", eventParams)
        logFirebaseEvent(event, mapOf(ParamKey.AUTH_PROVIDER_NAME.id to authProviderMenu.id))
    }

    /*
    *
    Customer Support Page
    *
    * */
    fun logCustomerSupportPageViewed() = sendToAmplitude(AnalyticsEvent.CUSTOMER_SUPPORT_VIEWED)

    /**
     * The menu id is the only param.
     */
    fun logCustomerSupportMenuClicked(menu: CustomerSupportMenu) = sendToAmplitude(
        AnalyticsEvent.CUSTOMER_SUPPORT_MENU_CLICKED,
        mapOf(ParamKey.CUSTOMER_SUPPORT_MENU.id to menu.id)
    )

    /*
     *
     Delete Account Page
     *
     * */
    fun logDeleteAccountFail(
        reason: String,
        otherDescription: String?,
        errorCode: String,
        errorMessage: String
    ) {
        // The reason, error code and error message are always sent. The free-text description is
        // added only when it is non-null and non-empty.
        val params = mutableMapOf(
            ParamKey.DELETE_ACCOUNT_REASON.id to reason,
            ParamKey.ERROR_CODE.id to errorCode,
            ParamKey.ERROR_MESSAGE.id to errorMessage,
        )
        if (!otherDescription.isNullOrEmpty()) {
            params[ParamKey.DELETE_OTHER_DESCRIPTION.id] = otherDescription
        }
        sendToAmplitude(AnalyticsEvent.DELETE_ACCOUNT_FAIL, params)
    }

    /*
    *
    Smile Registration Page
    *
    * */
    fun logSmileyRegistrationAnalytic(isResubmit: Boolean, event: AnalyticsEvent) {
        // A resubmission and a first submission map to the two SmileyAnalyticValue values; the
        // caller supplies the event.
        val smileyValue =
            if (isResubmit) SmileyAnalyticValue.RESUBMIT.value else SmileyAnalyticValue.NEW.value
        sendToAmplitude(event, mapOf(ParamKey.SMILEY_REGISTRATION_TYPE.id to smileyValue))
    }

    /**
     * Sends all four banner fields, URL included, to Amplitude and AppsFlyer. Firebase is not
     * called, unlike in logHomeBannerClicked.
     */
    fun logBannerClickedSuccess(event: HomeBannerClickedEvent) = sendToAmplitude(
        AnalyticsEvent.BANNER_CLICKED_SUCCESS,
        mapOf(
            ParamKey.BANNER_NAME.id to event.bannerName,
            ParamKey.BANNER_TYPE.id to event.bannerType,
            ParamKey.BANNER_INDEX.id to event.bannerIndex,
            ParamKey.BANNER_URL.id to event.bannerUrl,
        )
    )

    fun logHomeBannerClicked(event: HomeBannerClickedEvent) {
        // Builds one map without the URL for Firebase. Adding the URL with plus creates a new map
        // for Amplitude and AppsFlyer, so params itself still has no URL when it reaches
        // logFirebaseEvent.
        val params = mapOf(
            ParamKey.BANNER_INDEX.id to event.bannerIndex,
            ParamKey.BANNER_NAME.id to event.bannerName,
            ParamKey.BANNER_TYPE.id to event.bannerType,
        )
        val analyticEvent = AnalyticsEvent.HOME_BANNER_CLICKED

        // the banner URL is sent to Amplitude only
        sendToAmplitude(analyticEvent, params + mapOf(ParamKey.BANNER_URL.id to event.bannerUrl))
        logFirebaseEvent(analyticEvent, params)
    }

    /**
     * No-params for [AnalyticsEvent]
     * */
    fun logEventPageViewed(
        event: AnalyticsEvent,
        sendToFirebase: Boolean = false,
    ) {
        // Always sent to Amplitude and AppsFlyer with no params. Firebase gets the event with an
        // empty bundle only when sendToFirebase is true.
        sendToAmplitude(event)

        if (sendToFirebase) {
            logFirebaseEvent(event, null)
        }
    }

    /*
    *
    Booking Summary Page
    *
    * */
    fun logBookingSummaryConfirmClick(
        event: AnalyticsEvent,
        carBrandName: String,
        carModelName: String,
        carColor: String,
        packagePrice: String,
        discount: String?,
        bookingNetPrice: String,
        packagePlan: Int,
        bookingStartDate: String,
        bookingEndDate: String,
        advancedBookingTime: Int,
        voucherCode: String?,
        serviceType: String?,
        serviceLocation: String?,
        customerType: String?
    ) {
        // Nullable fields such as discount, voucher code, service type and customer type are sent
        // as null values rather than dropped. The location falls back when missing: null or empty
        // becomes "Bangkok", and any other string passes through unchanged.
        sendToAmplitude(
            event, mutableMapOf(
                ParamKey.CAR_BRAND_NAME.id to carBrandName,
                ParamKey.CAR_MODEL_NAME.id to carModelName,
                ParamKey.CAR_COLOR.id to carColor,
                ParamKey.PACKAGE_PRICE.id to packagePrice,
                ParamKey.DISCOUNT.id to discount,
                ParamKey.BOOKING_NET_PRICE.id to bookingNetPrice,
                ParamKey.PACKAGE_PLAN.id to packagePlan,
                ParamKey.BOOKING_START_DATE.id to bookingStartDate,
                ParamKey.BOOKING_END_DATE.id to bookingEndDate,
                ParamKey.ADVANCED_BOOKING_TIME.id to advancedBookingTime,
                ParamKey.VOUCHER_CODE.id to voucherCode,
                ParamKey.SERVICE_TYPE.id to serviceType,
                ParamKey.SERVICE_LOCATION.id to (serviceLocation.takeIf { !it.isNullOrEmpty() } ?: "Bangkok"),
                ParamKey.CUSTOMER_TYPE.id to customerType
            )
        )
    }

    fun logBookingSummaryDocumentAnalytic(
        event: AnalyticsEvent,
        model: BookingSummaryDocumentAnalyticModel
    ) {
        // Same keys and location fallback as logBookingSummaryConfirmClick, but the values come
        // from the model, with discountPrice filling the discount key.
        sendToAmplitude(
            event, mutableMapOf(
                ParamKey.CAR_BRAND_NAME.id to model.carBrandName,
                ParamKey.CAR_MODEL_NAME.id to model.carModelName,
                ParamKey.CAR_COLOR.id to model.carColor,
                ParamKey.PACKAGE_PRICE.id to model.packagePrice,
                ParamKey.DISCOUNT.id to model.discountPrice,
                ParamKey.BOOKING_NET_PRICE.id to model.bookingNetPrice,
                ParamKey.PACKAGE_PLAN.id to model.packagePlan,
                ParamKey.BOOKING_START_DATE.id to model.bookingStartDate,
                ParamKey.BOOKING_END_DATE.id to model.bookingEndDate,
                ParamKey.ADVANCED_BOOKING_TIME.id to model.advancedBookingTime,
                ParamKey.VOUCHER_CODE.id to model.voucherCode,
                ParamKey.SERVICE_TYPE.id to model.serviceType,
                ParamKey.SERVICE_LOCATION.id to (model.serviceLocation.takeIf { !it.isNullOrEmpty() } ?: "Bangkok"),
                ParamKey.CUSTOMER_TYPE.id to model.customerType
            )
        )
    }

    /*
    *
    Booking Complete Page
    *
    * */
    fun logBookingComplete(
        event: AnalyticsEvent,
        carBrandName: String,
        carModelName: String,
        carColor: String,
        packagePrice: String,
        packagePlan: Int,
        bookingStartDate: String,
        bookingEndDate: String,
        discount: String?,
        bookingNetPrice: String,
        advancedBookingTime: Int,
        voucherCode: String?,
        serviceType: String?,
        serviceLocation: String?,
        bookingDetailId: String,
        bookingId: String,
        customerType: String,
        voucherType: String?,
    ) {
        // The map is built once and shared. Amplitude and AppsFlyer always get it, and Firebase
        // gets it only for the completed event, where null values become the string "null". The
        // voucher type is normalised through voucherTypeKey.
        val params = mutableMapOf(
            ParamKey.CAR_BRAND_NAME.id to carBrandName,
            ParamKey.CAR_MODEL_NAME.id to carModelName,
            ParamKey.CAR_COLOR.id to carColor,
            ParamKey.PACKAGE_PRICE.id to packagePrice,
            ParamKey.PACKAGE_PLAN.id to packagePlan,
            ParamKey.BOOKING_START_DATE.id to bookingStartDate,
            ParamKey.BOOKING_END_DATE.id to bookingEndDate,
            ParamKey.ADVANCED_BOOKING_TIME.id to advancedBookingTime,
            ParamKey.DISCOUNT.id to discount,
            ParamKey.BOOKING_NET_PRICE.id to bookingNetPrice,
            ParamKey.VOUCHER_CODE.id to voucherCode,
            ParamKey.SERVICE_TYPE.id to serviceType,
            ParamKey.SERVICE_LOCATION.id to (serviceLocation.takeIf { !it.isNullOrEmpty() } ?: "Bangkok"),
            ParamKey.CUSTOMER_TYPE.id to customerType,
            ParamKey.VOUCHER_TYPE.id to voucherTypeKey(voucherType),
            ParamKey.BOOKING_ID.id to bookingId,
            ParamKey.BOOKING_DETAIL_ID.id to bookingDetailId,
        )

        sendToAmplitude(event, params)
        // Every call records a Facebook purchase, whatever event is passed. The price is the net
        // booking price, and the booking detail id is used instead of the booking id.
        logFacebookPurchase(price = bookingNetPrice, bookingId = bookingDetailId)
        // Firebase gets only BOOKING_COMPLETED; any other event passed here reaches Amplitude,
        // AppsFlyer and Facebook only.
        if (event == AnalyticsEvent.BOOKING_COMPLETED) {
            logFirebaseEvent(event, params)
        }
    }

    fun logBookingDetailPrepareDocumentAnalytic(
        event: AnalyticsEvent,
        model: BookingDetailPrepareDocumentAnalyticModel
    ) {
        // There is no service location key, so no location fallback applies here. Every value,
        // booking status included, comes straight from the model.
        sendToAmplitude(
            event,
            mutableMapOf(
                ParamKey.BOOKING_END_DATE.id to model.bookingEndDate,
                ParamKey.BOOKING_START_DATE.id to model.bookingStartDate,
                ParamKey.BOOKING_NET_PRICE.id to model.bookingNetPrice,
                ParamKey.BOOKING_STATUS.id to model.bookingStatus,
                ParamKey.CAR_BRAND_NAME.id to model.carBrandName,
                ParamKey.CAR_MODEL_NAME.id to model.carModelName,
                ParamKey.CAR_COLOR.id to model.carColor,
                ParamKey.DISCOUNT.id to model.discountPrice,
                ParamKey.PACKAGE_PRICE.id to model.packagePrice,
                ParamKey.PACKAGE_PLAN.id to model.packagePlan,
                ParamKey.VOUCHER_CODE.id to model.voucherCode,
                ParamKey.SERVICE_TYPE.id to model.serviceType,
                ParamKey.CUSTOMER_TYPE.id to model.customerType,
            )
        )
    }

    /**
     * Lead form events reuse the four banner fields, URL included; the caller chooses the event.
     */
    fun logLeadForm(event: HomeBannerClickedEvent, analyticEvent : AnalyticsEvent) {
        sendToAmplitude(analyticEvent, mapOf(
            ParamKey.BANNER_NAME.id to event.bannerName,
            ParamKey.BANNER_TYPE.id to event.bannerType,
            ParamKey.BANNER_INDEX.id to event.bannerIndex,
            ParamKey.BANNER_URL.id to event.bannerUrl,
        ))
    }

    fun logKycOnBoardingEvent(event: AnalyticsEvent, from: AmplitudeKycOrigin, selectedContent: AmplitudeKycNationality?) {
        // FROM_PAGE is always set from the origin. The selected nationality is added only when one
        // is given.
        val params = mutableMapOf(
            ParamKey.FROM_PAGE.id to from.origin
        )

        selectedContent?.let { params[ParamKey.SELECTED_CONTENT.id] = it.nationality }
        sendToAmplitude(event, params)
    }

    /*
    * Home Page Banner
    */
    fun logKYCBannerClicked(event: AnalyticsEvent) {
        // Sends no params; the caller passes the event.
        sendToAmplitude(event)
    }

    /*
    * Contact Us
    */
    fun logContactUsBottomSheetAnalytic(
        event: AnalyticsEvent,
        model: ContactUsBottomSheetAnalyticModel
    ) {
        // The CTA label is read from the model's ctbButtonLabel property; the source page is sent
        // beside the car and package fields.
        sendToAmplitude(
            event,
            mutableMapOf(
                ParamKey.CAR_BRAND_NAME.id to model.carBrandName,
                ParamKey.CAR_MODEL_NAME.id to model.carModelName,
                ParamKey.CAR_COLOR.id to model.carColor,
                ParamKey.PACKAGE_PRICE.id to model.packagePrice,
                ParamKey.PACKAGE_PLAN.id to model.packagePlan,
                ParamKey.CTA_BUTTON_LABEL.id to model.ctbButtonLabel,
                ParamKey.FROM_PAGE.id to model.fromPage,
            )
        )
    }

    /*
    * Booking Summary
    * */
    fun logCarRental(
        event: AnalyticsEvent,
        carBrandName: String,
        carModelName: String,
        carColor: String,
        packagePrice: String,
        discount: String?,
        bookingNetPrice: String,
        packagePlan: Int,
        ctaButtonLabel: String,
        extraInfo: String?,
        serviceType: String?,
        serviceLocation: String?,
    ) {
        // The location falls back to "Bangkok" when null or empty, as in the booking summary
        // methods.
        val params = mutableMapOf(
            ParamKey.CAR_BRAND_NAME.id to carBrandName,
            ParamKey.CAR_MODEL_NAME.id to carModelName,
            ParamKey.CAR_COLOR.id to carColor,
            ParamKey.PACKAGE_PRICE.id to packagePrice,
            ParamKey.DISCOUNT.id to discount,
            ParamKey.BOOKING_NET_PRICE.id to bookingNetPrice,
            ParamKey.PACKAGE_PLAN.id to packagePlan,
            ParamKey.SERVICE_TYPE.id to serviceType,
            ParamKey.CTA_BUTTON_LABEL.id to ctaButtonLabel,
            ParamKey.SERVICE_LOCATION.id to (serviceLocation.takeIf { !it.isNullOrEmpty() } ?: "Bangkok")
        )

        when(event) {
            // The booking summary page view is sent without the CTA label key; every other event
            // keeps it.
            AnalyticsEvent.BOOKING_SUMMARY_PAGE_VIEWED -> params.remove(ParamKey.CTA_BUTTON_LABEL.id)
            else -> {}
        }

        sendToAmplitude(
            event, params
        )
    }

    /*
    * Car Rental Filter
    * */
    fun logFendaVanSaveClicked(
        event: AnalyticsEvent,
        bookingStartDate: String,
        bookingEndDate: String,
        advancedBookingTime: Int,
        packagePlan: Int,
        carBrandNames: List<String>,
        carColor: String,
        serviceLocation: String?
    ) {
        // Brand names are joined into one string shaped like an array, using the default
        // comma-space separator. For example, listOf("A", "B") becomes ["A", "B"], and an empty
        // list becomes [].
        val params = mutableMapOf(
            ParamKey.BOOKING_START_DATE.id to bookingStartDate,
            ParamKey.BOOKING_END_DATE.id to bookingEndDate,
            ParamKey.ADVANCED_BOOKING_TIME.id to advancedBookingTime,
            ParamKey.PACKAGE_PLAN.id to packagePlan,
            ParamKey.CAR_BRAND_NAME.id to carBrandNames.joinToString(prefix = "[", postfix = "]") { "\"$it\"" },
            ParamKey.CAR_COLOR.id to carColor,
            ParamKey.SERVICE_LOCATION.id to (serviceLocation.takeIf { !it.isNullOrEmpty() } ?: "Bangkok")
        )

        // Keys are dropped per event: the detail filter event drops the brand, the list filter
        // event drops the colour, and any other event keeps both.
        when (event) {
            AnalyticsEvent.CAR_RENTAL_DETAIL_FILTER_SAVE_CLICKED -> {
                params.remove(ParamKey.CAR_BRAND_NAME.id)
            }
            AnalyticsEvent.CAR_RENTAL_FILTER_SAVE_CLICKED -> {
                params.remove(ParamKey.CAR_COLOR.id)
            }
            else -> {}
        }

        sendToAmplitude(event, params)
    }

    fun logCarRentalDetailFilterSaveClicked(
        event: AnalyticsEvent,
        bookingStartDate: String,
        bookingEndDate: String,
        advancedBookingTime: Int,
        packagePlan: Int,
        carColor: String
    ) {
        // Sends colour without brand, like the detail filter branch of logFendaVanSaveClicked, but
        // with no service location key.
        sendToAmplitude(
            event,
            mutableMapOf(
                ParamKey.BOOKING_START_DATE.id to bookingStartDate,
                ParamKey.BOOKING_END_DATE.id to bookingEndDate,
                ParamKey.ADVANCED_BOOKING_TIME.id to advancedBookingTime,
                ParamKey.PACKAGE_PLAN.id to packagePlan,
                ParamKey.CAR_COLOR.id to carColor
            )
        )
    }

    /**
     * The map is typed String to Any? so that an Int, a String and a Boolean can share it. The
     * index is always sent; the banner name and checkbox flag only when non-null.
     */
    fun logHomePagePopUpBanner(
        event: AnalyticsEvent,
        indexId: Int,
        bannerName: String? = null,
        isCheckBoxClick: Boolean? = null,
    ) = sendToAmplitude(
        event,
        params = mutableMapOf<String, Any?>(
            ParamKey.INDEX_ID.id to indexId
        ).apply {
            if (bannerName != null ) set(ParamKey.BANNER_NAME.id, bannerName)
            if (isCheckBoxClick != null ) set(ParamKey.IS_CHECKBOX_CLICK.id, isCheckBoxClick)
        }
    )

    /*
    * Extend Booking
    * */
    fun logExtendBookingDetailPageViewed(
        carBrandName: String,
        carModelName: String,
        carColor: String,
        currentPackagePlan: String,
        serviceLocation: String?
    ) {
        // Extend booking events send the service location as given, null included, without the
        // "Bangkok" fallback used by the new-booking methods.
        sendToAmplitude(
            AnalyticsEvent.EXTEND_BOOKING_DETAIL_PAGE_VIEWED,
            mapOf(
                ParamKey.CAR_BRAND_NAME.id to carBrandName,
                ParamKey.CAR_MODEL_NAME.id to carModelName,
                ParamKey.CAR_COLOR.id to carColor,
                ParamKey.CURRENT_PACKAGE_PLAN.id to currentPackagePlan,
                ParamKey.SERVICE_LOCATION.id to serviceLocation
            )
        )
    }

    fun logExtendBookingSummaryPageViewed(
        carBrandName: String,
        carModelName: String,
        carColor: String,
        currentPackagePlan: String,
        extendPackagePlan: Int,
        extendPackagePrice: String,
        extendDiscount: String,
        extendBookingNetPrice: String,
        voucherCode: String?,
        serviceLocation: String?,
    ) {
        // The current plan is a String here while the extend plan is an Int; both are sent as
        // passed, and a null voucher code stays null.
        sendToAmplitude(
            AnalyticsEvent.EXTEND_BOOKING_SUMMARY_PAGE_VIEWED,
            mapOf(
                ParamKey.CAR_BRAND_NAME.id to carBrandName,
                ParamKey.CAR_MODEL_NAME.id to carModelName,
                ParamKey.CAR_COLOR.id to carColor,
                ParamKey.CURRENT_PACKAGE_PLAN.id to currentPackagePlan,
                ParamKey.EXTEND_PACKAGE_PLAN.id to extendPackagePlan,
                ParamKey.EXTEND_PACKAGE_PRICE.id to extendPackagePrice,
                ParamKey.EXTEND_DISCOUNT.id to extendDiscount,
                ParamKey.EXTEND_BOOKING_NET_PRICE.id to extendBookingNetPrice,
                ParamKey.VOUCHER_CODE.id to voucherCode,
                ParamKey.SERVICE_LOCATION.id to serviceLocation
            )
        )
    }

    fun logExtendBookingCompleted(
        carBrandName: String,
        carModelName: String,
        carColor: String,
        currentPackagePlan: String,
        extendPackagePlan: Int,
        extendBookingStartDate: String,
        extendBookingEndDate: String,
        extendPackagePrice: String,
        extendDiscount: String,
        extendBookingNetPrice: String,
        voucherCode: String?,
        serviceType: String?,
        serviceLocation: String?,
        extendBookingId: String,
        voucherType: String?,
    ) {
        // The voucher type goes through voucherTypeKey, as in the other completion events.
        sendToAmplitude(
            AnalyticsEvent.EXTEND_BOOKING_COMPLETED,
            mapOf(
                ParamKey.CAR_BRAND_NAME.id to carBrandName,
                ParamKey.CAR_MODEL_NAME.id to carModelName,
                ParamKey.CAR_COLOR.id to carColor,
                ParamKey.CURRENT_PACKAGE_PLAN.id to currentPackagePlan,
                ParamKey.EXTEND_PACKAGE_PLAN.id to extendPackagePlan,
                ParamKey.EXTEND_BOOKING_START_DATE.id to extendBookingStartDate,
                ParamKey.EXTEND_BOOKING_END_DATE.id to extendBookingEndDate,
                ParamKey.EXTEND_PACKAGE_PRICE.id to extendPackagePrice,
                ParamKey.EXTEND_DISCOUNT.id to extendDiscount,
                ParamKey.EXTEND_BOOKING_NET_PRICE.id to extendBookingNetPrice,
                ParamKey.VOUCHER_CODE.id to voucherCode,
                ParamKey.SERVICE_TYPE.id to serviceType,
                ParamKey.SERVICE_LOCATION.id to serviceLocation,
                ParamKey.VOUCHER_TYPE.id to voucherTypeKey(voucherType),
            )
        )
        // Records a Facebook purchase for the extension, priced from the extend net price and
        // identified by the extend booking id.
        logFacebookPurchase(price = extendBookingNetPrice, bookingId = extendBookingId)
    }

    /*
    * My Booking
    * */
    fun logMyBookingCancelAction(
        event: AnalyticsEvent,
        carBrandName: String,
        carModelName: String,
        carColor: String,
        packagePrice: String,
        packagePlan: Int,
        bookingType: String,
        bookingStartDate: String,
        bookingEndDate: String,
        bookingStatus: String,
        discount: String?,
        bookingNetPrice: String,
        voucherCode: String?,
        serviceType: String?,
        serviceLocation: String?,
        voucherType: String?,
    ) {
        // The caller picks the event. Nullable fields are sent as null rather than left out, and
        // the location has no fallback.
        sendToAmplitude(
            event,
            mapOf(
                ParamKey.CAR_BRAND_NAME.id to carBrandName,
                ParamKey.CAR_MODEL_NAME.id to carModelName,
                ParamKey.CAR_COLOR.id to carColor,
                ParamKey.PACKAGE_PRICE.id to packagePrice,
                ParamKey.PACKAGE_PLAN.id to packagePlan,
                ParamKey.BOOKING_TYPE.id to bookingType,
                ParamKey.BOOKING_START_DATE.id to bookingStartDate,
                ParamKey.BOOKING_END_DATE.id to bookingEndDate,
                ParamKey.BOOKING_STATUS.id to bookingStatus,
                ParamKey.DISCOUNT.id to discount,
                ParamKey.BOOKING_NET_PRICE.id to bookingNetPrice,
                ParamKey.VOUCHER_CODE.id to voucherCode,
                ParamKey.SERVICE_TYPE.id to serviceType,
                ParamKey.SERVICE_LOCATION.id to serviceLocation,
                ParamKey.VOUCHER_TYPE.id to voucherTypeKey(voucherType),
            )
        )
    }

    fun logMyBookingCancelCompleted(
        carBrandName: String,
        carModelName: String,
        carColor: String,
        packagePrice: String,
        packagePlan: Int,
        bookingType: String,
        bookingStartDate: String,
        bookingEndDate: String,
        bookingStatus: String,
        discount: String?,
        bookingNetPrice: String,
        voucherCode: String?,
        cancellationFee: String?,
        refundAmount: String?,
        serviceType: String?,
        serviceLocation: String?,
        voucherType: String?,
    ) {
        // The cancellation fee and refund amount arrive as nullable strings and are sent
        // unchanged, unlike the confirmation page, which derives them itself.
        sendToAmplitude(
            AnalyticsEvent.MY_BOOKING_CANCEL_COMPLETED,
            mapOf(
                ParamKey.CAR_MODEL_NAME.id to carModelName,
                ParamKey.CAR_BRAND_NAME.id to carBrandName,
                ParamKey.CAR_COLOR.id to carColor,
                ParamKey.PACKAGE_PRICE.id to packagePrice,
                ParamKey.PACKAGE_PLAN.id to packagePlan,
                ParamKey.BOOKING_TYPE.id to bookingType,
                ParamKey.BOOKING_START_DATE.id to bookingStartDate,
                ParamKey.BOOKING_END_DATE.id to bookingEndDate,
                ParamKey.BOOKING_STATUS.id to bookingStatus,
                ParamKey.DISCOUNT.id to discount,
                ParamKey.BOOKING_NET_PRICE.id to bookingNetPrice,
                ParamKey.VOUCHER_CODE.id to voucherCode,
                ParamKey.CANCELLATION_FEE.id to cancellationFee,
                ParamKey.REFUND_AMOUNT.id to refundAmount,
                ParamKey.SERVICE_TYPE.id to serviceType,
                ParamKey.SERVICE_LOCATION.id to serviceLocation,
                ParamKey.VOUCHER_TYPE.id to voucherTypeKey(voucherType),
            )
        )
    }

    fun logMyBookingCancellationConfirmPageViewed(
        item: SubscriptionsItem,
        voucherCode: String?,
        charge: SummaryCancelCharge,
        serviceType: String?,
        serviceLocation: String?,
        voucherType: String?,
    ) {
        // The fee depends on the item's display status. For ARRIVING_SOON it reports the refund
        // figure, or the string "null" when that is 0.0. For any other status it is "null" when a
        // nonzero charged price meets a three-day, one-week or one-month package. Otherwise it is
        // the cancel fee plus the monthly package price, again "null" when that sum is 0.0.
        val cancellationFee =
            when (item.displayStatus) {
                BookingStatus.ARRIVING_SOON -> {
                    val refund = charge.refund
                    if (refund == 0.0) "null" else refund.currencyFormat()
                }
                else -> {
                    if (item.chargedPrice != 0.0 && listOf(
                            CarPackagePrice.THREE_DAY.duration,
                            CarPackagePrice.ONE_WEEK.duration,
                            CarPackagePrice.ONE_MONTH.duration,
                        ).contains(item.packagePrice.durationDay)
                    ) {
                        "null"
                    } else {
                        // Example: cancelFee 500.0 and monthlyPackagePrice 1000.0 give 1500.0,
                        // formatted by currencyFormat; when both are 0.0, "null" is sent.
                        val mp =
                            if (charge.monthlyPackagePrice != 0.0) charge.monthlyPackagePrice else 0.0
                        val fee = charge.cancelFee + mp
                        if (fee == 0.0) "null" else fee.currencyFormat()
                    }
                }
            }

        // A refund is reported only when charge.isRefund is set and the amount is nonzero.
        // Otherwise the literal string "null" is sent, not a null value.
        val refundAmount =
            if (charge.isRefund && charge.refund != 0.0) charge.refund.currencyFormat() else "null"

        // The package price is rebuilt as charged price plus discount when a discount exists. For
        // example, charged 900.0 with discount 100 reports 1000.0 formatted; without a discount it
        // is the charged price alone.
        val price =
            item.discountPrice?.let {
                (item.chargedPrice + it.toDouble()).currencyFormat()
                    ?: item.chargedPrice.currencyFormat()
            } ?: item.chargedPrice.currencyFormat()

        // Start and end are reduced to local dates and formatted by displayYYYYMMDD with the
        // English language code. The booking type is extend or normal from isExtend, and a missing
        // model name or colour becomes an empty string.
        sendToAmplitude(
            AnalyticsEvent.MY_BOOKING_CONFIRM_CANCELLATION_PAGE_VIEWED,
            mapOf(
                ParamKey.CAR_BRAND_NAME.id to item.carModel.brand.name,
                ParamKey.CAR_MODEL_NAME.id to (item.carModel.name ?: ""),
                ParamKey.CAR_COLOR.id to (item.carModel.color ?: ""),
                ParamKey.PACKAGE_PRICE.id to price,
                ParamKey.DISCOUNT.id to
                        // discount
                        (item.discountPrice?.currencyFormat() ?: "null"),
                ParamKey.BOOKING_NET_PRICE.id to item.chargedPrice.currencyFormat(),
                ParamKey.PACKAGE_PLAN.id to item.packagePrice.durationDay,
                ParamKey.BOOKING_TYPE.id to if (item.isExtend) "extend" else "normal",
                ParamKey.BOOKING_START_DATE.id to
                        item.startDate.localDateTime.toLocalDate().displayYYYYMMDD(Language.EN.code),
                ParamKey.BOOKING_END_DATE.id to item.endDate.localDateTime.toLocalDate().displayYYYYMMDD(Language.EN.code),
                ParamKey.BOOKING_STATUS.id to item.displayStatus.displayStatusForAnalytics,
                ParamKey.VOUCHER_CODE.id to (voucherCode ?: "null"),
                ParamKey.CANCELLATION_FEE.id to cancellationFee,
                ParamKey.REFUND_AMOUNT.id to refundAmount,
                ParamKey.SERVICE_TYPE.id to serviceType,
                ParamKey.SERVICE_LOCATION.id to serviceLocation,
                ParamKey.VOUCHER_TYPE.id to voucherTypeKey(voucherType),
            )
        )
    }

    fun logMyBookingDetailPageViewed(
        item: SubscriptionsItem,
        voucherCode: String? = null,
        serviceType: String?,
    ) {
        // Unlike the cancellation page, the package price comes from item.packagePrice.price
        // rather than charged price plus discount. No location, fee or voucher type is sent, and a
        // missing voucher code becomes the string "null".
        sendToAmplitude(
            AnalyticsEvent.MY_BOOKING_DETAIL_PAGE_VIEWED,
            mapOf(
                ParamKey.CAR_BRAND_NAME.id to item.carModel.brand.name,
                ParamKey.CAR_MODEL_NAME.id to (item.carModel.name ?: ""),
                ParamKey.CAR_COLOR.id to (item.carModel.color ?: ""),
                ParamKey.PACKAGE_PRICE.id to item.packagePrice.price.currencyFormat(),
                ParamKey.DISCOUNT.id to
                        // discount
                        (item.discountPrice?.currencyFormat() ?: "null"),
                ParamKey.BOOKING_NET_PRICE.id to item.chargedPrice.currencyFormat(),
                ParamKey.VOUCHER_CODE.id to (voucherCode ?: "null"),
                ParamKey.PACKAGE_PLAN.id to item.packagePrice.durationDay,
                ParamKey.BOOKING_START_DATE.id to
                        item.startDate.localDateTime.toLocalDate().displayYYYYMMDD(Language.EN.code),
                ParamKey.BOOKING_END_DATE.id to item.endDate.localDateTime.toLocalDate().displayYYYYMMDD(Language.EN.code),
                ParamKey.BOOKING_STATUS.id to item.displayStatus.displayStatusForAnalytics,
                ParamKey.SERVICE_TYPE.id to serviceType,
            )
        )
    }

    fun logMyBookingExtendButtonClicked(
        carBrandName: String,
        carModelName: String,
        carColor: String,
        currentPackagePlan: Int,
        bookingStartDate: String,
        bookingEndDate: String,
        serviceLocation: String?
    ) {
        // The current plan is an Int here, unlike the String used by the extend page methods; the
        // location is sent without a fallback.
        sendToAmplitude(
            AnalyticsEvent.MY_BOOKING_EXTEND_BUTTON_CLICKED,
            mapOf(
                ParamKey.CAR_BRAND_NAME.id to carBrandName,
                ParamKey.CAR_MODEL_NAME.id to carModelName,
                ParamKey.CAR_COLOR.id to carColor,
                ParamKey.CURRENT_PACKAGE_PLAN.id to currentPackagePlan,
                ParamKey.BOOKING_START_DATE.id to bookingStartDate,
                ParamKey.BOOKING_END_DATE.id to bookingEndDate,
                ParamKey.SERVICE_LOCATION.id to serviceLocation
            )
        )
    }

    fun logMapSearchLocation(
        event: AnalyticsEvent,
        placeId: String,
        placeName: String,
        latitude: Double,
        longitude: Double,
        keyword: String? = null
    ) {
        // Typed String to Any? so that Double coordinates and the optional keyword can share the
        // map. The keyword key is present only when keyword is non-null.
        val params: MutableMap<String, Any?> = mutableMapOf<String, Any?>(
            ParamKey.PLACE_ID.id to placeId,
            ParamKey.PLACE_NAME.id to placeName,
            ParamKey.PLACE_LATITUDE.id to latitude,
            ParamKey.PLACE_LONGITUDE.id to longitude
        ).apply {
            if (keyword != null) set(ParamKey.KEYWORD.id, keyword)
        }
        sendToAmplitude(
            event, params
        )
    }

    /**
     * Only the search keyword is sent; the caller chooses the event.
     */
    fun logMapSearch(event: AnalyticsEvent, keyword: String) =
        sendToAmplitude(event, mapOf(ParamKey.KEYWORD.id to keyword))

    fun logInboxNotificationAnalytic(
        event: AnalyticsEvent,
        notificationTitle: String,
        deeplink: InboxNotificationDeeplink? = null
    ) {
        // The title is always sent. A deeplink adds its English button name and URL; without one,
        // neither key appears.
        val params = mutableMapOf(ParamKey.NOTIFICATION_TITLE_EN.id to notificationTitle)
        deeplink?.let {
            params[ParamKey.BUTTON_NAME_EN.id] = it.buttonNameEn
            params[ParamKey.DEEPLINK_URL.id] = it.url
        }
        sendToAmplitude(event, params)
    }

    fun logEventHomePageViewed(isEnabledLoginFlag: Boolean) {
        val event = AnalyticsEvent.HOME_PAGE_VIEWED
        // The design version is fixed at 2. In Firebase it becomes 2L, and the flag becomes the
        // string "true" or "false" through logFirebaseEvent.
        val params = mapOf(
            ParamKey.HOME_DESIGN_VERSION.id to 2,
            ParamKey.IS_ENABLED.id to isEnabledLoginFlag,
        )
        sendToAmplitude(event, params)
        logFirebaseEvent(event, params)
    }

    fun logAppDidFinishLaunchLoginFlow(isEnabledLoginFlag: Boolean, isEnabledExternalDeepLinkFlag: Boolean) {
        // Returns before logging anything when the external deep link flag is set, so such a
        // launch records no event at all.
        if (isEnabledExternalDeepLinkFlag) return
        val event = AnalyticsEvent.APP_DID_FINISH_LAUNCH_LOGIN_FLOW
        val params = mapOf(ParamKey.IS_ENABLED.id to isEnabledLoginFlag)
        // Firebase only; this launch event is not sent to Amplitude or AppsFlyer.
        logFirebaseEvent(event, params)
    }

    fun logWelcomePageViewed(from: WelcomePageOrigin) {
        val event = AnalyticsEvent.WELCOME_PAGE_VIEWED
        // The welcome page origin is sent as its page value to Amplitude, AppsFlyer and Firebase
        // with one shared map.
        val params = mapOf(ParamKey.FROM_PAGE.id to from.page)
        sendToAmplitude(event, params)
        logFirebaseEvent(event, params)
    }

    /*
    * Voucher
    * */
    fun logVoucher(
        event: AnalyticsEvent,
        voucherCode: String,
        fromPage: String,
        voucherType: String?,
    ) {
        // The voucher type goes through voucherTypeKey, so null stays null and any type other than
        // PERCENT is reported as cash.
        sendToAmplitude(
            event,
            mapOf(
                ParamKey.VOUCHER_CODE.id to voucherCode,
                ParamKey.FROM_PAGE.id to fromPage,
                ParamKey.VOUCHER_TYPE.id to voucherTypeKey(voucherType),
            )
        )
    }

    fun logVoucherApplyFail(
        event: AnalyticsEvent,
        errorCode: String,
        errorMessage: String,
        voucherCode: String,
        fromPage: String,
    ) {
        // Failure events carry the error code and message with the voucher code and source page,
        // but no voucher type.
        sendToAmplitude(
            event,
            mapOf(
                ParamKey.ERROR_CODE.id to errorCode,
                ParamKey.ERROR_MESSAGE.id to errorMessage,
                ParamKey.VOUCHER_CODE.id to voucherCode,
                ParamKey.FROM_PAGE.id to fromPage,
            )
        )
    }

    /*
    *
    * EV Charging
    *
    * */
    fun logChargePointConfirmCharging(prop: ChargePointConfirmChargingProp, event: AnalyticsEvent) {
        // Properties are copied one to one from the charge point prop; the caller supplies the
        // event.
        sendToAmplitude(
            event,
            mutableMapOf(
                ParamKey.PROVIDER_NAME.id to prop.providerName,
                ParamKey.CONNECTOR_TYPE.id to prop.connectorType,
                ParamKey.STATION_NAME.id to prop.stationName,
                ParamKey.ADDRESS.id to prop.address,
                ParamKey.CAR_BRAND_NAME.id to prop.carBrandName,
                ParamKey.CAR_MODEL_NAME.id to prop.carModelName,
                ParamKey.SESSION_ID.id to prop.sessionId,
                ParamKey.SELECT_CAR_TYPE.id to prop.selectedCarType,
                ParamKey.APPLY_VOUCHER.id to prop.applyVoucher,
            )
        )
    }

    fun logChargePointConfirmFail(errorMessage: String) {
        val params = mutableMapOf(
            ParamKey.ERROR_MESSAGE.id to errorMessage
        )
        // The start failure event carries only the error message.
        sendToAmplitude(AnalyticsEvent.CHARGEPOINT_CONFIRM_CHARGING_START_FAIL, params)
    }

    /*
    * Common Rent
    * */
    fun logCommonRentCarListResultDisplay(isDisplay: Boolean) {
        // The Boolean is sent as the YES or NO key rather than as true or false.
        val isResultDisplay = if (isDisplay) ParamValue.YES.key else ParamValue.NO.key
        val params = mutableMapOf(
            ParamKey.CAR_RESULT_DISPLAY.id to isResultDisplay
        )
        sendToAmplitude(AnalyticsEvent.COMMON_RENT_CAR_LIST_PAGE_VIEWED, params)
    }

    fun logHomeCarSellingClicked(event: AnalyticsEvent, carData: SubModelsItem) {
        // Sends codes and priority from the sub-model and its car model, not display names.
        sendToAmplitude(
            event,
            mutableMapOf(
                ParamKey.CAR_CARD_PRIORITY.id to carData.priority,
                ParamKey.CAR_BRAND.id to carData.carModel.brandCode,
                ParamKey.CAR_MODEL.id to carData.carModel.code,
                ParamKey.CAR_SUB_MODEL.id to carData.code,
            )
        )
    }

    fun logHomeRecommendedClicked(item: CarRecommended, ctaButtonLabel: String) {
        // The CTA label is lowercased before sending; for example, "Book Now" is sent as "book
        // now".
        val params = mutableMapOf(
            ParamKey.CAR_BRAND_NAME.id to item.brandName,
            ParamKey.CAR_MODEL_NAME.id to item.modelName,
            ParamKey.CAR_COLOR.id to item.color,
            ParamKey.PACKAGE_PRICE.id to item.price,
            ParamKey.CTA_BUTTON_LABEL.id to ctaButtonLabel.lowercase()
        )
        // The badge label is added only when the item has a tag and that tag has a non-null title.
        item.tag?.let {
            it.title?.let { title ->
                params[ParamKey.BADGE_LABEL.id] = title
            }
        }
        sendToAmplitude(AnalyticsEvent.HOME_RECOMMENDED_CLICKED, params)
    }

    fun logCommonRentSearch(prop: CommonRentSearchClickedProp) {
        // Dates go through AmplitudeDateFormatter.formatToAmplitudeDate and times through
        // toFormatZoneDateTime before sending; the period and advanced booking time pass through
        // as given.
        val params = mutableMapOf(
            ParamKey.LOCATION.id to prop.location,
            ParamKey.BOOKING_START_DATE.id to AmplitudeDateFormatter.formatToAmplitudeDate(prop.bookingStartDate),
            ParamKey.BOOKING_END_DATE.id to AmplitudeDateFormatter.formatToAmplitudeDate(prop.bookingEndDate),
            ParamKey.BOOKING_START_TIME.id to toFormatZoneDateTime(prop.bookingStartTime),
            ParamKey.BOOKING_END_TIME.id to toFormatZoneDateTime(prop.bookingEndTime),
            ParamKey.BOOKING_PERIOD.id to prop.bookingPeriod,
            ParamKey.ADVANCED_BOOKING_TIME.id to prop.advancedBookingTime,
        )
        sendToAmplitude(AnalyticsEvent.COMMON_RENT_SEARCH_CLICKED, params)
    }

    fun logCommonRentBookingSummaryConfirmBooking(prop: CommonRentBookingSummaryConfirmBookingProp, event: AnalyticsEvent) {
        // The error code and message are always included beside the booking fields, so one map
        // serves whichever event the caller passes. Dates and times are formatted as in
        // logCommonRentSearch.
        val params = mutableMapOf(
            ParamKey.ERROR_CODE.id to prop.errorCode,
            ParamKey.ERROR_MESSAGE.id to prop.errorMessage,
            ParamKey.CAR_BRAND_NAME.id to prop.carBrandName,
            ParamKey.CAR_MODEL_NAME.id to prop.carModelName,
            ParamKey.LOCATION.id to prop.location,
            ParamKey.BOOKING_START_DATE.id to AmplitudeDateFormatter.formatToAmplitudeDate(prop.bookingStartDate),
            ParamKey.BOOKING_END_DATE.id to AmplitudeDateFormatter.formatToAmplitudeDate(prop.bookingEndDate),
            ParamKey.BOOKING_START_TIME.id to toFormatZoneDateTime(prop.bookingStartTime),
            ParamKey.BOOKING_END_TIME.id to toFormatZoneDateTime(prop.bookingEndTime),
            ParamKey.BOOKING_PERIOD.id to prop.bookingPeriod,
            ParamKey.ADVANCED_BOOKING_TIME.id to prop.advancedBookingTime,
            ParamKey.RENTAL_PRICE_PER_DAY.id to prop.rentalPricePerDay,
            ParamKey.RENTAL_TOTAL_PRICE.id to prop.rentalTotalPrice,
            ParamKey.BOOKING_TYPE.id to prop.bookingType,
            ParamKey.SERVICE_TYPE.id to prop.serviceType,
            ParamKey.VOUCHER_CODE.id to prop.voucherCode,
            ParamKey.DISCOUNT_AMOUNT.id to prop.discountAmount,
            ParamKey.RENTAL_TOTAL_NET_PRICE.id to prop.rentalTotalNetPrice,
            ParamKey.BOOKING_NET_PRICE.id to prop.bookingNetPrice,
            ParamKey.BOOKING_ID.id to prop.bookingId,
            ParamKey.BOOKING_DETAIL_ID.id to prop.bookingDetailId
        )
        sendToAmplitude(event, params)
    }

    fun logCommonRentBookingSummaryPageViewed(prop: CommonRentBookingSummaryPageViewedProp) {
        // A subset of the confirm-booking keys, without dates, discount, net prices or ids.
        val params = mutableMapOf(
            ParamKey.CAR_BRAND_NAME.id to prop.carBrandName,
            ParamKey.CAR_MODEL_NAME.id to prop.carModelName,
            ParamKey.LOCATION.id to prop.location,
            ParamKey.BOOKING_PERIOD.id to prop.bookingPeriod,
            ParamKey.RENTAL_PRICE_PER_DAY.id to prop.rentalPricePerDay,
            ParamKey.RENTAL_TOTAL_PRICE.id to prop.rentalTotalPrice,
            ParamKey.BOOKING_TYPE.id to prop.bookingType,
            ParamKey.SERVICE_TYPE.id to prop.serviceType
        )
        sendToAmplitude(AnalyticsEvent.COMMON_RENT_BOOKING_SUMMARY_PAGE_VIEWED, params)
    }

    fun logCommonRentCarDetailPageViewed(prop: CommonRentCarDetailPageViewedProp) {
        // Adds the CTA label and source page to the summary fields; no dates or times are sent.
        val params = mutableMapOf(
            ParamKey.CAR_BRAND_NAME.id to prop.carBrandName,
            ParamKey.CAR_MODEL_NAME.id to prop.carModelName,
            ParamKey.LOCATION.id to prop.location,
            ParamKey.BOOKING_PERIOD.id to prop.bookingPeriod,
            ParamKey.RENTAL_PRICE_PER_DAY.id to prop.rentalPricePerDay,
            ParamKey.RENTAL_TOTAL_PRICE.id to prop.rentalTotalPrice,
            ParamKey.BOOKING_TYPE.id to prop.bookingType,
            ParamKey.CTA_BUTTON_LABEL.id to prop.ctaButtonLabel,
            ParamKey.FROM_PAGE.id to prop.fromPage
        )
        sendToAmplitude(AnalyticsEvent.COMMON_RENT_CAR_DETAIL_PAGE_VIEWED, params)
    }

    fun logCarDraraTraBookingSuccessPageView(prop: CommonRentExtendBookingCompletedPageViewProp) {
        // Dates and times are sent as the prop holds them, with no formatter call, unlike the
        // search and confirm methods. The extend fields sit beside the original booking fields in
        // one event.
        val params = mutableMapOf(
            ParamKey.CAR_BRAND_NAME.id to prop.carBrandName,
            ParamKey.CAR_MODEL_NAME.id to prop.carModelName,
            ParamKey.LOCATION.id to prop.location,
            ParamKey.BOOKING_START_DATE.id to prop.bookingStartDate,
            ParamKey.BOOKING_END_DATE.id to prop.bookingEndDate,
            ParamKey.BOOKING_START_TIME.id to prop.bookingStartTime,
            ParamKey.BOOKING_END_TIME.id to prop.bookingEndTime,
            ParamKey.BOOKING_PERIOD.id to prop.bookingPeriod,
            ParamKey.RENTAL_PRICE_PER_DAY.id to prop.rentalPricePerDay,
            ParamKey.RENTAL_TOTAL_PRICE.id to prop.rentalTotalPrice,
            ParamKey.BOOKING_NET_PRICE.id to prop.bookingNetPrice,
            ParamKey.SERVICE_TYPE.id to prop.serviceType,
            ParamKey.EXTEND_BOOKING_END_DATE.id to prop.extendBookingEndDate,
            ParamKey.EXTEND_BOOKING_END_TIME.id to prop.extendBookingEndTime,
            ParamKey.EXTEND_RENTAL_PRICE_PER_DAY.id to prop.extendRentalPricePerDay,
            ParamKey.EXTEND_RENTAL_TOTAL_PRICE.id to prop.extendRentalTotalPrice,
            ParamKey.VOUCHER_CODE.id to prop.voucherCode,
            ParamKey.DISCOUNT_AMOUNT.id to prop.discountAmount,
            ParamKey.EXTEND_RENTAL_TOTAL_NET_PRICE.id to prop.extendRentalTotalNetPrice,
            ParamKey.EXTEND_BOOKING_NET_PRICE.id to prop.extendBookingNetPrice
        )
        sendToAmplitude(AnalyticsEvent.COMMON_RENT_EXTEND_BOOKING_COMPLETED_PAGE_VIEWED, params)
    }

    fun logCarRentalCancelSuccessPageView(prop: CommonRentCancelSuccessPageViewProp) {
        // The voucher code becomes "-" when null, empty or whitespace only; every other field
        // passes through unchanged.
        val params = mutableMapOf(
            ParamKey.CAR_BRAND_NAME.id to prop.carBrandName,
            ParamKey.CAR_MODEL_NAME.id to prop.carModelName,
            ParamKey.LOCATION.id to prop.location,
            ParamKey.BOOKING_START_DATE.id to prop.bookingStartDate,
            ParamKey.BOOKING_START_TIME.id to prop.bookingStartTime,
            ParamKey.BOOKING_END_DATE.id to prop.bookingEndDate,
            ParamKey.BOOKING_END_TIME.id to prop.bookingEndTime,
            ParamKey.BOOKING_PERIOD.id to prop.bookingPeriod,
            ParamKey.BOOKING_STATUS.id to prop.bookingStatus,
            ParamKey.BOOKING_TYPE.id to prop.bookingType,
            ParamKey.SERVICE_TYPE.id to prop.serviceType,
            ParamKey.RENTAL_PRICE_PER_DAY.id to prop.rentalPricePerDay,
            ParamKey.RENTAL_TOTAL_PRICE.id to prop.rentalTotalPrice,
            ParamKey.VOUCHER_CODE.id to (prop.voucherCode.takeIf { it.isNullOrBlank().not() } ?: "-"),
            ParamKey.BOOKING_NET_PRICE.id to prop.bookingNetPrice,
            ParamKey.CANCELLATION_FEE_PERCENT.id to prop.cancellationFeePercent,
            ParamKey.CANCELLATION_FEE_AMOUNT.id to prop.cancellationFeeAmount,
            ParamKey.REFUND_AMOUNT.id to prop.refundAmount,
            ParamKey.REQUEST_TAX_INVOICE.id to prop.requestTaxInvoice
        )
        sendToAmplitude(AnalyticsEvent.COMMON_RENT_CANCEL_SUCCESS_PAGE_VIEWED, params)
    }

    /**
     * Null in gives null out, so the voucher type key is then sent with a null value. The match is
     * exact and case-sensitive: only "PERCENT" maps to the percent key, and anything else,
     * "percent" included, maps to cash.
     */
    private fun voucherTypeKey(voucherType: String?) = voucherType?.let {
        if (it == "PERCENT") ParamValue.VOUCHER_TYPE_PERCENT.key else ParamValue.VOUCHER_TYPE_CASH.key
    }
}
