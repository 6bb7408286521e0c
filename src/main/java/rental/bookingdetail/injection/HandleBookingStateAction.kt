/*
 * Applies a new booking detail state to the fragment. It first records the booking's reseller
 * service area, then refreshes the controller and then the action button.
 */
package rental.bookingdetail.injection

import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.model.RentalBookingDetailState

internal class HandleBookingStateAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<RentalBookingDetailState, Unit> {
    override fun invoke(state: RentalBookingDetailState) {
        // Nothing is recorded when the state has no booking or the booking has no service area id.
        state.booking?.resellerServiceAreaId?.let {
            fragment.shareRentalBookingDetailViewModel.setResellerServiceArea(it)
        }
        fragment.updateController(state)
        fragment.updateActionButton()
    }
}
