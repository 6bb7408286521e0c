/*
 * A list item binder that shows a booking-inform entry's icon and title. bookingInfo is lateinit
 * and must be set before bind runs.
 */
package app.pickup.binding

import android.content.Context
import app.binding.BookingInformDocBinding
import app.rental.format.toDp
import app.ui.adapter.BindableItem
import com.garteren.android.car_rental.data.model.BookingInformInfoData

abstract class BookingInformBinder : BindableItem<BookingInformDocBinding>() {
    lateinit var bookingInfo: BookingInformInfoData
    var lastIs = false

    override fun bind(binding: BookingInformDocBinding, context: Context) {
        binding.docIcon.setImageResource(bookingInfo.informIcon)
        binding.docTitle.setText(bookingInfo.informTitle)
        // When lastIs is true, toDp converts 24 and the result is applied to all four sides.
        // Otherwise the padding is left untouched.
        if (lastIs) {
            val padding = 24.toDp(context)
            binding.parentLayout.setPadding(padding, padding, padding, padding)
        }
    }
}
