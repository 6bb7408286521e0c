/*
 * Builds NavDirections for two navigation actions. Each companion function wraps its parameters in
 * a private data class whose actionId names the action resource and whose arguments getter packs
 * the fields into a Bundle under fixed string keys. The private constructor means the class is
 * never instantiated; the companion functions are its entry points.
 */
package app.rental.di

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.AgreementResponse
import com.pttplc.EVme.R
import java.io.Serializable

class RentalMyEvemeFragmentDirections private constructor() {
    /**
     * Carries the document screen's arguments; title, group type and code name are required, and
     * the other three have defaults.
     */
    private data class ActionRentalMyEvemeFragmentToDocumentDetailFragment(
        val title: String,
        val documentGroupType: String,
        val documentCodeName: String,
        val withBackButton: Boolean = false,
        val agreementId: String? = "",
        val agreement: AgreementResponse? = null,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_rentalMyEvemeFragment_to_documentDetailFragment

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                // A new Bundle is built on every read of arguments, so changing one returned
                // Bundle does not affect later reads.
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("documentGroupType", this.documentGroupType)
                result.putString("documentCodeName", this.documentCodeName)
                result.putBoolean("withBackButton", this.withBackButton)
                // agreementId may be null, and putString then stores null under its key.
                result.putString("agreementId", this.agreementId)
                // Whether the agreement is put as Parcelable or as Serializable is decided at
                // runtime from the interfaces AgreementResponse implements; if it has neither, no
                // agreement entry is written. A null agreement is still written under the key in
                // either branch.
                if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    result.putParcelable("agreement", this.agreement as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    result.putSerializable("agreement", this.agreement as Serializable?)
                }

                return result
            }
    }

    /**
     * Carries only the booking id, stored under the bookingId key.
     */
    private data class ActionRentalTalnoTorFragmentToRentalBookingDetailFragment(val bookingId: String) : NavDirections {
        override val actionId: Int
            get() = R.id.action_rentalTalnoTorFragment_to_rentalBookingDetailFragment

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putString("bookingId", this.bookingId)
                return result
            }
    }

    companion object {
        /**
         * The defaults here match the data class defaults, so leaving out an optional argument
         * gives the same Bundle entries as the data class would.
         */
        fun actionRentalMyEvemeFragmentToDocumentDetailFragment(
            title: String,
            documentGroupType: String,
            documentCodeName: String,
            withBackButton: Boolean = false,
            agreementId: String? = "",
            agreement: AgreementResponse? = null,
        ): NavDirections =
            ActionRentalMyEvemeFragmentToDocumentDetailFragment(title, documentGroupType,
                documentCodeName, withBackButton, agreementId, agreement)

        fun actionRentalTalnoTorFragmentToRentalBookingDetailFragment(bookingId: String): NavDirections =
            ActionRentalTalnoTorFragmentToRentalBookingDetailFragment(bookingId)
    }
}
