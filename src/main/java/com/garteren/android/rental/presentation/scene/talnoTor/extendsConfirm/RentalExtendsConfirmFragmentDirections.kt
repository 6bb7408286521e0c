/*
 * Builds the navigation actions that lead out of the rental-extension confirm screen. Most methods
 * pass their arguments unchanged to BaseNavDirections and return its global actions. The
 * success-screen action is built here, as ActionToRentalExtendsSuccessFragment, which carries one
 * analytics property. The companion object inherits every builder, so callers can use either
 * RentalExtendsConfirmFragmentDirections.x(...) or
 * RentalExtendsConfirmFragmentDirections.actions.x(...). The builders hold no state, so both
 * routes behave the same.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.util3.BaseNavDirections
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.payment.data.model.SellingProductId
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentExtendBookingCompletedPageViewProp
import com.garteren.android.subscription.data.model.SubscriptionPackage
import java.io.Serializable

class RentalExtendsConfirmFragmentDirections private constructor() {
    /**
     * The companion is itself a RentalExtendsConfirmActions, and `actions` is a second instance of
     * it. Both give the same results because the class has no fields.
     */
    companion object : RentalExtendsConfirmActions() {
        val actions = RentalExtendsConfirmActions()
    }

    open class RentalExtendsConfirmActions {

        /**
         * Called with no arguments, this gives NOT_SELECTED as the payment method, a cancellable
         * screen, and a visible title and back button.
         */
        fun actionGlobalBaseNavPaymentMethod(
            paymentMethodType: PaymentMethodType = PaymentMethodType.NOT_SELECTED,
            isCancellable: Boolean = true,
            showTitle: Boolean = true,
            showBackButton: Boolean = true
        ):
                NavDirections = BaseNavDirections.actionGlobalBaseNavPaymentMethod(
            paymentMethodType,
            isCancellable,
            showTitle,
            showBackButton
        )

        fun actionGlobalBaseNavWebviewPayment(url: String): NavDirections = BaseNavDirections
            .actionGlobalBaseNavWebviewPayment(
                url
            )

        /**
         * The title defaults to an empty string rather than null, and the agreement defaults to
         * null.
         */
        fun actionGlobalToDocumentDetailFragment(
            documentId: String,
            documentName: String,
            documentUrl: String,
            isDownload: Boolean = false,
            title: String? = "",
            agreement: AgreementResponse? = null
        ): NavDirections = BaseNavDirections.actionGlobalToDocumentDetailFragment(documentId, documentName,
            documentUrl, isDownload, title, agreement)

        fun actionGlobalToNavVoucherDetail(
            voucherCode: String,
            voucherType: String,
            response: VoucherDetailV2Response?
        ): NavDirections = BaseNavDirections.actionGlobalToNavVoucherDetail(voucherCode, voucherType, response)

        fun actionGlobalToNavVoucherInput(
            campaignCode: String,
            packages: Array<SubscriptionPackage>?,
            paymentMethodType: PaymentMethodType,
            productCode: String?,
            sellingProductIds: Array<SellingProductId>?
        ): NavDirections =
            BaseNavDirections.actionGlobalToNavVoucherInput(campaignCode, packages, paymentMethodType,
                productCode, sellingProductIds)

        /**
         * Only this builder creates a local action class. The others hand off to
         * BaseNavDirections.
         */
        fun actionRentalExtendsConfirmFragmentToRentalExtendsSuccessFragment(commonExtendBookingCompletedPageViewedProp: CommonRentExtendBookingCompletedPageViewProp): NavDirections =
            ActionToRentalExtendsSuccessFragment(
                commonExtendBookingCompletedPageViewedProp = commonExtendBookingCompletedPageViewedProp
            )

    }

    /**
     * Equality and hash code depend only on the wrapped property. Two actions built from equal
     * properties are therefore treated as the same action.
     */
    class ActionToRentalExtendsSuccessFragment(
        private val commonExtendBookingCompletedPageViewedProp: CommonRentExtendBookingCompletedPageViewProp
    ) : NavDirections {
        /**
         * The id must name an action in the navigation graph that holds the confirm destination.
         */
        override val actionId: Int = com.pttplc.EVme.R.id.action_rentalExtendsConfirmFragment_to_rentalExtendsSuccessFragment

        /**
         * A new Bundle is built on every read, so changes to one returned Bundle do not carry over
         * to later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the runtime object, and Parcelable
                // wins if both interfaces apply. The key must match what
                // RentalExtendsSuccessFragmentArgs reads on the success screen.
                if (Parcelable::class.java.isAssignableFrom(CommonRentExtendBookingCompletedPageViewProp::class.java)) {
                    result.putParcelable("commonExtendBookingCompletedPageViewedProp", this.commonExtendBookingCompletedPageViewedProp as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CommonRentExtendBookingCompletedPageViewProp::class.java)) {
                    result.putSerializable("commonExtendBookingCompletedPageViewedProp", this.commonExtendBookingCompletedPageViewedProp as Serializable)
                } else {
                    // The exception is raised when arguments is read, usually during navigation,
                    // and not when the action is built.
                    throw UnsupportedOperationException(CommonRentExtendBookingCompletedPageViewProp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * The properties are compared with their own equals, so the result depends on how
         * CommonRentExtendBookingCompletedPageViewProp defines equality.
         */
        override fun equals(other: Any?): Boolean = if (this === other) true else if (other !is ActionToRentalExtendsSuccessFragment) false else if (this.commonExtendBookingCompletedPageViewedProp != other.commonExtendBookingCompletedPageViewedProp) false else true
        override fun hashCode(): Int = this.commonExtendBookingCompletedPageViewedProp.hashCode()
        override fun toString(): String = "ActionRentalExtendsConfirmFragmentToRentalExtendsSuccessFragment(commonExtendBookingCompletedPageViewedProp=$commonExtendBookingCompletedPageViewedProp)"
    }


}
