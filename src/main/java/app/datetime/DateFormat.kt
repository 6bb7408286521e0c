/*
 * Formats LocalDateTime values as day-month strings and date ranges. Each call takes a chronology
 * and a locale from the language string. The range builders drop repeated parts: the year appears
 * only on the end date unless the years differ, and the start keeps just its day when month and
 * year match. The shared formatters are built once and copied with withChronology and withLocale
 * on each call, so calls never change them.
 */
package app.datetime

import app.util4.Language
import com.garteren.android.base.common.model.FlexibleDateTime
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.ThaiBuddhistChronology
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter

private val isoDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
private val mmmDYyyyFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
private val dMmmYyFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yy")
private val dMmmFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")

fun displayDMMM(dateTime: LocalDateTime, language: String): String {
    val chronology = chronologyOf(language)

    return dateTime.format(
        dMmmFormatter.withChronology(chronology).withLocale(getLocal(language)),
    )
}

fun displayDMMMYY(dateTime: LocalDateTime, language: String) =
    dateTime.format(
        dMmmYyFormatter.withChronology(chronologyOf(language)).withLocale(getLocal(language)),
    )

fun displayDateFormatByEndDate(
    startDate: LocalDateTime,
    endDate: ZonedDateTime,
    language: String
): String =
    when {
        // Years and months are compared in ISO terms, even when the output uses another
        // chronology; a range that crosses a year prints both dates as d MMM yy.
        startDate.year != endDate.year -> {
            "${displayDMMMYY(startDate, language)} - ${displayDMMMYY(endDate.toLocalDateTime(), language)}"
        }
        // Same year but a different month, so the start date omits its year.
        startDate.month != endDate.month -> {
            "${displayDMMM(startDate, language)} - ${displayDMMMYY(endDate.toLocalDateTime(), language)}"
        }
        else -> {
            "${startDate.dayOfMonth} - ${displayDMMMYY(endDate.toLocalDateTime(), language)}"
        }
    }

fun displayDateFormatByPackage(
    startDate: LocalDateTime,
    packageDaysAmount: Int,
    language: String
): String {
    // For example, 5 days from 29 April gives 4 May, so the month branch is taken.
    val endDate = startDate.plusDays(packageDaysAmount.toLong())

    return when {
        startDate.year != endDate.year -> {
            "${displayDMMMYY(startDate, language)} - ${
            displayDMMMYY(startDate.plusDays(packageDaysAmount.toLong()), language)
            }"
        }
        startDate.month != endDate.month -> {
            "${displayDMMM(startDate, language)} - ${
            displayDMMMYY(startDate.plusDays(packageDaysAmount.toLong()), language)
            }"
        }
        else -> {
            "${startDate.dayOfMonth} - ${
            displayDMMMYY(
                startDate.plusDays(packageDaysAmount.toLong()),
                language
            )
            }"
        }
    }
}

fun displayYYYYMMDD(dateTime: LocalDateTime, language: String) =
    dateTime.format(
        isoDateFormatter.withChronology(chronologyOf(language)).withLocale(getLocal(language)),
    )

/**
 * Uses the formatter's default locale and ISO chronology and ignores language, unlike
 * displayYYYYMMDD.
 */
fun displayyyyMMdd(dateTime: LocalDateTime) = dateTime.format(
    DateTimeFormatter
        .ofPattern("yyyy-MM-dd"),
)

val FORMAT_MMM_D_YYYY get() = mmmDYyyyFormatter

val FORMAT_YYYY_MM_DD get() = isoDateFormatter

/**
 * The zone is always Asia/Bangkok, whatever the device zone is; the same local time fills both
 * fields.
 */
fun LocalDateTime.toFlexibleDateTime(): FlexibleDateTime =
    FlexibleDateTime(zonedDateTime = this.atZone(ZoneId.of("Asia/Bangkok")), localDateTime = this)
