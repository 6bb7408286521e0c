/*
 * Binds the booking-details section of a rental booking. It sets a day count with a singular or
 * plural suffix, a date range in parentheses, a header, a status badge and an extend button. It
 * also wires clicks on the container and on the extend button to two relays that carry the
 * booking. booking, localizedText, languageCode and both relays are lateinit and must be set
 * before bind. showAuxButton, bottomPaddingDp and showExtendButton control the divider, the extend
 * button and the bottom padding. For early-return statuses, the range ends at the original end
 * date rather than the recorded one.
 */
package rental.bookingdetail.models

import app.rental.format.displayDateFormatByEndDate

import app.rental.format.toDp

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.ItemRentalBookingDetailBookingSectionBinding
import app.datetime.displayDateFormatByEndDate
import app.datetime.toDp
import app.payment.type.BookingStatus
import app.ui.adapter.BindableItem
import app.binding2.setViewNamingId
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.pttplc.EVme.R
import timber.log.Timber
import java.util.concurrent.TimeUnit
import app.view.setPaddingBottom
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
abstract class RentalBookingItem : BindableItem<ItemRentalBookingDetailBookingSectionBinding>() {
    lateinit var booking: RentalBooking
    lateinit var localizedText: RentalBookingLocalizedText
    lateinit var languageCode: String
    lateinit var onClickBookingDetail: Relay<RentalBooking>
    lateinit var onClickExtends: Relay<RentalBooking>

    @JvmField
    var showAuxButton = false
    @JvmField
    var bottomPaddingDp = 24
    /**
     * Controls both the extend button's visibility and whether the container gets any bottom
     * padding.
     */
    var showExtendButton = false

    @SuppressLint("CheckResult")
    override fun bind(viewBinding: ItemRentalBookingDetailBookingSectionBinding, context: Context) {
        // A null totalDay counts as 0. The plural suffix applies only above 1: 3 gives "3 days",
        // while 1 and 0 both use localizedText.day.
        val totalDay = booking.totalDay ?: 0
        val daySuffixText = if (totalDay > 1) localizedText.days else localizedText.day
        viewBinding.totalDayText.text = "${booking.totalDay ?: 0} $daySuffixText"

        // For EARLY_RETURN and EARLY_RETURN_COMPLETED, the range ends at originalEndDateTime. If
        // that is null, the elvis operator below falls back to endDateTime.
        val endDate = if (booking.displayStatus in listOf(BookingStatus.EARLY_RETURN, BookingStatus.EARLY_RETURN_COMPLETED)) {
            booking.originalEndDateTime
        } else {
            booking.endDateTime
        }
        // The start's localDateTime is formatted against the end's zonedDateTime in languageCode,
        // and the result is wrapped in parentheses.
        val displayDate = "(${booking.startDateTime.localDateTime.displayDateFormatByEndDate((endDate ?: booking.endDateTime).zonedDateTime, languageCode)})"
        viewBinding.periodText.text = displayDate

        viewBinding.headerTitleText.text = localizedText.bookingDetails

        viewBinding.bookingDetailStatus.statusBadge.run {
            // With no displayStatus, the badge is hidden and no style is applied; setViewNamingId
            // still runs either way.
            root.isGone = booking.displayStatus == null

            if (booking.displayStatus != null) {
                booking.displayStatus!!.applyStatusBadgeStyle(this, localizedText)
            }
            rentalBookingStatusBadgeText.setViewNamingId(R.id.rental_my_evme_detail__display_booking_status_title_txt)
        }

        viewBinding.extendButton.run {
            text = localizedText.extendsNow

            // The button is enabled only in READY_TO_DRIVE, but its visibility depends only on
            // showExtendButton, so it can be shown disabled.
            isEnabled = booking.displayStatus == BookingStatus.READY_TO_DRIVE
            isVisible = showExtendButton
        }

        viewBinding.dividerView.isVisible = showAuxButton

        with(viewBinding.bookingContainer) {
            // throttleLast emits the latest click once per 300 ms window, so rapid taps give one
            // event.
            subscriptions += clicks()
                .map { booking }
                .throttleLast(300, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = onClickBookingDetail::accept
                )

            // map runs before throttling, so each event carries the booking property as it was at
            // the moment of the tap.
            subscriptions += viewBinding.extendButton
                .clicks()
                .map { booking }
                .throttleLast(300, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = onClickExtends::accept
                )

            // With showExtendButton true, bottom padding is bottomPaddingDp (default 24) passed
            // through toDp(context). Otherwise, takeIf yields null and the padding becomes 0.
            setPaddingBottom(bottomPaddingDp.toDp(context).takeIf { showExtendButton } ?: 0)
        }
    }
}
