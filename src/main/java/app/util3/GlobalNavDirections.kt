/*
 * Builds the NavDirections objects for the app's global navigation actions. The companion's
 * factory methods are the entry points. Each returns either a plain ActionOnlyNavDirections for a
 * route without arguments, or an instance of one of the nested action classes. Each nested class
 * holds its arguments as read-only properties and fixes its action id. It writes those properties
 * into a new Bundle under string keys each time `arguments` is read, and custom types go in as
 * Parcelable or Serializable depending on the interfaces of their declared class. equals, hashCode
 * and toString work field by field, while FlagAction and ConfirmDialogAction are short data
 * classes that fill their Bundle inline.
 */
package app.util3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.dialog.AlertDialogModel
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.common.model.NetworkException
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.VoucherOrigin
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.booking_detail.ReturnTask
import com.garteren.android.car_rental.presentation.scene.carList.model.ModelOfCarColorModel
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * Holds no state of its own: it only groups the factories and the action classes, so callers write
 * GlobalNavDirections.actionGlobalX(...) or construct a nested class directly.
 */
class GlobalNavDirections {
    /**
     * Factories live on the companion so no instance is needed. Default parameter values decide
     * what lands in the Bundle: for example, actionGlobalFirstScreenFragment() with no arguments
     * yields a FirstScreenAction whose Bundle holds isLoginUser=false and a null deepLink entry.
     */
    companion object {

        /**
         * ActionOnlyNavDirections carries only an action id, so the destination receives an empty
         * argument Bundle.
         */
        fun actionGlobalMiniNavTransport(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_mini_nav_transport)

        fun actionGlobalMiniNavRental(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_mini_nav_rental)

        fun actionGlobalMiniNavChargingStation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_mini_nav_charging_station)

        /**
         * target is required and bookingDetailId is optional; both are written with putString, so
         * a null bookingDetailId becomes a key with a null value rather than a missing key.
         */
        fun actionGlobalMiniNavCarRental(target: String, bookingDetailId: String? = null): NavDirections =
            GlobalNavDirections.MiniNavCarRentalAction(target, bookingDetailId)

        /**
         * screen is required and locationUrl optional; as with the car-rental route, a null
         * locationUrl is still written under its key as a null string.
         */
        fun actionGlobalMiniNavEvChargingStation(screen: String, locationUrl: String? = null): NavDirections =
            GlobalNavDirections.MiniNavEvChargingStationAction(screen, locationUrl)

        fun actionGlobalHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_homeFragment)

        /**
         * Both arguments are optional; calling with no arguments gives an action whose Bundle
         * holds "screen" and "packageId" as null entries.
         */
        fun actionGlobalToMiniSubscription(screen: String? = null, packageId: String? = null): NavDirections =
            GlobalNavDirections.ToMiniSubscriptionAction(screen, packageId)

        /**
         * The termsId parameter is stored under the Bundle key "tAndCId", not "termsId", so code
         * reading this action's arguments has to use that key.
         */
        fun actionGlobalSubscriptionAgreement(
            titleName: String? = null,
            termsId: String? = null,
            packageId: String? = null
        ): NavDirections =
            GlobalNavDirections.SubscriptionAgreementAction(titleName, termsId, packageId)

        /**
         * Defaults differ by type: webUrl defaults to an empty string rather than null, and
         * isShowToolbar and allowToNavigateOutsideApp default to true. Passing webUrl = null
         * explicitly stores a null entry under "webUrl", while omitting it stores the empty
         * string.
         */
        fun actionGlobalWebviewFragment(
            isOpenFromDeepLink: Boolean = false,
            isShowIconClose: Boolean = false,
            isShowToolbar: Boolean = true,
            webUrl: String? = "",
            bannerDetail: HomeBannerClickedEvent? = null,
            allowToNavigateOutsideApp: Boolean = true
        ): NavDirections = GlobalNavDirections.WebviewAction(
            isOpenFromDeepLink,
            isShowIconClose,
            isShowToolbar,
            webUrl,
            bannerDetail,
            allowToNavigateOutsideApp
        )

        /**
         * loginState goes into the Bundle only if LoginState implements Parcelable or
         * Serializable; deepLink and isLoginUser are always written.
         */
        fun actionGlobalFirstScreenFragment(
            loginState: LoginState? = null,
            deepLink: String? = null,
            isLoginUser: Boolean = false
        ): NavDirections =
            GlobalNavDirections.FirstScreenAction(loginState, deepLink, isLoginUser)

        /**
         * Each of the two nullable objects is checked against Parcelable and Serializable on its
         * own, so one can be written while the other is dropped.
         */
        fun actionGlobalLoginPortalGraph(
            loginState: LoginState? = null,
            navigationType: NavigationType? = null
        ): NavDirections =
            GlobalNavDirections.LoginPortalGraphAction(loginState, navigationType)

        /**
         * Both strings are non-null here and reach the Bundle as given, with no check for empty
         * values.
         */
        fun actionGlobalBaseNavTransactionDetailV2(paymentId: String, merchant: String): NavDirections =
            GlobalNavDirections.BaseNavTransactionDetailAction(paymentId, merchant)

        /**
         * Uses the same action id as actionGlobalGeneralErrorFragment. This one adds a
         * networkException entry, while that one sends an empty Bundle.
         */
        fun actionGlobalGeneralErrorAlertFragment(networkException: NetworkException?): NavDirections =
            GlobalNavDirections.GeneralErrorAlertAction(networkException)

        /**
         * Wraps the optional navigationType in a NavLoginPdpaAction; a null value is passed
         * through unchanged.
         */
        fun actionGlobalNavLoginPdpa(navigationType: NavigationType?): NavDirections =
            GlobalNavDirections.NavLoginPdpaAction(navigationType)

        /**
         * agreementId defaults to an empty string while agreement defaults to null, so a call that
         * omits both writes "" under "agreementId". The agreement object is written only if
         * AgreementResponse is Parcelable or Serializable.
         */
        fun actionGlobalToDocumentDetailFragment(
            title: String,
            documentGroupType: String,
            documentCodeName: String,
            withBackButton: Boolean = false,
            agreementId: String? = "",
            agreement: AgreementResponse? = null
        ): NavDirections =
            GlobalNavDirections.ToDocumentDetailAction(
                title,
                documentGroupType,
                documentCodeName,
                withBackButton,
                agreementId,
                agreement
            )

        /**
         * origin is required. If VoucherOrigin implements neither Parcelable nor Serializable,
         * this call still succeeds, and the UnsupportedOperationException appears only when the
         * action's arguments are read.
         */
        fun actionGlobalVoucherInputFragment(
            origin: VoucherOrigin,
            isShowIconClose: Boolean = false,
            fromVoucherDetails: Boolean = false
        ): NavDirections =
            GlobalNavDirections.VoucherInputAction(origin, isShowIconClose, fromVoucherDetails)

        /**
         * No arguments are carried; the destination gets an empty Bundle.
         */
        fun actionGlobalToNavGalvaTra(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_navGalvaTra)

        // The app start's routes (MainActivity). The maintenance and force-update screens read no
        // argument; the flag is passed on under its name.
        fun actionGlobalMaintenanceFragment(canGoBack: Boolean = false): NavDirections =
            GlobalNavDirections.FlagAction(R.id.action_global_maintenanceFragment, "canGoBack", canGoBack)

        /**
         * FlagAction is a data class, so two force-update actions with the same flag compare
         * equal. The flag lands in the Bundle under the key "isForceUpdate".
         */
        fun actionGlobalForceUpdateStoreVersionFragment(isForceUpdate: Boolean): NavDirections =
            GlobalNavDirections.FlagAction(R.id.action_global_forceUpdateStoreVersionFragment, "isForceUpdate", isForceUpdate)

        fun actionGlobalToLoginPortalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_login_portal_fragment)

        /**
         * Same action id as the GeneralErrorAlertAction route, but with no networkException entry
         * at all.
         */
        fun actionGlobalGeneralErrorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_GeneralErrorAlertFragment)

        fun actionGlobalFailRemoteConfigFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_failRemoteConfigFragment)

        fun actionGlobalTalnoTorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_talnoTorFragment)

        /**
         * The model is kept as is; its text fields are copied into a Bundle only when
         * ConfirmDialogAction.arguments is read.
         */
        fun actionGlobalConfirmDialog(model: AlertDialogModel): NavDirections =
            GlobalNavDirections.ConfirmDialogAction(model)

        /**
         * Only modelName and selectedPackage are required. isExtend, isSelfPickup and
         * isShowIconClose default to false and the rest to null. Arguments are handed on
         * positionally, so swapping two parameters of the same type (for example color and
         * bookingId, both String?) would still compile but mix up the values.
         */
        fun actionGlobalToNavCarDetail(
            modelName: String,
            selectedPackage: CarPackagePrice,
            carDetails: CarModelResponse? = null,
            selectedColor: ModelOfCarColorModel? = null,
            color: String? = null,
            selectedStartDate: FlexibleDateTime? = null,
            isExtend: Boolean = false,
            availablePackages: Array<CarPackagePrice>? = null,
            returnTask: ReturnTask? = null,
            isSelfPickup: Boolean = false,
            bookingId: String? = null,
            isShowIconClose: Boolean = false,
            locationName: String? = null,
        ): NavDirections =
            GlobalNavDirections.ToNavCarDetailAction(
                modelName,
                selectedPackage,
                carDetails,
                selectedColor,
                color,
                selectedStartDate,
                isExtend,
                availablePackages,
                returnTask,
                isSelfPickup,
                bookingId,
                isShowIconClose,
                locationName
            )
    }

    /**
     * Route to the voucher input screen with a required origin and two flags, all written into the
     * Bundle when arguments is read.
     */
    class VoucherInputAction(
        val origin: VoucherOrigin,
        val isShowIconClose: Boolean,
        val fromVoucherDetails: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_voucherInputFragment
        /**
         * A new Bundle is built on every read, so a caller may change the returned Bundle without
         * affecting later reads or the action's own properties.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isShowIconClose", this.isShowIconClose)
                // The check is made on the declared class VoucherOrigin, not on the runtime value,
                // so every instance takes the same branch. Parcelable is tried first, so a class
                // implementing both interfaces goes in through putParcelable. An enum implements
                // Serializable through java.lang.Enum and takes the second branch.
                if (Parcelable::class.java.isAssignableFrom(VoucherOrigin::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VoucherOrigin::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                } else {
                    // origin is non-null, so a type with neither interface cannot be dropped
                    // silently; the throw surfaces when navigation reads the arguments.
                    throw UnsupportedOperationException("${VoucherOrigin::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("fromVoucherDetails", this.fromVoucherDetails)
                return result
            }

        /**
         * Java's Boolean.hashCode gives 1231 for true and 1237 for false. With origin hash h,
         * isShowIconClose=true and fromVoucherDetails=false, the result is 31*(31*h+1231)+1237 =
         * 961*h+39398, and overflow wraps silently in Int.
         */
        override fun hashCode(): Int {
            var result = origin.hashCode()
            result = 31 * result + isShowIconClose.hashCode()
            result = 31 * result + fromVoucherDetails.hashCode()
            return result
        }

        /**
         * Compares the same three properties that hashCode mixes, so two equal actions also share
         * a hash code.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VoucherInputAction) return false
            if (origin != other.origin) return false
            if (isShowIconClose != other.isShowIconClose) return false
            if (fromVoucherDetails != other.fromVoucherDetails) return false
            return true
        }

        /**
         * The label printed is ActionGlobalVoucherInputFragment, not the class name, so logs show
         * that label.
         */
        override fun toString(): String {
            return "ActionGlobalVoucherInputFragment(origin=$origin, isShowIconClose=$isShowIconClose, fromVoucherDetails=$fromVoucherDetails)"
        }
    }

    /**
     * Carries an optional networkException for the general error alert route, defaulting to null.
     */
    class GeneralErrorAlertAction(
        val networkException: NetworkException? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_GeneralErrorAlertFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // There is no else branch here. If NetworkException implements neither interface,
                // the key is left out and the exception never reaches the destination. If the
                // class qualifies, a null networkException is still written as a key with a null
                // value.
                if (Parcelable::class.java.isAssignableFrom(NetworkException::class.java)) {
                    result.putParcelable("networkException", this.networkException as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NetworkException::class.java)) {
                    result.putSerializable("networkException", this.networkException as Serializable?)
                }
                return result
            }

        /**
         * A null networkException hashes to 0, the same as any exception whose own hashCode is 0.
         */
        override fun hashCode(): Int {
            var result = networkException?.hashCode() ?: 0
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GeneralErrorAlertAction) return false
            if (networkException != other.networkException) return false
            return true
        }

        override fun toString(): String {
            return "ActionGlobalGeneralErrorAlertFragment(networkException=$networkException)"
        }
    }

    /**
     * Route with one optional navigationType, following the same conditional
     * Parcelable-then-Serializable write as the error alert action.
     */
    class NavLoginPdpaAction(
        val navigationType: NavigationType? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_nav_login_pdpa
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // As with the other nullable objects, there is no else branch: if NavigationType
                // has neither interface, "navigationType" is simply absent from the Bundle.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable(
                        "navigationType",
                        this.navigationType as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable(
                        "navigationType",
                        this.navigationType as Serializable?
                    )
                }
                return result
            }

        override fun hashCode(): Int {
            var result = navigationType?.hashCode() ?: 0
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavLoginPdpaAction) return false
            if (navigationType != other.navigationType) return false
            return true
        }

        override fun toString(): String {
            return "ActionGlobalNavLoginPdpa(navigationType=$navigationType)"
        }
    }

    /**
     * Route to the document detail screen. The title, group type and code name are required
     * strings; the back-button flag, agreementId and agreement object are optional.
     */
    class ToDocumentDetailAction(
        val title: String,
        val documentGroupType: String,
        val documentCodeName: String,
        val withBackButton: Boolean,
        val agreementId: String?,
        val agreement: AgreementResponse?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_documentDetailFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("documentGroupType", this.documentGroupType)
                result.putString("documentCodeName", this.documentCodeName)
                result.putBoolean("withBackButton", this.withBackButton)
                // agreementId is written even when null or empty, so the key is always present in
                // this Bundle.
                result.putString("agreementId", this.agreementId)
                // The agreement object is the only conditional entry in this Bundle; the five
                // entries before it are written unconditionally.
                if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    result.putParcelable("agreement", this.agreement as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    result.putSerializable("agreement", this.agreement as Serializable?)
                }
                return result
            }

        /**
         * Each null nullable field adds 0 before the next multiply by 31, so actions with null
         * agreementId and agreement differ only through the other four fields.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + documentGroupType.hashCode()
            result = 31 * result + documentCodeName.hashCode()
            result = 31 * result + withBackButton.hashCode()
            result = 31 * result + (agreementId?.hashCode() ?: 0)
            result = 31 * result + (agreement?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToDocumentDetailAction) return false
            if (title != other.title) return false
            if (documentGroupType != other.documentGroupType) return false
            if (documentCodeName != other.documentCodeName) return false
            if (withBackButton != other.withBackButton) return false
            if (agreementId != other.agreementId) return false
            if (agreement != other.agreement) return false
            return true
        }

        override fun toString(): String {
            return "ActionGlobalToDocumentDetailFragment(title=$title, documentGroupType=$documentGroupType, documentCodeName=$documentCodeName, withBackButton=$withBackButton, agreementId=$agreementId, agreement=$agreement)"
        }
    }

    /**
     * Route into the login portal graph with an optional loginState and navigationType.
     */
    class LoginPortalGraphAction(
        val loginState: LoginState? = null,
        val navigationType: NavigationType? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_login_portal_graph
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The two if-chains are independent. If LoginState qualifies but NavigationType
                // does not, the Bundle holds "loginState" alone.
                if (Parcelable::class.java.isAssignableFrom(LoginState::class.java)) {
                    result.putParcelable("loginState", this.loginState as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginState::class.java)) {
                    result.putSerializable("loginState", this.loginState as Serializable?)
                }
                // Same keys as in NavLoginPdpaAction and FirstScreenAction, so all three write
                // navigationType or loginState identically.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable("navigationType", this.navigationType as Serializable?)
                }
                return result
            }

        override fun hashCode(): Int {
            var result = loginState?.hashCode() ?: 0
            result = 31 * result + (navigationType?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoginPortalGraphAction) return false
            if (loginState != other.loginState) return false
            if (navigationType != other.navigationType) return false
            return true
        }

        override fun toString(): String {
            return "ActionGlobalLoginPortalGraph(loginState=$loginState, navigationType=$navigationType)"
        }
    }

    /**
     * Route to the first screen with an optional loginState and deepLink and a login flag
     * defaulting to false.
     */
    class FirstScreenAction(
        val loginState: LoginState? = null,
        val deepLink: String? = null,
        val isLoginUser: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_firstScreenFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LoginState::class.java)) {
                    result.putParcelable("loginState", this.loginState as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginState::class.java)) {
                    result.putSerializable("loginState", this.loginState as Serializable?)
                }
                // deepLink and isLoginUser do not depend on any class check, so they appear in the
                // Bundle even when loginState cannot be written.
                result.putString("deepLink", this.deepLink)
                result.putBoolean("isLoginUser", this.isLoginUser)
                return result
            }

        override fun hashCode(): Int {
            var result = loginState?.hashCode() ?: 0
            result = 31 * result + (deepLink?.hashCode() ?: 0)
            result = 31 * result + isLoginUser.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FirstScreenAction) return false
            if (loginState != other.loginState) return false
            if (deepLink != other.deepLink) return false
            if (isLoginUser != other.isLoginUser) return false
            return true
        }

        override fun toString(): String {
            return "ActionGlobalFirstScreenFragment(loginState=$loginState, deepLink=$deepLink, isLoginUser=$isLoginUser)"
        }
    }

    /**
     * Route to the transaction detail screen, keyed by a payment id and merchant, both required.
     */
    class BaseNavTransactionDetailAction(
        val paymentId: String,
        val merchant: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_base_nav_transaction_detail_v2
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("paymentId", this.paymentId)
                result.putString("merchant", this.merchant)
                return result
            }

        /**
         * Worked example: paymentId "a" (hash 97) and merchant "b" (hash 98) give 31*97+98 = 3105.
         */
        override fun hashCode(): Int {
            var result = paymentId.hashCode()
            result = 31 * result + merchant.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BaseNavTransactionDetailAction) return false
            if (paymentId != other.paymentId) return false
            if (merchant != other.merchant) return false
            return true
        }

        override fun toString(): String {
            return "ActionGlobalBaseNavTransactionDetailV2(paymentId=$paymentId, merchant=$merchant)"
        }
    }

    /**
     * Route to the web view with four flags, an optional URL and an optional banner event; the
     * property defaults mirror those of actionGlobalWebviewFragment.
     */
    class WebviewAction(
        val isOpenFromDeepLink: Boolean = false,
        val isShowIconClose: Boolean = false,
        val isShowToolbar: Boolean = true,
        val webUrl: String? = "",
        val bannerDetail: HomeBannerClickedEvent? = null,
        val allowToNavigateOutsideApp: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_webviewFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isOpenFromDeepLink", this.isOpenFromDeepLink)
                result.putBoolean("isShowIconClose", this.isShowIconClose)
                result.putBoolean("isShowToolbar", this.isShowToolbar)
                // webUrl is stored with putString as given, including null or an empty string; no
                // URL check is made here.
                result.putString("webUrl", this.webUrl)
                // bannerDetail is written only when HomeBannerClickedEvent implements Parcelable
                // or Serializable; otherwise the key is absent while every other entry is still
                // written.
                if (Parcelable::class.java.isAssignableFrom(HomeBannerClickedEvent::class.java)) {
                    result.putParcelable("bannerDetail", this.bannerDetail as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HomeBannerClickedEvent::class.java)) {
                    result.putSerializable("bannerDetail", this.bannerDetail as Serializable?)
                }
                result.putBoolean("allowToNavigateOutsideApp", this.allowToNavigateOutsideApp)
                return result
            }

        /**
         * With all defaults (false, false, true, "", null, true), each term is fixed, so
         * default-built actions always share one hash code.
         */
        override fun hashCode(): Int {
            var result = isOpenFromDeepLink.hashCode()
            result = 31 * result + isShowIconClose.hashCode()
            result = 31 * result + isShowToolbar.hashCode()
            result = 31 * result + (webUrl?.hashCode() ?: 0)
            result = 31 * result + (bannerDetail?.hashCode() ?: 0)
            result = 31 * result + allowToNavigateOutsideApp.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WebviewAction) return false
            if (isOpenFromDeepLink != other.isOpenFromDeepLink) return false
            if (isShowIconClose != other.isShowIconClose) return false
            if (isShowToolbar != other.isShowToolbar) return false
            if (webUrl != other.webUrl) return false
            if (bannerDetail != other.bannerDetail) return false
            if (allowToNavigateOutsideApp != other.allowToNavigateOutsideApp) return false
            return true
        }

        override fun toString(): String {
            return "ActionGlobalWebviewFragment(isOpenFromDeepLink=$isOpenFromDeepLink, isShowIconClose=$isShowIconClose, isShowToolbar=$isShowToolbar, webUrl=$webUrl, bannerDetail=$bannerDetail, allowToNavigateOutsideApp=$allowToNavigateOutsideApp)"
        }
    }

    /**
     * Route for the EV charging-station flow with a required screen and an optional locationUrl.
     */
    class MiniNavEvChargingStationAction(
        val screen: String,
        val locationUrl: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_mini_nav_ev_charging_station
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("screen", this.screen)
                // A null locationUrl becomes a null entry, so the key is present whether or not a
                // URL was given.
                result.putString("locationUrl", this.locationUrl)
                return result
            }

        override fun hashCode(): Int {
            var result = screen.hashCode()
            result = 31 * result + (locationUrl?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MiniNavEvChargingStationAction) return false
            if (screen != other.screen) return false
            if (locationUrl != other.locationUrl) return false
            return true
        }

        override fun toString(): String {
            return "ActionGlobalMiniNavEvChargingStation(screen=$screen, locationUrl=$locationUrl)"
        }
    }


    /**
     * Route to the subscription flow. When both fields are null, hashCode is 31*0+0 = 0.
     */
    class ToMiniSubscriptionAction(
        val screen: String? = null,
        val packageId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_mini_subscription
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("screen", this.screen)
                result.putString("packageId", this.packageId)
                return result
            }

        override fun hashCode(): Int {
            var result = screen?.hashCode() ?: 0
            result = 31 * result + (packageId?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToMiniSubscriptionAction) return false
            if (screen != other.screen) return false
            if (packageId != other.packageId) return false
            return true
        }

        override fun toString(): String {
            return "ActionGlobalToMiniSubscription(screen=$screen, packageId=$packageId)"
        }
    }

    /**
     * Route to the subscription agreement screen with three optional strings.
     */
    class SubscriptionAgreementAction(
        val titleName: String? = null,
        val termsId: String? = null,
        val packageId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_subscription_agreement
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("titleName", this.titleName)
                // The property is termsId, but its Bundle key and its toString label are both
                // "tAndCId".
                result.putString("tAndCId", this.termsId)
                result.putString("packageId", this.packageId)
                return result
            }

        override fun hashCode(): Int {
            var result = titleName?.hashCode() ?: 0
            result = 31 * result + (termsId?.hashCode() ?: 0)
            result = 31 * result + (packageId?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubscriptionAgreementAction) return false
            if (titleName != other.titleName) return false
            if (termsId != other.termsId) return false
            if (packageId != other.packageId) return false
            return true
        }

        override fun toString(): String {
            return "ActionGlobalSubscriptionAgreement(titleName=$titleName, tAndCId=$termsId, packageId=$packageId)"
        }
    }


    /**
     * Route into the car rental flow with a required target and an optional booking detail id.
     */
    class MiniNavCarRentalAction(
        val target: String,
        val bookingDetailId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_mini_nav_car_rental
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("target", this.target)
                result.putString("bookingDetailId", this.bookingDetailId)
                return result
            }

        override fun hashCode(): Int {
            var result = target.hashCode()
            result = 31 * result + (bookingDetailId?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MiniNavCarRentalAction) return false
            if (target != other.target) return false
            if (bookingDetailId != other.bookingDetailId) return false
            return true
        }

        override fun toString(): String {
            return "ActionGlobalMiniNavCarRental(target=$target, bookingDetailId=$bookingDetailId)"
        }
    }

    /**
     * Route to the car detail screen with thirteen arguments. Only modelName and selectedPackage
     * are non-null.
     */
    class ToNavCarDetailAction(
        val modelName: String,
        val selectedPackage: CarPackagePrice,
        val carDetails: CarModelResponse?,
        val selectedColor: ModelOfCarColorModel?,
        val color: String?,
        val selectedStartDate: FlexibleDateTime?,
        val isExtend: Boolean,
        val availablePackages: Array<CarPackagePrice>?,
        val returnTask: ReturnTask?,
        val isSelfPickup: Boolean,
        val bookingId: String?,
        val isShowIconClose: Boolean,
        val locationName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_nav_car_detail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Entries are written in a different order from the constructor; this has no
                // effect, since a Bundle is looked up by key.
                if (Parcelable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
                    result.putParcelable("carDetails", this.carDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
                    result.putSerializable("carDetails", this.carDetails as Serializable?)
                }
                // The selectedColor property is stored under "selectedColorFromCarList", and that
                // key is also the label used in toString.
                if (Parcelable::class.java.isAssignableFrom(ModelOfCarColorModel::class.java)) {
                    result.putParcelable(
                        "selectedColorFromCarList",
                        this.selectedColor as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(ModelOfCarColorModel::class.java)) {
                    result.putSerializable(
                        "selectedColorFromCarList",
                        this.selectedColor as Serializable?
                    )
                }
                result.putString("modelName", this.modelName)
                result.putString("color", this.color)
                // selectedPackage is required, so unlike the nullable objects around it, a
                // CarPackagePrice with neither interface makes reading arguments throw rather than
                // dropping the key.
                if (Parcelable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
                    result.putParcelable("selectedPackage", this.selectedPackage as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
                    result.putSerializable("selectedPackage", this.selectedPackage as Serializable)
                } else {
                    throw UnsupportedOperationException("${CarPackagePrice::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
                    result.putParcelable("selectedStartDate", this.selectedStartDate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
                    result.putSerializable("selectedStartDate", this.selectedStartDate as Serializable?)
                }
                result.putBoolean("isExtend", this.isExtend)
                // No class check is made here: the cast to Array<Parcelable>? needs the array's
                // runtime element type to be a Parcelable type. A null array is stored as a null
                // entry.
                result.putParcelableArray("availablePackages", this.availablePackages as Array<Parcelable>?)
                if (Parcelable::class.java.isAssignableFrom(ReturnTask::class.java)) {
                    result.putParcelable("returnTask", this.returnTask as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ReturnTask::class.java)) {
                    result.putSerializable("returnTask", this.returnTask as Serializable?)
                }
                result.putBoolean("isSelfPickup", this.isSelfPickup)
                result.putString("bookingId", this.bookingId)
                result.putBoolean("isShowIconClose", this.isShowIconClose)
                result.putString("locationName", this.locationName)
                return result
            }

        /**
         * Follows the 31-multiplier chain over all thirteen fields in constructor order, with each
         * null field contributing 0.
         */
        override fun hashCode(): Int {
            var result = modelName.hashCode()
            result = 31 * result + selectedPackage.hashCode()
            result = 31 * result + (carDetails?.hashCode() ?: 0)
            result = 31 * result + (selectedColor?.hashCode() ?: 0)
            result = 31 * result + (color?.hashCode() ?: 0)
            result = 31 * result + (selectedStartDate?.hashCode() ?: 0)
            result = 31 * result + isExtend.hashCode()
            // java.util.Arrays.hashCode hashes the array element by element, so two arrays with
            // equal contents give the same value here.
            result = 31 * result + (availablePackages?.let { java.util.Arrays.hashCode(it) } ?: 0)
            result = 31 * result + (returnTask?.hashCode() ?: 0)
            result = 31 * result + isSelfPickup.hashCode()
            result = 31 * result + (bookingId?.hashCode() ?: 0)
            result = 31 * result + isShowIconClose.hashCode()
            result = 31 * result + (locationName?.hashCode() ?: 0)
            return result
        }

        /**
         * Fields are compared in declaration order, and the method returns false at the first one
         * that differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToNavCarDetailAction) return false
            if (modelName != other.modelName) return false
            if (selectedPackage != other.selectedPackage) return false
            if (carDetails != other.carDetails) return false
            if (selectedColor != other.selectedColor) return false
            if (color != other.color) return false
            if (selectedStartDate != other.selectedStartDate) return false
            if (isExtend != other.isExtend) return false
            if (availablePackages != other.availablePackages) return false
            if (returnTask != other.returnTask) return false
            if (isSelfPickup != other.isSelfPickup) return false
            if (bookingId != other.bookingId) return false
            if (isShowIconClose != other.isShowIconClose) return false
            if (locationName != other.locationName) return false
            return true
        }

        /**
         * contentToString prints the array's elements instead of its identity, and prints null
         * when the array is null.
         */
        override fun toString(): String {
            return "ActionGlobalToNavCarDetail(modelName=$modelName, selectedPackage=$selectedPackage, carDetails=$carDetails, selectedColorFromCarList=$selectedColor, color=$color, selectedStartDate=$selectedStartDate, isExtend=$isExtend, availablePackages=${availablePackages?.contentToString()}, returnTask=$returnTask, isSelfPickup=$isSelfPickup, bookingId=$bookingId, isShowIconClose=$isShowIconClose, locationName=$locationName)"
        }
    }

    /** A global action with one boolean argument. */
    data class FlagAction(override val actionId: Int, val name: String, val value: Boolean) : NavDirections {
        /**
         * name is used as the Bundle key. For example,
         * FlagAction(R.id.action_global_maintenanceFragment, "canGoBack", true) yields a Bundle
         * holding canGoBack=true, and the data class equality covers actionId, name and value.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putBoolean(name, value) }
    }

    /**
     * Opens the confirm dialog (app.dialog.AlertDialogFragment) with the model's texts under the keys
     * AlertDialogFragment.newInstance writes. The callbacks cannot travel in a Bundle: as for a dialog
     * the system recreates, its buttons only dismiss.
     */
    data class ConfirmDialogAction(val model: AlertDialogModel) : NavDirections {
        /**
         * The action id is fixed, and the arguments come only from the model's fields, read fresh
         * on each access.
         */
        override val actionId: Int = R.id.action_global_confirmDialog
        override val arguments: Bundle
            get() = Bundle().apply {
                // image is written only when non-null, so a reader sees a missing "dialog_image"
                // key rather than a default int.
                model.image?.let { putInt("dialog_image", it) }
                putString("dialog_title", model.title)
                putString("dialog_content", model.content)
                // spannableContent is the one entry put with putCharSequence instead of putString,
                // so it is read back with getCharSequence.
                putCharSequence("dialog_spanable_content", model.spannableContent)
                putString("dialog_button_ok", model.titleButtonOk)
                putString("dialog_button_cancel", model.titleButtonCancel)
                // theme is passed on as a plain string with no check on its value.
                putString("dialog_theme", model.theme)
            }
    }
}
