/*
 * Binds a footer text view that shows footerText followed by the support phone number, with only
 * the phone number underlined and clickable. A tap on it pushes Unit into the callCustomerSupport
 * relay. All three lateinit properties must be set before bind runs, or reading them throws
 * UninitializedPropertyAccessException.
 */
package sectionitem

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.binding.ListItemTimeslotFooterBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxrelay3.Relay

abstract class FooterCallItem : BindableItem<ListItemTimeslotFooterBinding>() {
    lateinit var footerText : String
    lateinit var customerSupportPhoneNumber : String
    lateinit var callCustomerSupport : Relay<Unit>

    override fun bind(binding: ListItemTimeslotFooterBinding, context: Context) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                callCustomerSupport.accept(Unit)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the default link styling from super and forces an underline on the span.
                ds.isUnderlineText = true
            }
        }
        val call = SpannableString(customerSupportPhoneNumber)
        // The SpannableString is interpolated as plain text, so fullText is just the two strings
        // joined.
        val fullText = "$footerText$call"
        val ssb = SpannableStringBuilder(fullText)
        val indexOfURL = footerText.length
        // The span runs from the end of footerText to the end of fullText. For example, a
        // 10-character footerText and an 11-character number give the range 10..21, so only the
        // number is clickable.
        ssb.setSpan(clickableSpan, indexOfURL, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.text.text = ssb
        // LinkMovementMethod routes touches to the ClickableSpan, and without it onClick would not
        // fire.
        binding.text.movementMethod = LinkMovementMethod.getInstance()
    }

}
