/*
 * Formats and parses dates and times for display, using the Thai Buddhist calendar and Thai locale
 * when the language code is Thai, and the ISO calendar with English otherwise. Most display
 * functions follow one path: chronologyOf and getLocal turn the language into a chronology and a
 * locale, and both are applied to a shared formatter before formatting. Formatters built with the
 * Bangkok zone first convert a ZonedDateTime's instant to Bangkok wall-clock time. Formatters
 * without a zone print the value in its own zone, and LocalDate or LocalTime values print
 * unchanged.
 */
package app.datetime

import app.util4.Language
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.Chronology
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.chrono.ThaiBuddhistChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * Asia/Bangkok is UTC+7 with no daylight saving, so conversions into it shift by seven hours.
 */
val BANGKOK_ZONE_ID = ZoneId.of("Asia/Bangkok")

/**
 * Not zoned, so the Z field prints the value's own offset, for example +0700 for a Bangkok time.
 */
val FORMAT_DATE_DEFAULT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

private val FORMAT_YYYY_MM_DD_T_HH_MM_SS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+SSSS").withZone(BANGKOK_ZONE_ID)

/**
 * Same pattern as the Bangkok formatter above, but it converts to UTC, so one instant prints seven
 * hours earlier here: 15:00 in Bangkok becomes 08:00.
 */
val FORMAT_YYYY_MM_DD_T_HH_MM_SS_UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss+SSSS").withZone(ZoneId.of("UTC"))

/**
 * A single H accepts a one- or two-digit hour when parsing, so both 9:05:00 and 09:05:00 are read.
 */
val FORMAT_DATE_H_MM_SS = DateTimeFormatter.ofPattern("H:mm:ss").withZone(BANGKOK_ZONE_ID)

private val FORMAT_HH_MM = DateTimeFormatter.ofPattern("HH:mm").withZone(BANGKOK_ZONE_ID)

private val FORMAT_DATE_YYYY_MM_DD = FORMAT_YYYY_MM_DD

private val FORMAT_DD_MMM_YYYY = DateTimeFormatter.ofPattern("dd MMM yyyy").withZone(BANGKOK_ZONE_ID)

private val FORMAT_D_MMM_YY = DateTimeFormatter.ofPattern("d MMM yy").withZone(BANGKOK_ZONE_ID)

private val FORMAT_D_MMM_YYYY = DateTimeFormatter.ofPattern("d MMM yyyy").withZone(BANGKOK_ZONE_ID)

private val FORMAT_MMMM_YYYY = DateTimeFormatter.ofPattern("MMMM yyyy").withZone(BANGKOK_ZONE_ID)

private val FORMAT_D_MMMM_YYYY = DateTimeFormatter.ofPattern("d MMMM yyyy").withZone(BANGKOK_ZONE_ID)

val FORMAT_D_MMM = DateTimeFormatter.ofPattern("d MMM").withZone(BANGKOK_ZONE_ID)

private val FORMAT_YYYY_MM_DD_ZONED = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(BANGKOK_ZONE_ID)

/**
 * This formatter and those below it carry no zone, so a ZonedDateTime is printed in the zone it
 * already has, not converted to Bangkok.
 */
private val FORMAT_DD_MMM_YY_HH_MM = DateTimeFormatter.ofPattern("dd MMM yy HH:mm")

private val FORMAT_DD_MMM_YY = DateTimeFormatter.ofPattern("dd MMM yy")

private val FORMAT_D_MMMM_YYYY_HH_MM = DateTimeFormatter.ofPattern("d MMMM yyyy HH:mm")

private val FORMAT_YYYY_MM_DD_HH_MM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

private val FORMAT_DDMMYYYY = DateTimeFormatter.ofPattern("ddMMyyyy")


// Thai Buddhist calendar for Thai, ISO calendar otherwise
fun chronologyOf(language: String): Chronology =
        if (language == Language.TH.code) {
            // Buddhist years run 543 ahead of ISO years, so every yyyy or yy field printed with
            // this chronology shows the Buddhist year.
            ThaiBuddhistChronology.INSTANCE
        } else {
            IsoChronology.INSTANCE
        }

fun convertToLocalTime(dateTime: String): LocalTime {
    // Instead of throwing when the string does not match H:mm:ss, this falls back to the current
    // time in the system default zone.
    return try {
        LocalTime.parse(dateTime, FORMAT_DATE_H_MM_SS)
    } catch (exception: DateTimeParseException) {
        LocalTime.now()
    }
}

/**
 * Digits only: day 5 of month 3 prints as 0503 followed by the four-digit year, which is the
 * Buddhist year for Thai.
 */
fun displayDDMMYYYY(time: ZonedDateTime, language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return time.format(FORMAT_DDMMYYYY.withChronology(chronology).withLocale(locale))
}

fun displayDMMM(date: LocalDate, language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return date.format(FORMAT_D_MMM.withChronology(chronology).withLocale(locale))
}

fun displayDMMMMYYYY(date: LocalDate, language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return date.format(FORMAT_D_MMMM_YYYY.withChronology(chronology).withLocale(locale))
}

/**
 * Picks the calendar from the locale's language rather than from a language code, and defaults to
 * Thai; the time is moved to Bangkok and printed as a two-digit day, a short month name and a
 * four-digit year.
 */
fun displayDMMMYY(time: ZonedDateTime, locale: Locale = Locale("th", "TH")): String {
    val chronology = if (locale.language == "th") {
        ThaiBuddhistChronology.INSTANCE
    } else {
        IsoChronology.INSTANCE
    }
    return time.format(FORMAT_DD_MMM_YYYY.withChronology(chronology).withLocale(locale))
}

fun displayDMMMYYYY(time: ZonedDateTime, language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return time.format(FORMAT_D_MMM_YYYY.withChronology(chronology).withLocale(locale))
}

fun displayDateShortYear(time: ZonedDateTime, language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return time.format(FORMAT_DD_MMM_YY.withChronology(chronology).withLocale(locale))
}

/**
 * The time of day is printed in the value's own zone; call inThai first to show Bangkok time.
 */
fun displayDateWithTime(time: ZonedDateTime, language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return time.format(FORMAT_DD_MMM_YY_HH_MM.withChronology(chronology).withLocale(locale))
}

fun displayFullWithTime(time: ZonedDateTime, language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return time.format(FORMAT_D_MMMM_YYYY_HH_MM.withChronology(chronology).withLocale(locale))
}

/**
 * Keeps the value's own calendar, while the formatter's Bangkok zone turns 01:00 UTC into 08:00.
 */
fun displayHHMM(time: ZonedDateTime): String {
    val chronology = time.chronology
    return time.format(FORMAT_HH_MM.withChronology(chronology))
}

fun displayMMDYYYY(date: LocalDate, language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return date.format(FORMAT_MMM_D_YYYY.withChronology(chronology).withLocale(locale))
}

fun displayMMMMYYYY(time: ZonedDateTime, language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return time.format(FORMAT_MMMM_YYYY.withChronology(chronology).withLocale(locale))
}

fun displayYYYYMMDD(time: ZonedDateTime, language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return time.format(FORMAT_YYYY_MM_DD_ZONED.withChronology(chronology).withLocale(locale))
}

fun displayyyyMMdd(date: LocalDate): String {
    return date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
}

/**
 * Any code other than Thai, including an unknown one, gets English.
 */
fun getLocal(language: String): Locale {
    return if (language == Language.TH.code) Locale("th", "TH") else Locale("en", "EN")
}

/**
 * Same instant on the Bangkok wall clock: 20:00 UTC becomes 03:00 of the next day.
 */
fun inThai(time: ZonedDateTime): ZonedDateTime {
    return time.withZoneSameInstant(ZoneId.of("Asia/Bangkok"))
}

/**
 * Compares Bangkok calendar days as printed in Thai, ignoring the time of day: 23:30 UTC and 01:00
 * UTC of the next day are equal because both fall on one Bangkok day, at 06:30 and 08:00.
 */
fun isEqualDate(time: ZonedDateTime, other: ZonedDateTime): Boolean {
    return displayDMMMYY(time) == displayDMMMYY(other)
}

fun toFormatZoneDateTime(time: String): String {
    // Unlike convertToLocalTime, a string that is not H:mm:ss throws DateTimeParseException here;
    // 9:05:00 becomes 09:05, unshifted, because a LocalTime has no instant for the zone to
    // convert.
    val localTime = LocalTime.parse(time, FORMAT_DATE_H_MM_SS)

    return localTime.format(FORMAT_HH_MM)
}

/** The same as toFormatZoneDateTime(this); the time-slot lists call it on the string. */
@JvmName("toFormatZoneDateTimeOf")
fun String.toFormatZoneDateTime(): String = toFormatZoneDateTime(this)

// Reads "yyyy-MM-dd HH:mm" as Bangkok time and returns it as an ISO offset date-time, or "" if it can't be parsed
fun toZoneDateTimePlus(dateTime: String): String {
    // The wall time is pinned to Bangkok, so the offset is always +07:00: 14:30 on a day becomes
    // that day at 14:30:00+07:00.
    return Try {
        ZonedDateTime.of(LocalDateTime.parse(dateTime, FORMAT_YYYY_MM_DD_HH_MM), BANGKOK_ZONE_ID)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }.fold(onSuccess = {
        it
    }, onFailure = {
        ""
    })
}

//Extension Function
fun LocalTime.displayHHMM(): String {
    return this.format(FORMAT_HH_MM)
}

fun LocalDate.displayYYYYMMDD(language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return this.format(FORMAT_YYYY_MM_DD.withChronology(chronology).withLocale(locale))
}

/**
 * Two-digit year, so with Thai it is the last two digits of the Buddhist year; the time is first
 * moved to Bangkok.
 */
fun ZonedDateTime.displayDMMMYY(language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return this.format(FORMAT_D_MMM_YY.withChronology(chronology).withLocale(locale))
}

/**
 * Same text as the ZonedDateTime version, but the date is printed unchanged because it has no
 * zone.
 */
fun LocalDate.displayDMMMYY(language: String): String {
    val chronology = chronologyOf(language)
    val locale = getLocal(language)
    return this.format(FORMAT_D_MMM_YY.withChronology(chronology).withLocale(locale))
}

/** The same, called as `time.displayDateWithTime(language)`. */
@JvmName("displayDateWithTimeOf")
fun ZonedDateTime.displayDateWithTime(language: String): String = displayDateWithTime(this, language)
