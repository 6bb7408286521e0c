/*
 * Passes a received RentalBookingAgreement straight to the fragment's navigateToBookingAgreement
 * method, with no checks or changes on the way.
 */
package galnelio

import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioFragment

class NavigateToBookingAgreementLambda(
    val fragment: GalneLioFragment
) : (RentalBookingAgreement) -> Unit {
    override fun invoke(p1: RentalBookingAgreement) {
        fragment.navigateToBookingAgreement(p1)
    }
}
