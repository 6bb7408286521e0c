/*
 * Builds the navigation requests for the three destinations reachable from the GalneLio screen: a
 * document detail, the rental booking cancellation conditions and the FAQs. Each private data
 * class pairs one fixed action id with its arguments, and packs those arguments into a fresh
 * Bundle every time `arguments` is read. The companion functions are the only way to create these
 * classes from outside, and they return them typed as plain NavDirections. No state is shared
 * between the classes, and the calls can come in any order.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.moreDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class GalneLioFragmentDirections private constructor() {
    /**
     * Being a data class, two requests with equal arguments compare equal.
     */
    private data class ActionGalneLioFragmentToDocumentDetail(
        val title: String, val documentGroupType: String, val documentCodeName: String,
        val withBackButton: Boolean, val agreementId: String?, val agreement: AgreementResponse?
    ) : NavDirections {
        override val actionId: Int = R.id.action_galneLioFragment_to_documentDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing a returned Bundle never affects
                // the request.
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("documentGroupType", this.documentGroupType)
                result.putString("documentCodeName", this.documentCodeName)
                result.putBoolean("withBackButton", this.withBackButton)
                // A null agreementId is stored as an explicit null under the key rather than being
                // left out.
                result.putString("agreementId", this.agreementId)
                // The type is checked at runtime, Parcelable first. If AgreementResponse is
                // neither Parcelable nor Serializable, the "agreement" key is simply left out and
                // no error is raised. A null agreement is stored as a null value.
                if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    result.putParcelable("agreement", this.agreement as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    result.putSerializable("agreement", this.agreement as Serializable?)
                }
                return result
            }
    }

    private data class ActionGalneLioFragmentToRentalBookingCancellationConditionsFragment(
        val booking: RentalBooking,
        val transactionDetails: PaymentTransactionDetails
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_galneLioFragment_to_rentalBookingCancellationConditionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type that implements both is
                // parcelled.
                if (Parcelable::class.java.isAssignableFrom(RentalBooking::class.java)) {
                    result.putParcelable("booking", this.booking)
                } else if (Serializable::class.java.isAssignableFrom(RentalBooking::class.java)) {
                    result.putSerializable("booking", this.booking as Serializable)
                } else {
                    // This is thrown only when `arguments` is read during navigation, not when the
                    // factory function builds the request.
                    throw UnsupportedOperationException(
                        RentalBooking::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
                    result.putParcelable("transactionDetails", this.transactionDetails)
                } else if (Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
                    result.putSerializable("transactionDetails", this.transactionDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PaymentTransactionDetails::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * The default of true here matches the default of the factory function.
     */
    private data class ActionGalneLioFragmentToFAQsFragment(
        val isCloseBtn: Boolean = true
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_galneLioFragment_to_FAQsFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isCloseBtn", isCloseBtn)
            }
    }

    /**
     * Named Actions, so callers write
     * GalneLioFragmentDirections.actionGalneLioFragmentToFAQsFragment() without naming the
     * companion.
     */
    companion object Actions {
        /**
         * Only the three strings are required. Left out, withBackButton is false, agreementId is
         * "" (not null) and agreement is null.
         */
        fun actionGalneLioFragmentToDocumentDetail(
            title: String,
            documentGroupType: String,
            documentCodeName: String,
            withBackButton: Boolean = false,
            agreementId: String? = "",
            agreement: AgreementResponse? = null
        ): NavDirections =
            ActionGalneLioFragmentToDocumentDetail(
                title,
                documentGroupType,
                documentCodeName,
                withBackButton,
                agreementId,
                agreement
            )

        /**
         * Both arguments are required and non-null, and they are not checked until `arguments` is
         * read.
         */
        fun actionGalneLioFragmentToRentalBookingCancellationConditionsFragment(
            booking: RentalBooking,
            transactionDetails: PaymentTransactionDetails
        ): NavDirections =
            ActionGalneLioFragmentToRentalBookingCancellationConditionsFragment(booking, transactionDetails)

        fun actionGalneLioFragmentToFAQsFragment(
            isCloseBtn: Boolean = true
        ): NavDirections =
            ActionGalneLioFragmentToFAQsFragment(isCloseBtn)

    }
}
