/*
 * Helpers for text and images: QR code bitmaps, parsing of duration and currency strings, span
 * styling for HTML and labels, and small string tools. generateQrcode and generateQrCode catch
 * encoding failures through Try and return null. generateQrCodeWithoutWhitePadding lets those
 * exceptions escape.
 */
package app.datetime

import android.content.Context
import android.graphics.Bitmap
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.pttplc.EVme.R
import com.google.zxing.common.BitMatrix
import androidx.core.text.HtmlCompat
import java.text.NumberFormat
import java.util.Locale
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.google.zxing.qrcode.QRCodeWriter
import app.result.TryResult

/**
 * enclosingRectangle is left, top, width, height. For [40, 40, 420, 420], the new matrix is
 * 422x422, and source cell (40,40) lands at (2,2).
 */
fun deleteWhitePadding(matrix: BitMatrix): BitMatrix? {
    val enclosingRectangle = matrix.enclosingRectangle
    val width = enclosingRectangle[2] + 2
    val height = enclosingRectangle[3] + 2
    val newMatrix = BitMatrix(width, height)
    newMatrix.clear()

    for (i in 2 until width) {
        for (j in 2 until height) {
            if (matrix.get(i - 2 + enclosingRectangle[0], j - 2 + enclosingRectangle[1])) {
                newMatrix.set(i, j)
            }
        }
    }
    return newMatrix
}

/**
 * Removes every "s" and parses what is left, so "90s" gives 90 and "" gives 0. Any other
 * non-numeric text throws NumberFormatException.
 */
fun toSeconds(timeSecond: String): Int {
    return if (timeSecond.isNotEmpty()) {
        timeSecond.replace("s", "").toInt()
    } else {
        0
    }
}

/**
 * For example, "7384s" gives 7384 / 3600 = 2 hours.
 */
fun convertTimeSecondToHours(timeSecond: String): Int {
    return toSeconds(timeSecond) / 3600
}

fun convertTimeSecondToMinutes(timeSecond: String): Int {
    // The remainder after whole hours gives whole minutes: 7384 % 3600 = 184, and 184 / 60 = 3.
    return toSeconds(timeSecond) % 3600 / 60
}

fun generateQrcode(text: String, context: Context): Bitmap? {
    val result = Try {
        val writer = QRCodeWriter()
        val bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, 512, 512)
        val width = bitMatrix.width
        val height = bitMatrix.height
        // Pixels are stored one per int, row by row, so cell (x, y) is at index y * width + x.
        val pixels = IntArray(width * height)
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                if (bitMatrix.get(x, y)) {
                    // The colors come from the black and white resources, looked up again for each
                    // pixel.
                    pixels[offset + x] = context.getColor(R.color.black)
                } else {
                    pixels[offset + x] = context.getColor(R.color.white)
                }
            }
        }
        bmp.setPixels(pixels, 0, width, 0, 0, width, height)

        bmp
    }
    return when (result) {
        is TryResult.Success -> result.value
        is TryResult.Failure -> null
    }
}

/**
 * BarcodeEncoder draws a 1000x1000 bitmap; any failure gives null.
 */
fun generateQrCode(str: String): Bitmap? {
    val qrCodeWriter = BarcodeEncoder()
    val result = Try {
        qrCodeWriter.encodeBitmap(str, BarcodeFormat.QR_CODE, 1000, 1000)
    }
    return when (result) {
        is TryResult.Success -> result.value
        is TryResult.Failure -> null
    }
}

fun generateQrCodeWithoutWhitePadding(str: String): Bitmap? {
    val qrCodeWriter = BarcodeEncoder()
    // No Try here, so an encoding exception reaches the caller.
    val bitMatrix = qrCodeWriter.encode(str, BarcodeFormat.QR_CODE, 1000, 1000)

    return qrCodeWriter.createBitmap(deleteWhitePadding(bitMatrix))
}

fun replaceMultipleWords(text: String, replacementMap: Map<String, String>): String {
    // The keys are escaped and joined into one alternation. Earlier keys win at the same position:
    // with keys "a" then "ab", the text "ab" becomes the value of "a" followed by "b".
    val pattern = replacementMap.keys.joinToString("|", transform = { Regex.escape(it) })
    return pattern.toRegex().replace(text) {
        // The match is always a key, so the fallback leaves it unchanged.
        replacementMap[it.value] ?: it.value
    }
}

fun getFormattedCreditCard(cardNumber: String): String {
    val maskedNum = "**** "
    // "1234" becomes "**** **** **** 1234".
    return "$maskedNum$maskedNum$maskedNum$cardNumber"
}

fun getSpannableStringWithRedAsterisk(string: String, context: Context): SpannableString {
    val stringBuilder = "$string *"
    val spannableString = SpannableString(stringBuilder)
    // Only the last character, the asterisk, is colored; the space before it and the text keep
    // their own color.
    spannableString.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.red_asterisk,
            ),
        ),
        stringBuilder.length - 1,
        stringBuilder.length,
        0,
    )

    return spannableString
}

fun timeSlotExtractTime(timeSlot: String, isFirstItem: Boolean = true): String {
    // The text is split on the first "-" only, so "09:00 - 10:30" gives "09:00" or "10:30". Text
    // with no "-" makes split[1] throw.
    val split = timeSlot.split("-", limit = 2).map { it.trim() }
    val firstTime = split[0]
    val secondTime = split[1]
    return if (isFirstItem) firstTime else secondTime
}

fun toDoubleFromCurrency(value: String): Double {
    // US grouping and decimal marks: "18,822.33" parses to 18822.33.
    val format = NumberFormat.getInstance(Locale.US)

    return try {
        // parse reads from the start and may stop early, so "12abc" gives 12.0; unparsable text
        // gives 0.0.
        format.parse(value)?.toDouble() ?: 0.0
    } catch (err: Exception) {
        0.0
    }
}

fun toDoubleFromCurrencyOrBlank(value: String): Double? {
    return when {
        // Blank input gives null, which keeps it apart from unparsable text (0.0).
        value.isBlank() -> null
        else -> toDoubleFromCurrency(value)
    }
}

/**
 * Convert HTML string to formatted string in the list-style. Skip unsupported tags
 *
 * @param html html with ul, li tags
 * @param indent additional margin for each level
 */
fun fromHtmlListFormat(html: String, indent: Int = 30, onUrlClick: (url: String) -> Unit): SpannableStringBuilder {
    val spannedHtml = HtmlCompat.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    val htmlBuilder = SpannableStringBuilder(spannedHtml)

    // Find all hyperlinks created by <a> tag and add non-navigate listener
    val urls = htmlBuilder.getSpans(0, htmlBuilder.length, URLSpan::class.java)

    // Each URLSpan is replaced, over the same range and with the same flags, by a span that passes
    // its url to onUrlClick.
    urls.forEach {
        val start = htmlBuilder.getSpanStart(it)
        val end = htmlBuilder.getSpanEnd(it)
        val flag = htmlBuilder.getSpanFlags(it)
        htmlBuilder.removeSpan(it)

        htmlBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    onUrlClick(it.url)
                }
            },
            start,
            end,
            flag,
        )
    }

    // Add padding-left level for list item
    val lists = htmlBuilder.getSpans(0, htmlBuilder.length, BulletSpan::class.java)

    // Each BulletSpan is replaced by a leading margin of indent plus a bullet whose gap is indent.
    lists.forEach {
        val start = htmlBuilder.getSpanStart(it)
        val end = htmlBuilder.getSpanEnd(it)
        htmlBuilder.removeSpan(it)
        htmlBuilder.setSpan(LeadingMarginSpan.Standard(indent), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        htmlBuilder.setSpan(BulletSpan(indent), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return htmlBuilder
}

/**
 * Returns -1 when the strings are equal and the first differing index otherwise. When one string
 * is a prefix of the other, it returns the shorter length: "ab" and "abc" give 2.
 */
fun findIndexOfFirstDiff(left: String, right: String): Int {
    if (left == right) return -1
    val length = minOf(left.length, right.length)

    for (i in 0 until length) {
        if (left[i] != right[i]) {
            return i
        }
    }

    return length
}

fun String.formatStringPhoneNumber(): String {
    // The "+66" prefix is swapped for "0", so "+66812345678" becomes "0812345678".
    return if (startsWith("+66")) replaceFirst("+66", "0") else this
}

/** The same, called as `text.getSpannableStringWithRedAsterisk(context)`. */
@JvmName("getSpannableStringWithRedAsteriskOf")
fun String.getSpannableStringWithRedAsterisk(context: Context): SpannableString =
    getSpannableStringWithRedAsterisk(this, context)

/** The same, called as `digits.getFormattedCreditCard()`. */
@JvmName("getFormattedCreditCardOf")
fun String.getFormattedCreditCard(): String = getFormattedCreditCard(this)
