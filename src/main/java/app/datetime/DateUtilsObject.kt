/*
 * Gives the package's top-level date helpers a home on the object DateUtils, so Kotlin callers can
 * write DateUtils.displayDMMMYY(...). Each member only forwards its arguments to the top-level
 * function or extension of the same name. No member has @JvmStatic, so Java callers reach them
 * through DateUtils.INSTANCE.
 */
package app.datetime

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The date helpers of DateUtils.kt under the name the callers use (`DateUtils.displayDMMMYY(...)`).
 */
object DateUtils {
    /**
     * Each property is a getter, so the top-level value is read on every access. The package
     * qualifier is needed because inside the object an unqualified name would resolve to this
     * member and recurse.
     */
    val BANGKOK_ZONE_ID: ZoneId get() = app.datetime.BANGKOK_ZONE_ID
    val FORMAT_DATE_DEFAULT: DateTimeFormatter get() = app.datetime.FORMAT_DATE_DEFAULT
    val FORMAT_YYYY_MM_DD_T_HH_MM_SS_UTC: DateTimeFormatter get() = app.datetime.FORMAT_YYYY_MM_DD_T_HH_MM_SS_UTC
    val FORMAT_DATE_H_MM_SS: DateTimeFormatter get() = app.datetime.FORMAT_DATE_H_MM_SS

    fun convertToLocalTime(dateTime: String): LocalTime = app.datetime.convertToLocalTime(dateTime)
    fun displayDDMMYYYY(time: ZonedDateTime, language: String): String = app.datetime.displayDDMMYYYY(time, language)
    /**
     * A one-argument call uses the th_TH locale. Passing a language String picks the next overload
     * instead.
     */
    fun displayDMMMYY(time: ZonedDateTime, locale: Locale = Locale("th", "TH")): String = app.datetime.displayDMMMYY(time, locale)
    fun displayDMMMYY(time: ZonedDateTime, language: String): String = time.displayDMMMYY(language)
    fun displayDMMMYY(date: LocalDate, language: String): String = date.displayDMMMYY(language)
    fun displayDMMMYYYY(time: ZonedDateTime, language: String): String = app.datetime.displayDMMMYYYY(time, language)
    fun displayDateWithTime(time: ZonedDateTime, language: String): String = app.datetime.displayDateWithTime(time, language)
    fun displayHHMM(time: ZonedDateTime): String = app.datetime.displayHHMM(time)
    fun displayMMDYYYY(date: LocalDate, language: String): String = app.datetime.displayMMDYYYY(date, language)
    fun displayYYYYMMDD(time: ZonedDateTime, language: String): String = app.datetime.displayYYYYMMDD(time, language)
    fun displayYYYYMMDD(date: LocalDate, language: String): String = date.displayYYYYMMDD(language)
    fun getLocal(language: String): Locale = app.datetime.getLocal(language)
    fun inThai(time: ZonedDateTime): ZonedDateTime = app.datetime.inThai(time)
    fun toZoneDateTimePlus(dateTime: String): String = app.datetime.toZoneDateTimePlus(dateTime)
}
