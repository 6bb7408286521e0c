/*
 * Formats LocalDate values as English text for Amplitude events and for date-time request fields.
 * All of the formatting itself is done by DateUtils.
 */
package app.util4

import app.datetime.DateUtils
import org.threeten.bp.LocalDate

object AmplitudeDateFormatter {
    fun formatToAmplitudeDate(date: LocalDate): String {
        return DateUtils.displayMMDYYYY(date, Language.EN.code).toString()
    }

    /**
     * If the date or time is null, the string template inserts the text null in its place before
     * the combined string goes to toZoneDateTimePlus.
     */
    fun formatToDateTimeRequestModel(date: LocalDate?, time: String?): String {
        return DateUtils.toZoneDateTimePlus("${date?.let { DateUtils.displayYYYYMMDD(it, Language.EN.code) }} ${
            time?.let { DateUtils.convertToLocalTime(time) }}")
    }
}
