package booking.cancellation

import androidx.navigation.fragment.findNavController
import app.booking.model.BookingPage
import com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess.BookingCancellationSuccessFragment
import com.pttplc.EVme.R

/**
 * Returns to carRentalFragment, keeping it on the stack because inclusive is false, then selects
 * the TALNOTOR page and refreshes its status.
 */
internal class CancellationNavigator(
    private val fragment: BookingCancellationSuccessFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.findNavController().popBackStack(
            R.id.carRentalFragment,
            false,
        )
        fragment.carRentalViewModel.setGoBackToBooking(BookingPage.TALNOTOR.page)
        fragment.talnoTorViewModel.refreshStatus()
    }
}
