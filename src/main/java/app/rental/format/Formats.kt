/*
 * Exposes the app.datetime helpers as extension functions that pass the receiver as the first
 * argument. Only currencyFormat adds logic: hideDigit formats with grouping and no decimals, so
 * 1234.56 gives "1,235".
 */
package app.rental.format

import android.content.Context
import android.graphics.Bitmap
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import java.text.DecimalFormat

/**
 * The rental booking screens' formatters in receiver form (the app.datetime helpers take the value
 * as their first argument).
 */
fun Double.currencyFormat(forceDecimals: Boolean = false, hideDigit: Boolean = false): String =
    if (hideDigit) DecimalFormat("#,##0").format(this) else app.datetime.currencyFormat(this, forceDecimals)

/**
 * With the default of true, isFirstItem is passed through unchanged.
 */
fun String.timeSlotExtractTime(isFirstItem: Boolean = true): String = app.datetime.timeSlotExtractTime(this, isFirstItem)

fun String.generateQrCodeWithoutWhitePadding(): Bitmap? = app.datetime.generateQrCodeWithoutWhitePadding(this)

fun String.getFormattedCreditCard(): String = app.datetime.getFormattedCreditCard(this)

fun ZonedDateTime.inThai(): ZonedDateTime = app.datetime.inThai(this)

fun Int.toPx(): Int = app.datetime.toPx(this)

/**
 * Unlike toPx, this conversion needs a Context.
 */
fun Int.toDp(context: Context): Int = app.datetime.toDp(this, context)

fun LocalDateTime.displayDateFormatByEndDate(endDate: ZonedDateTime, language: String): String =
    app.datetime.displayDateFormatByEndDate(this, endDate, language)
