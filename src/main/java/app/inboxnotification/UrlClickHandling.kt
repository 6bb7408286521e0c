package app.inboxnotification

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * Makes the links of the text clickable and hands each tapped URL to onClick instead of the
 * system browser. Spans that already handle their own clicks are left as they are.
 */
fun TextView.handleUrlHttpsClicks(onClick: (String) -> Unit) {
    val spannable = text as? Spannable ?: return
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(span.url)
        }, start, end, flags)
    }
    movementMethod = LinkMovementMethod.getInstance()
}
