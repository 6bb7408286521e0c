/*
 * Turns a Unit callback into a request to the booking detail view model to switch on its
 * expand-view-all state.
 */
package rental.bookingdetail.injection

import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class ExpandViewAllAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.rentalBookingDetailViewModel.setExpandViewAll()
    }
}
