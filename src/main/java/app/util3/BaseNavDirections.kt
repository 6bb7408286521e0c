/*
 * Builds Jetpack Navigation directions for a set of global actions, each pairing a fixed action
 * resource id with a Bundle of arguments. Callers use the factory functions on the companion
 * object. These wrap their parameters in a nested data class, or in an ActionOnlyNavDirections
 * when the action carries no arguments, and return it as a NavDirections value. Each data class
 * keeps its arguments as read-only properties and builds a fresh Bundle every time arguments is
 * read, storing each value under a key equal to its property name. Model types are written as
 * Parcelable or Serializable, depending on which of those interfaces their class implements,
 * checked at run time.
 */
package app.util3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.garteren.android.payment.data.model.SellingProductId
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailDataArgument
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the companion
 * factories and the direction types nested under it.
 */
class BaseNavDirections private constructor() {
    /**
     * Each factory passes its parameters on, in the same order, to the matching data class. The
     * defaults declared here are the ones callers actually get, since every argument is passed on
     * explicitly.
     */
    public companion object Actions {
        /**
         * fromScreen and paymentMethod are required. The other three default to null and still
         * appear in the Bundle under their keys, holding null.
         */
        public fun actionGlobalToNavVoucherInput(
            fromScreen: String,
            subscriptionPackages: Array<SubscriptionPackage>? = null,
            paymentMethod: PaymentMethodType,
            storeId: String? = null,
            sellingProductIds: Array<SellingProductId>? = null
        ): NavDirections =
        ActionGlobalToNavVoucherInput(fromScreen, subscriptionPackages, paymentMethod, storeId, sellingProductIds)
        /**
         * voucherCode must be given; voucherDetail may be left out, and its key then maps to null.
         */
        public fun actionGlobalToNavVoucherDetail(
            fromScreen: String,
            voucherCode: String,
            voucherDetail: VoucherDetailV2Response? = null
        ): NavDirections = ActionGlobalToNavVoucherDetail(fromScreen, voucherCode, voucherDetail)
        /**
         * Both arguments are optional, so a bare call opens the login portal with loginState and
         * navigationType null.
         */
        public fun actionGlobalToLoginPortal(loginState: LoginState? = null,
            navigationType: NavigationType? = null): NavDirections =
            ActionGlobalToLoginPortal(loginState, navigationType)
        public fun actionGlobalToVehicleDetailFragment(vehicleDetailData: VehicleDetailDataArgument? =
            null): NavDirections = ActionGlobalToVehicleDetailFragment(vehicleDetailData)
        /**
         * The first four values are required, while agreementId and agreement default to null.
         */
        public fun actionGlobalToDocumentDetailFragment(
            title: String,
            documentGroupType: String,
            documentCodeName: String,
            withBackButton: Boolean,
            agreementId: String? = null,
            agreement: AgreementResponse? = null
        ): NavDirections = ActionGlobalToDocumentDetailFragment(title, documentGroupType, documentCodeName,
            withBackButton, agreementId, agreement)
        public fun actionGlobalBaseNavPaymentMethod(
            currentPaymentMethodType: PaymentMethodType = PaymentMethodType.NOT_SELECTED,
            enableLorviLin: Boolean = true,
            enableCash: Boolean = true,
            enableCreditCard: Boolean = true
        ): NavDirections =
        ActionGlobalBaseNavPaymentMethod(currentPaymentMethodType, enableLorviLin, enableCash, enableCreditCard)
        public fun actionGlobalBaseNavMapAddress(mapAddressData: MapAddressDataArgument? =
            null): NavDirections = ActionGlobalBaseNavMapAddress(mapAddressData)
        /**
         * This action has no arguments, so ActionOnlyNavDirections supplies the action id with an
         * empty Bundle instead of a dedicated data class.
         */
        public fun actionGlobalToBaseNavTransactionDetailV2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_base_nav_transaction_detail_v2)
        /**
         * With no arguments this yields isUpdateNumber false and navigationType null.
         */
        public fun actionGlobalVerifyPhone(isUpdateNumber: Boolean = false, navigationType: NavigationType? = null): NavDirections = ActionGlobalVerifyPhone(isUpdateNumber, navigationType)
        public fun actionGlobalVehicleFeatureDetailFragment(sellingProduct: SellingProductResponse? = null): NavDirections = ActionGlobalVehicleFeatureDetailFragment(sellingProduct)
        /**
         * authorizeUri is the only argument and is required, so it has no default.
         */
        public fun actionGlobalBaseNavWebviewPayment(authorizeUri: String): NavDirections =
        ActionGlobalBaseNavWebviewPayment(authorizeUri)
    }
    /**
     * Direction to the voucher input destination. subscriptionPackages and sellingProductIds are
     * handed to putParcelableArray, which only accepts arrays whose element type implements
     * Parcelable.
     */
    data class ActionGlobalToNavVoucherInput(
        val fromScreen: String,
        val subscriptionPackages: Array<SubscriptionPackage>? = null,
        val paymentMethod: PaymentMethodType,
        val storeId: String? = null,
        val sellingProductIds: Array<SellingProductId>? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_to_nav_voucher_input

        /**
         * A new Bundle is built on every read, so changing a returned Bundle does not affect the
         * direction or any later read.
         */
        public override val arguments: Bundle
            @SuppressWarnings("GenericException")
            get() {
                val result = Bundle()
                result.putParcelableArray("subscriptionPackages", this.subscriptionPackages)
                // The class test depends only on the declared type, so the same branch runs on
                // every call. Parcelable is tried first, so a type implementing both interfaces is
                // stored as a Parcelable. If the type implemented neither, no paymentMethod key
                // would be written. The cast is non-null because paymentMethod is a non-null
                // property.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
                }

                result.putString("fromScreen", this.fromScreen)
                // putString accepts null, so a missing storeId is stored as a null entry under the
                // key rather than left out.
                result.putString("storeId", this.storeId)
                result.putParcelableArray("sellingProductIds", this.sellingProductIds)
                return result
            }
    }

    data class ActionGlobalToNavVoucherDetail(
        val fromScreen: String,
        val voucherCode: String,
        val voucherDetail: VoucherDetailV2Response? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_to_nav_voucher_detail

        public override val arguments: Bundle
            @SuppressWarnings("GenericException")
            get() {
                val result = Bundle()
                result.putString("fromScreen", this.fromScreen)
                result.putString("voucherCode", this.voucherCode)
                // The nullable cast lets a null voucherDetail be written under its key, so the key
                // is present with a null value.
                if (Parcelable::class.java.isAssignableFrom(VoucherDetailV2Response::class.java)) {
                    result.putParcelable("voucherDetail", this.voucherDetail as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VoucherDetailV2Response::class.java)) {
                    result.putSerializable("voucherDetail", this.voucherDetail as Serializable?)
                }
                return result
            }
    }

    /**
     * With no arguments given, both keys map to null, as long as each type is Parcelable or
     * Serializable; otherwise that key is skipped.
     */
    data class ActionGlobalToLoginPortal(val loginState: LoginState? = null,
            val navigationType: NavigationType? = null) : NavDirections {
        public override val actionId: Int = R.id.action_global_to_login_portal

        public override val arguments: Bundle
            @SuppressWarnings("GenericException")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LoginState::class.java)) {
                    result.putParcelable("loginState", this.loginState as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginState::class.java)) {
                    result.putSerializable("loginState", this.loginState as Serializable?)
                }

                // navigationType goes through its own interface test, separate from loginState, so
                // each value picks its own put method.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable("navigationType", this.navigationType as Serializable?)
                }
                return result
            }
    }

    /**
     * Direction to the vehicle detail destination, carrying one optional data argument.
     */
    data class ActionGlobalToVehicleDetailFragment(
        val vehicleDetailData: VehicleDetailDataArgument? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_to_vehicleDetailFragment

        public override val arguments: Bundle
            @SuppressWarnings("GenericException")
            get() {
                val result = Bundle()
                // For example, actionGlobalToVehicleDetailFragment() with no argument builds this
                // with null, and whichever branch matches stores null under vehicleDetailData.
                if (Parcelable::class.java.isAssignableFrom(VehicleDetailDataArgument::class.java)) {
                    result.putParcelable("vehicleDetailData", this.vehicleDetailData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VehicleDetailDataArgument::class.java)) {
                    result.putSerializable("vehicleDetailData", this.vehicleDetailData as Serializable?)
                }
                return result
            }
    }

    /**
     * Direction to a document detail screen. The four leading values are required and are written
     * as plain strings and a boolean.
     */
    data class ActionGlobalToDocumentDetailFragment(
        val title: String,
        val documentGroupType: String,
        val documentCodeName: String,
        val withBackButton: Boolean,
        val agreementId: String? = null,
        val agreement: AgreementResponse? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_to_documentDetailFragment

        public override val arguments: Bundle
            @SuppressWarnings("GenericException")
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("documentGroupType", this.documentGroupType)
                result.putString("documentCodeName", this.documentCodeName)
                // withBackButton is a primitive boolean, so it is always present with a real
                // value. agreementId and agreement may instead be null entries.
                result.putBoolean("withBackButton", this.withBackButton)
                result.putString("agreementId", this.agreementId)
                if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    result.putParcelable("agreement", this.agreement as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    result.putSerializable("agreement", this.agreement as Serializable?)
                }
                return result
            }
    }

    /**
     * Every argument has a default, so actionGlobalBaseNavPaymentMethod() yields NOT_SELECTED with
     * LorviLin, cash and credit card all enabled.
     */
    data class ActionGlobalBaseNavPaymentMethod(
        val currentPaymentMethodType: PaymentMethodType = PaymentMethodType.NOT_SELECTED,
        val enableLorviLin: Boolean = true,
        val enableCash: Boolean = true,
        val enableCreditCard: Boolean = true
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_base_nav_payment_method

        public override val arguments: Bundle
            @SuppressWarnings("GenericException")
            get() {
                val result = Bundle()
                // currentPaymentMethodType cannot be null, so the cast here is to the non-null
                // interface type.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    result.putParcelable("currentPaymentMethodType", this.currentPaymentMethodType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    result.putSerializable("currentPaymentMethodType", this.currentPaymentMethodType as Serializable)
                }

                // For example, enableCash = false with the other defaults gives a Bundle holding
                // currentPaymentMethodType NOT_SELECTED, enableLorviLin true, enableCash false and
                // enableCreditCard true.
                result.putBoolean("enableLorviLin", this.enableLorviLin)
                result.putBoolean("enableCash", this.enableCash)
                result.putBoolean("enableCreditCard", this.enableCreditCard)
                return result
            }
    }

    /**
     * Direction to the map address destination; mapAddressData is optional and defaults to null.
     */
    data class ActionGlobalBaseNavMapAddress(
        val mapAddressData: MapAddressDataArgument? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_base_nav_map_address

        public override val arguments: Bundle
            @SuppressWarnings("GenericException")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MapAddressDataArgument::class.java)) {
                    result.putParcelable("mapAddressData", this.mapAddressData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MapAddressDataArgument::class.java)) {
                    result.putSerializable("mapAddressData", this.mapAddressData as Serializable?)
                }
                return result
            }
    }

    /**
     * Phone verification direction. Its navigationType key has the same name as in
     * ActionGlobalToLoginPortal and is written by the same run-time interface test.
     */
    data class ActionGlobalVerifyPhone(val isUpdateNumber : Boolean = false, val navigationType: NavigationType? = null) : NavDirections {
        override val actionId: Int = R.id.action_global_verify_phone

        override val arguments: Bundle
            @SuppressWarnings("GenericException")
            get() {
                val result = Bundle()
                // isUpdateNumber is a primitive boolean and is always written, false unless the
                // caller sets it.
                result.putBoolean("isUpdateNumber", isUpdateNumber)
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable("navigationType", this.navigationType as Serializable?)
                }
                return result
            }
    }



    /**
     * Vehicle feature detail direction whose only argument, sellingProduct, is optional.
     */
    data class ActionGlobalVehicleFeatureDetailFragment(val sellingProduct: SellingProductResponse? = null)
        : NavDirections {
        override val actionId: Int = R.id.action_global_vehicleFeatureDetailFragment

        override val arguments: Bundle
            @SuppressWarnings("GenericException")
            get() {
                val result = Bundle()
                // A null sellingProduct is stored as a null entry through whichever interface
                // SellingProductResponse implements.
                if (Parcelable::class.java.isAssignableFrom(SellingProductResponse::class.java)) {
                    result.putParcelable("sellingProduct", this.sellingProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SellingProductResponse::class.java)) {
                    result.putSerializable("sellingProduct", this.sellingProduct as Serializable?)
                }
                return result
            }
    }

    /**
     * Webview payment direction carrying a single required string.
     */
    data class ActionGlobalBaseNavWebviewPayment(val authorizeUri: String) :
        NavDirections {
        public override val actionId: Int = R.id.action_global_base_nav_webview_payment

        public override val arguments: Bundle
            @SuppressWarnings("GenericException")
            get() {
                val result = Bundle()
            // authorizeUri is non-null, so this key always holds a string value.
            result.putString("authorizeUri", this.authorizeUri)
                return result
            }
    }
}
