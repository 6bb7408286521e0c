/*
 * Underlines the range from start up to end, sets it as the text, and returns this TextView.
 */
package app.datetime

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView

fun TextView.setTextWithUnderlineString(sourceString: String, start: Int, end: Int) = this.apply {
    val content = SpannableString(sourceString)
    content.setSpan(UnderlineSpan(), start, end, 0)
    text = content
}
