/*
 * Builds the navigation actions that leave the booking cancellation confirmation screen. The
 * companion's factory functions are the entry points: the first forwards to BaseNavDirections,
 * while the other two construct the action classes defined below. Each action class keeps its
 * arguments as properties and packs them into a fresh Bundle under fixed string keys whenever
 * arguments is read. Each class also reports a fixed action id from R. Its equals and hashCode
 * compare every argument, so two actions built with the same arguments are equal.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentCancelSuccessPageViewProp
import com.pttplc.EVme.R
import java.io.Serializable
import app.util3.BaseNavDirections

class RentalBookingCancellationConfirmFragmentDirections {

    companion object Actions {

        /**
         * Passes every argument straight to BaseNavDirections, the first three by position and the
         * rest by name. CancellationDocumentClickHandler in this package navigates through this
         * function rather than the local action below.
         */
        fun actionGlobalToDocumentDetailFragment(
            title: String,
            documentGroupType: String,
            documentCodeName: String,
            withBackButton: Boolean = false,
            agreementId: String? = "",
            agreement: AgreementResponse? = null
        ): NavDirections =
            BaseNavDirections.actionGlobalToDocumentDetailFragment(
                title,
                documentGroupType,
                documentCodeName,
                withBackButton = withBackButton,
                agreementId = agreementId,
                agreement = agreement
            )

        /**
         * Has the same parameters and defaults as the function above but returns
         * ActionToDocumentDetail. agreementId defaults to an empty string, so it is null only when
         * a caller passes null.
         */
        fun actionRentalBookingCancellationConfirmFragmentToDocumentDetail(
            title: String,
            documentGroupType: String,
            documentCodeName: String,
            withBackButton: Boolean = false,
            agreementId: String? = "",
            agreement: AgreementResponse? = null
        ): NavDirections = ActionToDocumentDetail(
            title = title,
            documentGroupType = documentGroupType,
            documentCodeName = documentCodeName,
            withBackButton = withBackButton,
            agreementId = agreementId,
            agreement = agreement
        )

        /**
         * Both arguments are required. The prop type must be Parcelable or Serializable; otherwise
         * reading arguments on the returned action throws, while building it does not.
         */
        fun actionRentalBookingCancellationConfirmFragmentToRentalBookingCancellationSuccessFragment(commonRentCancelSuccessPageViewProp : CommonRentCancelSuccessPageViewProp, requestTaxInvoice : Boolean): NavDirections =
            ActionToRentalBookingCancellationSuccessFragment(
                commonRentCancelSuccessPageViewProp = commonRentCancelSuccessPageViewProp,
                requestTaxInvoice = requestTaxInvoice
            )
    }

    /**
     * A plain class rather than a data class, so equality, hashing and the string form are written
     * out below and must be updated if a field is added.
     */
    class ActionToDocumentDetail(
        val title: String,
        val documentGroupType: String,
        val documentCodeName: String,
        val withBackButton: Boolean,
        val agreementId: String?,
        val agreement: AgreementResponse?
    ) : NavDirections {

        /**
         * A new Bundle is created on every read, so changes made to one returned Bundle never
         * affect the action or later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putString("documentGroupType", documentGroupType)
                putString("documentCodeName", documentCodeName)
                putBoolean("withBackButton", withBackButton)
                // putString accepts null, so a null agreementId is still stored under its key as a
                // null value rather than left out.
                putString("agreementId", agreementId)
                // Checks the declared class, not the runtime value, so the same branch runs for
                // every instance; the nullable cast stores a null agreement as null under the key.
                if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    putParcelable("agreement", agreement as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    putSerializable("agreement", agreement as Serializable?)
                }
            }

        /**
         * Uses the fragment-specific action id, unlike the function above, which goes through
         * BaseNavDirections.
         */
        override val actionId: Int = R.id.action_rentalBookingCancellationConfirmFragment_to_documentDetail

        /**
         * Folds the fields in the same order equals checks them, using the multiplier 31. A null
         * field adds 0, which matches equals treating two nulls as equal.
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
            if (other !is ActionToDocumentDetail) return false
            if (title != other.title) return false
            if (documentGroupType != other.documentGroupType) return false
            if (documentCodeName != other.documentCodeName) return false
            if (withBackButton != other.withBackButton) return false
            if (agreementId != other.agreementId) return false
            if (agreement != other.agreement) return false
            return true
        }

        /**
         * Prints the longer action name instead of the class name, so log searches must use that
         * string.
         */
        override fun toString(): String {
            return "ActionRentalBookingCancellationConfirmFragmentToDocumentDetail(title=$title, documentGroupType=$documentGroupType, documentCodeName=$documentCodeName, withBackButton=$withBackButton, agreementId=$agreementId, agreement=$agreement)"
        }
    }

    /**
     * Carries the success screen's page-view property object and the tax-invoice flag. Neither can
     * be null.
     */
    class ActionToRentalBookingCancellationSuccessFragment(
        val commonRentCancelSuccessPageViewProp : CommonRentCancelSuccessPageViewProp,
        val requestTaxInvoice : Boolean
    ) : NavDirections {

        override val arguments: Bundle
            get() = Bundle().apply {
                // Unlike the agreement above, this value is non-null and has an explicit failure
                // case: if the class is neither Parcelable nor Serializable, every read of
                // arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CommonRentCancelSuccessPageViewProp::class.java)) {
                    putParcelable("commonRentCancelSuccessPageViewProp", commonRentCancelSuccessPageViewProp as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CommonRentCancelSuccessPageViewProp::class.java)) {
                    putSerializable("commonRentCancelSuccessPageViewProp", commonRentCancelSuccessPageViewProp as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CommonRentCancelSuccessPageViewProp::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The flag is written only when the prop branch above does not throw.
                putBoolean("requestTaxInvoice", requestTaxInvoice)
            }

        override val actionId: Int =
            R.id.action_rentalBookingCancellationConfirmFragment_to_rentalBookingCancellationSuccessFragment

        /**
         * The result depends on the prop's own hashCode and equals, so two actions match only when
         * the prop implementation says the props match.
         */
        override fun hashCode(): Int {
            var result = commonRentCancelSuccessPageViewProp.hashCode()
            result = 31 * result + requestTaxInvoice.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToRentalBookingCancellationSuccessFragment) return false
            if (commonRentCancelSuccessPageViewProp != other.commonRentCancelSuccessPageViewProp) return false
            if (requestTaxInvoice != other.requestTaxInvoice) return false
            return true
        }

        override fun toString(): String {
            return "ActionRentalBookingCancellationConfirmFragmentToRentalBookingCancellationSuccessFragment(commonRentCancelSuccessPageViewProp=$commonRentCancelSuccessPageViewProp, requestTaxInvoice=$requestTaxInvoice)"
        }
    }
}
