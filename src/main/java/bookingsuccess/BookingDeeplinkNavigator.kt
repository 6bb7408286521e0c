/*
 * Sends the user back from the booking success screen to the booking page. From a deeplink it pops
 * back to home and has the home view model open car rental on BOOKING. Otherwise it pops back to
 * car rental and sets BOOKING as the page to return to.
 */
package bookingsuccess

import app.booking.model.BookingPage
import com.garteren.android.car_rental.presentation.scene.bookingSuccess.BookingSuccessFragment
import androidx.navigation.fragment.NavHostFragment
import com.pttplc.EVme.R

class BookingDeeplinkNavigator(
    private val fragment: BookingSuccessFragment,
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        if (fragment.args.isFromDeeplink) {
            val controller = NavHostFragment.findNavController(fragment)
            // Passing false keeps homeFragment itself on the back stack, so home is where the user
            // lands.
            controller.popBackStack(R.id.homeFragment, false)
            fragment.shareHomeViewModel.navCarRental(BookingPage.BOOKING.page)
        } else {
            val controller = NavHostFragment.findNavController(fragment)
            controller.popBackStack(R.id.carRentalFragment, false)
            fragment.shareCarRentalViewModel.setGoBackToBooking(BookingPage.BOOKING.page)
        }
    }
}
