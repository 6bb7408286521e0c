package app.rental.booking

import com.garteren.android.rental.data.model.searchBooking.RentalBookingResponse

/**
 * Opens the booking detail of the given booking.
 */
internal class BookingResponseHandler(private val navigator: RentalBookingHistoryFragment) :
    (RentalBookingResponse) -> Unit {

    /**
     * Only the booking id is forwarded, and the rest of the response is discarded.
     */
    override fun invoke(bookingResponse: RentalBookingResponse) =
        navigator.navigateToBookingDetail(bookingResponse.id)
}
