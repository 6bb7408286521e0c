/*
 * Loads each event's HTML into the fragment's WebView after wrapping it with getHtmlData, then
 * calls postButtonHolder.
 */
package terms

import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment
import event.Event

class HtmlLoader (
    private val fragment : TermAndConditionAndPrivacyPolicyFragment
) : (Event<String>) -> Unit {
    override fun invoke(html: Event<String>) {
        // The content is declared as text/html in UTF-8, with null for both the base URL and the
        // history URL.
        html.getContentIfNotHandled()?.let { htmlContent ->
            fragment.binding.webView.loadDataWithBaseURL(
                null,fragment.getHtmlData(htmlContent),"text/html","UTF-8",null
            )
            // Runs only for events that yielded content, and only after the load call has been
            // issued.
            fragment.postButtonHolder()
        }
    }
}
