/*
 * Shows a booking's status row as a localized title and a badge that the display status styles
 * itself through applyStatusBadgeStyle. booking and localizedText must be set before bind. The
 * badge text view is also tagged with a fixed view id through setViewNamingId.
 */
package app.rental

import android.content.Context
import androidx.core.view.isGone
import app.binding.BookingStatusBinding
import app.binding2.setViewNamingId
import app.ui.adapter.BindableItem
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.pttplc.EVme.R

abstract class BookingStatusItem : BindableItem<BookingStatusBinding>() {
    lateinit var booking: RentalBooking
    lateinit var localizedText: RentalBookingLocalizedText

    override fun bind(binding: BookingStatusBinding, context: Context) {
        binding.statusTitle.text = localizedText.status
        binding.statusBadge.apply {
            // When displayStatus is null the badge is hidden and no style call is made.
            root.isGone = booking.displayStatus == null
            booking.displayStatus?.applyStatusBadgeStyle(this, localizedText)
            setViewNamingId(
                binding.statusBadge.rentalBookingStatusBadgeText, R.id.talnotor_rental_more_detail__display_booking_status_title_txt
            )
        }
    }
}
