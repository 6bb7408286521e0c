/*
 * Builds the navigation requests the confirm screen uses to open voucher detail, voucher input,
 * payment-method and document-detail destinations. Callers go through the companion factory, whose
 * defaults fill in the optional arguments. The document-detail request is delegated to
 * GlobalNavDirections, and the other three are local data classes. Each data class pairs a fixed
 * action id with a Bundle that is rebuilt on every read of arguments. The destination reads values
 * back by the string keys, so each key must match the argument name it expects.
 */
package com.garteren.android.ev_charging_station.presentation.scene.confirm

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.payment.data.model.SellingProductId
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.pttplc.EVme.R

import java.io.Serializable

import app.util3.GlobalNavDirections

class ConfirmNavDirections {
    /**
     * Naming the companion only changes how Java callers reach it; Kotlin callers still write
     * ConfirmNavDirections.actionGlobalToNavVoucherDetail(...).
     */
    companion object ConfirmNavDirectionsFactory {
        // Global action declared in the shared navigation graph
        fun actionGlobalToDocumentDetailFragment(
            documentId: String,
            documentName: String,
            documentTitle: String,
            isEditable: Boolean = false,
            note: String? = "",
            agreement: AgreementResponse? = null
        ): NavDirections = GlobalNavDirections.actionGlobalToDocumentDetailFragment(
            documentId, documentName, documentTitle, isEditable, note, agreement
        )

        /**
         * A null voucherDetail is passed through unchanged and ends up as a null entry under its
         * key.
         */
        fun actionGlobalToNavVoucherDetail(
            fromScreen: String,
            voucherCode: String,
            voucherDetail: VoucherDetailV2Response?
        ): NavDirections = ActionGlobalToNavVoucherDetail(
            fromScreen,
            voucherCode,
            voucherDetail
        )

        /**
         * With only fromScreen given, the request carries no packages, no selling products, an
         * empty storeId and CREDIT_CARD as the payment method.
         */
        fun actionGlobalToNavVoucherInput(
            fromScreen: String,
            subscriptionPackages: Array<SubscriptionPackage>? = null,
            paymentMethod: PaymentMethodType = PaymentMethodType.CREDIT_CARD,
            storeId: String? = "",
            sellingProductIds: Array<SellingProductId>? = null
        ): NavDirections = ActionGlobalToNavVoucherInput(
            fromScreen,
            subscriptionPackages,
            paymentMethod,
            storeId,
            sellingProductIds
        )

        /**
         * By default LorviLin is off, while credit card and cash are on, and no method is
         * preselected.
         */
        fun actionGlobalBaseNavPaymentMethod(
            enableCreditCard: Boolean = true,
            enableLorviLin: Boolean = false,
            enableCash: Boolean = true,
            currentPaymentMethodType: PaymentMethodType = PaymentMethodType.NOT_SELECTED
        ): NavDirections = ActionGlobalBaseNavPaymentMethod(
            enableCreditCard,
            enableLorviLin,
            enableCash,
            currentPaymentMethodType
        )
    }

    data class ActionGlobalToNavVoucherDetail(
        val fromScreen: String,
        val voucherCode: String,
        val voucherDetail: VoucherDetailV2Response?
    ) : NavDirections {
        /**
         * Equality of two requests depends only on the constructor values, since actionId is not a
         * constructor parameter.
         */
        override val actionId: Int = R.id.action_global_to_nav_voucher_detail

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("fromScreen", this.fromScreen)
                result.putString("voucherCode", this.voucherCode)
                // The check is made on the declared class, not on the value, so a null
                // voucherDetail still gets its key. If the class is neither Parcelable nor
                // Serializable, the key is left out and the destination sees no voucherDetail at
                // all.
                if (Parcelable::class.java.isAssignableFrom(VoucherDetailV2Response::class.java)) {
                    result.putParcelable("voucherDetail", voucherDetail as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VoucherDetailV2Response::class.java)) {
                    result.putSerializable("voucherDetail", voucherDetail as Serializable?)
                }
                return result
            }
    }

    data class ActionGlobalToNavVoucherInput(
        val fromScreen: String,
        val subscriptionPackages: Array<SubscriptionPackage>?,
        val paymentMethod: PaymentMethodType,
        val storeId: String?,
        val sellingProductIds: Array<SellingProductId>?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_nav_voucher_input

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // A null array is stored as a null entry rather than being skipped, so the key is
                // always present.
                result.putParcelableArray("subscriptionPackages", this.subscriptionPackages as Array<Parcelable>?)
                // When a type is both Parcelable and Serializable, the Parcelable branch wins
                // because it is checked first.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
                }
                result.putString("fromScreen", this.fromScreen)
                // A null storeId is written as a null string, which is different from the
                // empty-string default the factory supplies.
                result.putString("storeId", this.storeId)
                result.putParcelableArray("sellingProductIds", this.sellingProductIds as Array<Parcelable>?)
                return result
            }
    }

    /**
     * These defaults repeat the factory's defaults, so changing one set without the other gives
     * different results depending on how the request is built.
     */
    data class ActionGlobalBaseNavPaymentMethod(
        val enableCreditCard: Boolean = true,
        val enableLorviLin: Boolean = false,
        val enableCash: Boolean = true,
        val currentPaymentMethodType: PaymentMethodType = PaymentMethodType.NOT_SELECTED
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_base_nav_payment_method

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("enableCreditCard", this.enableCreditCard)
                // For example, the factory called with no arguments puts true, false and true
                // under the three enable keys and NOT_SELECTED under currentPaymentMethodType.
                result.putBoolean("enableLorviLin", this.enableLorviLin)
                result.putBoolean("enableCash", this.enableCash)
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    result.putParcelable("currentPaymentMethodType", this.currentPaymentMethodType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    result.putSerializable("currentPaymentMethodType", this.currentPaymentMethodType as Serializable)
                }
                return result
            }
    }
}
