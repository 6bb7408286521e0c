/*
 * Refreshes the booking in two steps: it emits the shared view model's refresh event, then reloads
 * details for the booking id taken from the navigation arguments.
 */
package rental.bookingdetail.injection

import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class RefreshBookingDetailAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.shareRentalBookingDetailViewModel.refreshActiveBookingEvent.emit(Unit)
        fragment.rentalBookingDetailViewModel.getBookingDetail(fragment.navArgs.bookingId)
    }
}
