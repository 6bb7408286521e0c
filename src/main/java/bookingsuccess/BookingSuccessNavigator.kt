/*
 * Leaves the booking success screen after first having talnoTorViewModel reload the booking
 * rental. An extension refreshes the booking detail and pops back to that screen. A deeplink entry
 * pops to home and opens car rental on TALNOTOR. Otherwise it pops to car rental with TALNOTOR as
 * the return page.
 */
package bookingsuccess

import app.booking.model.BookingPage
import com.garteren.android.car_rental.presentation.scene.bookingSuccess.BookingSuccessFragment
import androidx.navigation.fragment.NavHostFragment
import com.pttplc.EVme.R

class BookingSuccessNavigator(
    private val fragment: BookingSuccessFragment,
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        fragment.talnoTorViewModel.getBookingRental()
        // isExtend is checked before isFromDeeplink, so an extension opened from a deeplink still
        // returns to the booking detail.
        if (fragment.args.isExtend) {
            fragment.evmeBookingDetailViewModel.refreshBooking()
            val controller = NavHostFragment.findNavController(fragment)
            controller.popBackStack(R.id.evmeBookingDetailFragment, false)
        } else if (fragment.args.isFromDeeplink) {
            val controller = NavHostFragment.findNavController(fragment)
            controller.popBackStack(R.id.homeFragment, false)
            fragment.shareHomeViewModel.navCarRental(BookingPage.TALNOTOR.page)
        } else {
            val controller = NavHostFragment.findNavController(fragment)
            controller.popBackStack(R.id.carRentalFragment, false)
            fragment.shareCarRentalViewModel.setGoBackToBooking(BookingPage.TALNOTOR.page)
        }
    }

}
