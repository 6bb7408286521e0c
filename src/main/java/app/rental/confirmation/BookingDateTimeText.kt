/*
 * Builds the booking label on each call by formatting the date in the fragment's language and
 * turning the slot's start and end times into a range, then joining them as date, comma, space,
 * time.
 */
package app.rental.confirmation

import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment
import app.datetime.DateUtils
import app.payment.type.RangeTimeFormatter
import org.threeten.bp.LocalDate

class BookingDateTimeText(
  val fragment: VehicleConfirmationFragment,
  val date: LocalDate,
  val timeSlot: VehicleTimeSlotResponse
) : () -> String {
  override fun invoke(): String {
    // Read inside invoke rather than at construction, so a language change between calls is picked
    // up.
    val languageCode = fragment.identityUtil.languageCode
    val bDate = DateUtils.displayDMMMYY(date, languageCode)
    val bTime = RangeTimeFormatter.displayRangeTimeSlot(timeSlot.startTime, timeSlot.endTime)
    return "$bDate, $bTime"
  }
}
