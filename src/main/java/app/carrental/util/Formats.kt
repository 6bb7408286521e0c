package app.carrental.util

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

/**
 * The car-rental screens' date and number helpers in receiver form (the app.datetime helpers take
 * the value as their first argument).
 */
fun ZonedDateTime.inThai(): ZonedDateTime = app.datetime.inThai(this)

fun String.convertToLocalTime(): LocalTime = app.datetime.convertToLocalTime(this)

fun ZonedDateTime.isEqualDate(other: ZonedDateTime): Boolean = app.datetime.isEqualDate(this, other)

fun LocalDateTime.displayDMMMYY(language: String): String = app.datetime.displayDMMMYY(this, language)

fun Int.currencyFormatter(): String = app.datetime.currencyFormatter(this)
