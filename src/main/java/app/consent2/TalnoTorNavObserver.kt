/*
 * Moves the consent document fragment along the action to the nav_talnotor destination when a
 * string event arrives.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import com.pttplc.EVme.R
import event.Event

class TalnoTorNavObserver(private val fragmentRef: ConsentDocumentFragment) : Function1<Event<String>, Unit> {
    override fun invoke(data: Event<String>) {
        // The string is ignored; a non-null result alone triggers the navigation.
        data.getContentIfNotHandled()?.let {
            fragmentRef.navigateNext(R.id.action_consentDocumentFragment_to_nav_talnotor)
        }
    }

}
