package app.util4

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Builds texts with one clickable part (links to documents, phone numbers, settings). */
object SpanHelper {

    /**
     * Makes the first occurrence of [clickable] inside [text] clickable; the TextView needs
     * LinkMovementMethod for the taps to arrive. A null text counts as empty, and a clickable part
     * that is not found leaves the text plain. Without [color] the part keeps the link colour.
     */
    fun getStringWithClickableSpan(
        context: Context,
        text: String?,
        clickable: String?,
        underline: Boolean = false,
        onClick: () -> Unit,
        @ColorRes color: Int? = null
    ): SpannableString {
        val source = text.orEmpty()
        val spannable = SpannableString(source)
        val part = clickable.orEmpty()
        val start = if (part.isEmpty()) -1 else source.indexOf(part)
        if (start < 0) return spannable
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
                if (color != null) ds.color = ContextCompat.getColor(context, color)
            }
        }
        spannable.setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
