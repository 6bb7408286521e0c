/*
 * Renders a support message followed by a tappable phone number in one text view; tapping the
 * number emits Unit on the callCustomerSupport relay. The lateinit message, phone number and relay
 * must all be set before bind runs, or bind throws.
 */
package app.selectcontrol.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.binding.ValueTextBinding
import app.binding2.setViewNamingId
import app.ui.adapter.BindableItem
import com.jakewharton.rxrelay3.Relay

abstract class CustomerSupportItem: BindableItem<ValueTextBinding>() {
    lateinit var message: String
    var messageIdRes: Int? = null
    lateinit var customerSupportPhoneNumber: String
    lateinit var callCustomerSupport: Relay<Unit>

    override fun bind(binding: ValueTextBinding, context: Context) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                callCustomerSupport.accept(Unit)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        val phoneNumber = SpannableString(customerSupportPhoneNumber)
        // Concatenating with a String yields plain text, so the span is laid over the number's
        // range. A 10-character message and a 12-character number give a span from 10 to 22.
        val message = this.message + phoneNumber
        val string = SpannableStringBuilder(message)
        string.setSpan(clickableSpan, this.message.length, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.valueText.text = string
        // Without LinkMovementMethod, the clickable span would not receive taps.
        binding.valueText.movementMethod = LinkMovementMethod.getInstance();
        messageIdRes?.let { binding.valueText.setViewNamingId(it) }
    }
}
