/*
 * When the event yields content, navigates from the login portal to the login graph, passing the
 * portal's own navigationType argument under the key that
 * LoginWithEmailAndPasswordFragmentArgs.fromBundle reads.
 */
package app.login

import androidx.core.os.bundleOf
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment
import com.pttplc.EVme.R
import event.Event

internal class LoginNavigationHandler(private val fragment: LoginPortalFragment) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        event.getContentIfNotHandled()?.let {
            fragment.navigateNext(R.id.action_loginPortalFragment_to_nav_login, bundleOf("navigationType" to fragment.navArgs.navigationType))
        }
    }
}
