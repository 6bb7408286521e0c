/*
 * Renders the verify-email banner text as HTML.
 */
package app.verifyEmail

import android.text.Html
import app.binding.FragmentVerifyEmailBinding
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment

/**
 * Shows the banner message followed by the resend-email text in bold and underlined.
 */
class VerifyEmailMessageUpdater(private val fragment: VerifyEmailFragment) :
    (Pair<String?, String?>) -> Unit {

    override fun invoke(parts: Pair<String?, String?>) {
        // The pair's first value is the resend-email text and its second value is the message.
        val (resendEmailText, message) = parts
        // For example, "Not verified yet" and "Resend" give "Not verified yet
        // <b><u>Resend</u></b>".
        val spanned = message + " <b><u>" + resendEmailText + "</u></b>"
        (fragment.binding as FragmentVerifyEmailBinding).banner.setMessage(
            Html.fromHtml(spanned, Html.FROM_HTML_MODE_COMPACT)
        )
    }
}
