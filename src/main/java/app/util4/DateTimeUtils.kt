/*
 * Gives the current time as text, either formatted with a pattern in the device's default locale
 * or as whole seconds since the Unix epoch.
 */
package app.util4

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTimeUtils {
    companion object

    fun getTodayDateFormat(format: String = DateFormatPattern.EVENT_TIME.format): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(Date())
    }

    /**
     * Integer division drops the milliseconds, so 12345 ms becomes "12".
     */
    fun getUnixTimestamp(): String {
        return (System.currentTimeMillis() / 1000).toString()
    }
}
