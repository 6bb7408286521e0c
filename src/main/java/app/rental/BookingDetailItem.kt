/*
 * Fills a rental booking's detail card with the dates, the price, any voucher, the payment method,
 * and cancel and refund sections that show or hide by status. bind reads every lateinit field
 * without checks, so all of them must be assigned first. The cancel text and the learn-more link
 * only emit Unit on their relays, and the relays' subscribers decide what happens next.
 */
package app.rental

import app.rental.format.currencyFormat

import TextJoin
import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.RentalMoreDetailBinding
import app.datetime.displayDMMMYY
import app.payment.type.BookingStatus
import com.jakewharton.rxrelay3.Relay
import app.ui.adapter.BindableItem
import app.util4.SpanHelper
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText

abstract class BookingDetailItem : BindableItem<RentalMoreDetailBinding>() {
    lateinit var booking: RentalBooking
    lateinit var localizedText: RentalBookingLocalizedText
    lateinit var languageCode: String
    /**
     * Each tap on the matching clickable span accepts one Unit on this relay.
     */
    lateinit var onClickCancel: Relay<Unit>
    lateinit var onClickLearnMore: Relay<Unit>

    override fun bind(binding: RentalMoreDetailBinding, context: Context) {
        binding.pickupDateTitleText.text = localizedText.pickUpDate
        binding.pickupDateText.text = displayDMMMYY(booking.startDateTime.localDateTime, languageCode)

        binding.returnDateTitleText.text = localizedText.returnDate
        binding.returnDateText.text = displayDMMMYY(booking.endDateTime.localDateTime, languageCode)

        binding.totalPriceTitleText.text = localizedText.totalPrice
        binding.voucherTitleText.text = localizedText.voucherTitle
        binding.totalPriceText.text = ModelHelpers.joinStrings(
            booking.payment.netTotal.currencyFormat(true),
            " ",
            localizedText.thb
        )

        // A null discount list counts as empty, so the struck full price and the voucher row show
        // only when there is at least one code.
        val hasDiscountCode = booking.payment.discountCodes.orEmpty().isNotEmpty()
        binding.fullPriceText.isVisible = hasDiscountCode
        binding.fullPriceText.text =
            booking.payment.fullPrice.currencyFormat(true) + " " + localizedText.thb
        // The strike-through flag is ORed into the existing flags so other paint flags stay, and
        // it is set even while the text is hidden.
        binding.fullPriceText.paintFlags =
            binding.fullPriceText.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        binding.voucherContainer.isVisible = hasDiscountCode
        // Codes are joined with commas and no spaces, so [A, B] gives "A,B".
        binding.voucherText.text = booking.payment.discountCodes?.joinToString(",")

        binding.paidMethodTitleText.text = localizedText.paidMethod
        // Only a credit card gets a label, and every other method shows an empty string.
        binding.paidMethodText.text = when (booking.payment.paymentMethod) {
            PaymentMethodType.CREDIT_CARD -> localizedText.creditCard
            else -> ""
        }

        // Cancel is shown only for ARRIVING_SOON and READY_TO_DRIVE, and any other status,
        // including null, hides it.
        binding.cancelButtonContainer.isGone = booking.displayStatus !in listOf(
            BookingStatus.ARRIVING_SOON,
            BookingStatus.READY_TO_DRIVE,
        )
        // Without LinkMovementMethod the clickable span would not receive taps. Here the whole
        // cancel text is the clickable part.
        binding.cancelButton.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        binding.cancelButton.text = SpanHelper.getStringWithClickableSpan(
            context = context,
            text = localizedText.cancelBooking,
            clickable = localizedText.cancelBooking,
            underline = true,
            { onClickCancel.accept(Unit) }
        )

        binding.refundContainer.isGone = booking.displayStatus !in listOf(
            BookingStatus.UPCOMING_CANCELLED,
            BookingStatus.EXTEND_UPCOMING_CANCEL_COMPLETED,
            BookingStatus.EXTEND_UPCOMING_CANCELLED,
        )
        binding.refundAmountTitleText.text = localizedText.refund
        binding.refundInfoDescText.text = localizedText.refundInfo
        // A null refund amount is shown as zero rather than leaving the text blank.
        binding.refundAmountText.text = ModelHelpers.joinStrings(
            (booking.payment.refundAmount ?: 0.00).currencyFormat(false),
            " ",
            localizedText.thb
        )


        binding.remarkFooterText.apply {
            movementMethod = android.text.method.LinkMovementMethod.getInstance()
            // Only the learn-more part of the joined text is clickable.
            text = SpanHelper.getStringWithClickableSpan(
                context = context,
                text = TextJoin.concatStrings(
                    localizedText.taxInvoice,
                    localizedText.learnMore
                ),
                clickable = localizedText.learnMore,
                true,
                { onClickLearnMore.accept(Unit) }
            )
        }
    }
}
