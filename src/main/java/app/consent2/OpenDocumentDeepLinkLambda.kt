/*
 * Opens a document deep link from a one-shot event, but only when getContentIfNotHandled returns
 * non-null content. A null result opens nothing.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import event.Event

class OpenDocumentDeepLinkLambda(
    val fragment: ConsentDocumentFragment
) : Function1<Event<String>, Unit> {
    override fun invoke(it: Event<String>) {
        val content = it.getContentIfNotHandled()
        if (content != null) {
            fragment.openDocumentDeepLink(content)
        }
    }
}
