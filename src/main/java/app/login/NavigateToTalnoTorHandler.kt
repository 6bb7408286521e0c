/*
 * Moves the login portal to the talnotor destination when an event yields content.
 */
package app.login

import event.Event
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment
import com.pttplc.EVme.R

class NavigateToTalnoTorHandler(val fragment: LoginPortalFragment) : Function1<Event<String?>, Unit> {
    override fun invoke(event: Event<String?>) {
        // The string is only checked for null, and its value is never used for navigation.
        if (event.getContentIfNotHandled() != null) {
            fragment.navigateNext(R.id.action_loginPortalFragment_to_nav_talnotor)
        }
    }
}
