package app.datetime

import android.content.Context
import android.content.res.Resources
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Rounds half-to-even through rint. For example, round(1.25, 1) scales to 12.5, rounds to 12 and
 * returns 1.2. Zero or negative places round to a whole number.
 */
fun round(value: Double, places: Int): Double {
    var tmpValue = value
    var factor = 1.0
    for (i in 0 until places) factor *= 10.0
    tmpValue *= factor
    val tmp = Math.rint(tmpValue)
    return tmp / factor
}

fun isDecimal(number: Double): Boolean {
    // NaN and infinities also return true, because their remainder is NaN.
    return number % 1 != 0.0
}

fun convertMeterToKM(meters: Int, digits: Int): Double {
    return round(meters.toDouble() / 1000, digits)
}

fun Double.usingStringFormat(digits: Int): String {
    // Uses the default locale, so the decimal separator may be a comma.
    return String.format("%.${digits}f", this)
}

/**
 * currencyFormat :
 * return the designated format of a Double value
 * ex: currencyFormat(18822.332) = 18,822.33
 * ex: currencyFormat(18822.000) = 18,822
 * @param value double value
 * @return string formatted
 */
fun currencyFormat(value: Double, forceDecimals: Boolean = false, halfDown: Boolean = false): String {
    // Any fraction forces two decimals, so 18822.001 prints as "18,822.00".
    val decimalFormat =
        if (forceDecimals || isDecimal(value)) {
            DecimalFormat("#,##0.00")
        } else {
            DecimalFormat("#,##0")
        }

    // DecimalFormat otherwise rounds half-even: 0.375 gives "0.38" by default and "0.37" with
    // halfDown.
    if (halfDown) decimalFormat.roundingMode = RoundingMode.HALF_DOWN

    return decimalFormat.format(value)
}

/**
 * currencyFormatter :
 * return the designated format of a Int value
 * ex: currencyFormatter(18822) = 18,822
 * @param value int value
 * @return string formatted
 */
fun currencyFormatter(value: Int): String {
    val decimalFormat = DecimalFormat("#,##0")
    return decimalFormat.format(value)
}

fun distanceFormat(value: Double): String {
    val decimalFormat = DecimalFormat("#,##0.00")
    return decimalFormat.format(value)
}

/**
 * Uses the system density rather than a context's and truncates. For example, 1.5dp at density
 * 2.625 is 3.9375, which becomes 3.
 */
fun toPx(dp: Double): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/** [toPx] in the call form `8.toPx()`. */
@JvmName("intToPx")
fun Int.toPx(): Int = toPx(this)

fun toDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()

fun toDp(px: Int, context: Context): Int = (px * context.resources.displayMetrics.density).toInt()

/**
 * Assumes min <= max. When min > max, values below min return min and all other values return max.
 */
fun ensureBetween(value: Int, min: Int, max: Int): Int {
    return when {
        value < min -> min
        value > max -> max
        else -> value
    }
}

fun ensureMin(value: Float, min: Float): Float {
    return when {
        value < min -> min
        else -> value
    }
}

/** The same, called as `value.currencyFormat(...)`. */
@JvmName("currencyFormatOf")
fun Double.currencyFormat(forceDecimals: Boolean = false, halfDown: Boolean = false): String =
    currencyFormat(this, forceDecimals, halfDown)
