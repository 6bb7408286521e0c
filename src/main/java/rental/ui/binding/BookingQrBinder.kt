/*
 * Fills the booking QR card with the localized title, description and booking id text, a QR image
 * built from a URL, and view naming ids. All three lateinit properties must be set before bind
 * runs, because reading an unset one throws. Both the booking id label and the URL template have
 * {bookingId} replaced by booking.id.
 */
package rental.ui.binding

import app.rental.format.generateQrCodeWithoutWhitePadding

import app.ui.adapter.BindableItem
import android.content.Context
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import app.binding.YourEvQrCodeBinding
import app.datetime.generateQrCodeWithoutWhitePadding
import app.binding2.setViewNamingId
abstract class BookingQrBinder : BindableItem<YourEvQrCodeBinding>() {

    lateinit var localizedText: RentalBookingLocalizedText
    lateinit var counterBookingDetailUrl: String
    lateinit var booking: RentalBooking

    override fun bind(binding: YourEvQrCodeBinding, context: Context) {
        binding.yourEvQrCodeText.text = localizedText.bookingQrCode
        binding.yourEvQrCodeDesc.text = localizedText.bookingQrCodeDesc
        // Every {bookingId} occurrence is replaced: for example, the template "Booking
        // {bookingId}" with id A1 shows "Booking A1".
        binding.yourEvBookingId.text = localizedText.bookingId.replace(
            "{bookingId}",
            booking.id
        )
        val url =
            counterBookingDetailUrl.replace("{bookingId}", booking.id)
        // An empty URL skips QR generation. The image is cleared first, so an empty URL or a
        // null bitmap leaves it blank.
        binding.yourEvQrCodeImage.setImageDrawable(null)
        if (url.isNotEmpty()) {
            val qrCode = url.generateQrCodeWithoutWhitePadding()
            if (qrCode != null) {
                binding.yourEvQrCodeImage.setImageBitmap(qrCode)
            }
        }

        //apply the element id
        booking.actionType?.qrCodeTitleTextElementId?.toInt()?.let {
            // Each of these four naming ids is applied only when actionType and that id are both
            // non-null; a missing id skips that view in this bind.
            binding.yourEvQrCodeText.setViewNamingId(
                it
            )
        }
        booking.actionType?.qrCodeSubTitleTextElementId?.toInt()?.let {
            binding.yourEvQrCodeDesc.setViewNamingId(
                it
            )
        }
        booking.actionType?.qrCodeImgElementId?.toInt()?.let { binding.yourEvQrCodeImage.setViewNamingId(it) }
        booking.actionType?.bookingIdElementId?.toInt()?.let {
            binding.yourEvBookingId.setViewNamingId(
                it
            )
        }
    }

}
