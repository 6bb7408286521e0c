/*
 * Loads an event's HTML, wrapped by getHtmlData, into the WebView with no base URL and UTF-8
 * encoding, then calls postButtonHolder; a handled event or null content is skipped.
 */
package app.di.termandcondition

import event.Event
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment

class ShowHtmlContentLambda(
    private val fragment: TermAndConditionFragment
) : (Event<String?>) -> Unit {
    override fun invoke(eventString: Event<String?>) {
        val value = eventString.getContentIfNotHandled() ?: return
        fragment.binding.webView.loadDataWithBaseURL(
            null,
            fragment.getHtmlData(value),
            "text/html",
            "UTF-8",
            null
        )
        fragment.postButtonHolder()
    }
}
