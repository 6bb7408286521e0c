/*
 * Answers time-based questions about a subscription: whether a delivery or ready-to-drive state
 * has run past its date or time, whether an organization's cancel cut-off has been reached, and
 * whether a date falls too soon. Each check reads the current clock itself, except the
 * ready-to-drive check. That one takes the instant as a parameter that defaults to now.
 */
package app.carrental.util

import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import org.threeten.bp.ZonedDateTime

/** Timeout checks for subscription items. */
class SubscriptionTimeouts {

    companion object {

        fun isTimeoutArrivingSoon(subscriptionsItem: SubscriptionsItem): Boolean = with(subscriptionsItem) {
            // A delivery task with no date-time never times out.
            if (isExtend || deliveryTask.dateTime == null) return@with false
            val nowThai = ZonedDateTime.now().inThai()
            val dateNowUtc = nowThai.toLocalDate()
            // Both the date and the clock time are taken in the Thai zone, from the same instant.
            val localTimeNowUtc = nowThai.toLocalTime()
            val deliveryTaskDateLocal = deliveryTask.dateTime?.toLocalDate()
            val deliveryTaskTimeLocal = deliveryTask.dateTime?.toLocalTime()
            // True for ARRIVING_SOON when today is the delivery day and the clock has reached the
            // delivery time, or when today is past the delivery day. For example, a 10:00 delivery
            // on the 5th times out from 10:00 on the 5th onward.
            return@with (displayStatus == BookingStatus.ARRIVING_SOON &&
                localTimeNowUtc >= deliveryTaskTimeLocal && deliveryTaskDateLocal?.isEqual(dateNowUtc) == true) ||
                (displayStatus == BookingStatus.ARRIVING_SOON && dateNowUtc.isAfter(deliveryTaskDateLocal))
        }

        fun isTimeoutCancelCutOffTime(organizationCutOffTime: String): Boolean {
            val orgCutOffTime = organizationCutOffTime.convertToLocalTime()
            // Uses the device's default zone, unlike the Thai-zone clock above. A cut-off equal to
            // the current time already counts as timed out.
            val localTimeNow = ZonedDateTime.now().toLocalTime()
            return (localTimeNow >= orgCutOffTime)
        }

        fun isTimeoutReadyToDrive(
            subscriptionsItem: SubscriptionsItem,
            bufferTime: Int,
            timeNow: ZonedDateTime = ZonedDateTime.now(),
        ): Boolean = with(subscriptionsItem) {
            // Integer division by 24 keeps whole days only: 72 gives 3 and 47 gives 1.
            val bufferTimeDays = bufferTime / 24
            val returnTaskDateLocal = returnTask?.dateTime?.toLocalDate()
            // Subtracting days minus one opens the window early. With 3 days and a return on the
            // 10th, it opens on the 8th. With 0 days, minusDays(-1) moves it to the day after the
            // return.
            val returnTaskDateMinus = returnTaskDateLocal?.minusDays(bufferTimeDays - 1L)
            val dateNowUtc = timeNow.toLocalDate()
            return@with displayStatus == BookingStatus.READY_TO_DRIVE && returnTaskDateMinus != null &&
                (dateNowUtc.isEqual(returnTaskDateMinus) ||
                    dateNowUtc.isAfter(returnTaskDateMinus))
        }

        /**
         * True when date is earlier than today plus days. So days 0 flags only past dates, and
         * days 2 flags past dates, today and tomorrow.
         */
        fun isUnavailableDate(date: ZonedDateTime, days: Int): Boolean {
            val dateNowUtc = ZonedDateTime.now().toLocalDate()
            val dateCheck = date.toLocalDate()
            return dateCheck.isBefore(dateNowUtc.plusDays(days.toLong()))
        }
    }
}
