/*
 * Joins the formatted start and end times into one "start - end" label inside Try, and returns the
 * fallback text instead when that work ends in a Failure result.
 */
package app.payment.type

import app.datetime.DateUtils
import app.datetime.Try
import app.datetime.toFormatZoneDateTime
import com.garteren.android.base.data.model.ModelHelpers
import org.threeten.bp.LocalTime
import app.result.TryResult

object RangeTimeFormatter {
    fun displayRangeTimeSlot(start: String, end: String, fallback: String = ""): String {
        // The Try result is matched right away, so a formatting failure becomes the fallback
        // rather than propagating to the caller.
        return when (val result = Try {
            ModelHelpers.joinStrings(
                toFormatZoneDateTime(start),
                " - ",
                toFormatZoneDateTime(end)
            )
        }) {
            is TryResult.Success -> result.value
            // A time that cannot be parsed falls back to the given text
            is TryResult.Failure -> fallback
        }
    }
}
