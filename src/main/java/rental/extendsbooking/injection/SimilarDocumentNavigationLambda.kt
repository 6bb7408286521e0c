/*
 * Forwards each RentalBookingAgreement it is invoked with to the fragment's similar-document
 * navigation, so it can serve wherever an agreement callback is expected.
 */
package rental.extendsbooking.injection

import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.RentalExtendsBookingFragment

class SimilarDocumentNavigationLambda(private val fragment: RentalExtendsBookingFragment) : (RentalBookingAgreement) -> Unit {
    override fun invoke(agreement: RentalBookingAgreement) {
        fragment.navigateToSimilarDocument(agreement)
    }
}
