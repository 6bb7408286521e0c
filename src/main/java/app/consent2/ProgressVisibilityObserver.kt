/*
 * Makes the fragment's recycler view visible when the event yields content. Nothing here hides it
 * again, and the string payload is not used.
 */
package app.consent2

import android.view.View
import app.binding.ConsentDocumentFragmentBinding
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import event.Event

class ProgressVisibilityObserver(val fragment: ConsentDocumentFragment) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        event.getContentIfNotHandled()
            ?.let {
                (fragment.binding).recyclerView.visibility = View.VISIBLE
            }
    }
}
