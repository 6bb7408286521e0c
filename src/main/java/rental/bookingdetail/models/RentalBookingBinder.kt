/*
 * Binds one booking row: a day count with a singular or plural unit, a bracketed date range, an
 * optional status badge, a show-all/show-less link, a dashed separator and the bottom padding. The
 * caller sets the flags and bottomPaddingDp before bind, together with the lateinit booking, text,
 * language and relays. Tapping the link sends Unit to onClickViewAll, and tapping the date
 * container sends the booking to onItemClicked.
 */
package rental.bookingdetail.models

import app.rental.format.toDp

import app.ui.adapter.BindableItem
import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import app.binding.BookingDetailBinding
import app.datetime.displayDateFormatByEndDate
import app.datetime.toDp
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxbinding4.view.clicks
import app.util4.SpanHelper
import app.view.setPaddingBottom

abstract class RentalBookingBinder : BindableItem<BookingDetailBinding>() {

    lateinit var booking: RentalBooking

    lateinit var localizedText: RentalBookingLocalizedText

    lateinit var languageCode: String

    @JvmField
    var showToggle = false

    @JvmField
    var expanded = false

    @JvmField
    var showSeparator = false

    lateinit var onClickViewAll: Relay<Unit>
    lateinit var onItemClicked: Relay<RentalBooking>

    @JvmField
    var bottomPaddingDp = 16

    override fun bind(binding: BookingDetailBinding, context: Context) {
        // A null totalDay counts as 0. Only values above 1 use the days text, so 0 and 1 both take
        // day; 3, for example, gives "3 " followed by localizedText.days.
        val totalDay = (booking.totalDay ?: 0)
        val txtDay = if(totalDay > 1)  localizedText.days else localizedText.day
        binding.extendsBookingTotalDayTxt.text = "${totalDay} $txtDay"
        val dateText = "(${displayDateFormatByEndDate(booking.startDateTime.localDateTime, booking.endDateTime.zonedDateTime,languageCode)})"
        binding.extendsBookingPeriodTxt.text = dateText

        binding.bookingDetailStatus.run {
            // A null displayStatus hides the badge. Otherwise applyStatusBadgeStyle styles it
            // using localizedText.
            root.isVisible = booking.displayStatus != null
            booking.displayStatus?.applyStatusBadgeStyle(this,localizedText)
        }

        // When collapsed the link shows showAll. When expanded, setting showText to null makes the
        // elvis below pick showLess.
        var showText: String? = localizedText.showAll
        if(expanded) {
            showText = null
        }
        showText = showText ?: localizedText.showLess

        // LinkMovementMethod lets the clickable span receive taps.
        binding.viewAllTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.viewAllTxt.text = SpanHelper.getStringWithClickableSpan(context, showText, showText, true, { onClickViewAll.accept(Unit) })

        binding.lineDashSection.isVisible = showSeparator
        binding.viewAllTxt.isVisible = showToggle

        // Converts the dp value (16 by default) to pixels for this context.
        val paddingEnd = bottomPaddingDp.toDp(context)
        binding.extendsDateContainer.setPaddingBottom(paddingEnd)


        binding.extendsDateContainer
                .clicks()
                .map { booking }
                .subscribeBy(
                        onError = Timber::e,
                        onNext = onItemClicked::accept
                )
    }
}
