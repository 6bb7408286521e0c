/*
 * Opens the document content page for the similar-policy agreement type on the confirm fragment;
 * the Unit argument passed in is ignored.
 */
package app.rental.extendsconfirm

import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

class SimilarPolicyHandler(
    private val fragment: RentalExtendsConfirmFragment
): (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigateToDocumentContentPage(RentalBookingAgreementType.SIMILAR_POLICY)
    }
}
