/*
 * Event observer on the login portal that navigates to the login graph and passes the portal's
 * navigation type under the key navigationType.
 */
package app.login

import androidx.core.os.bundleOf
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment
import com.pttplc.EVme.R
import event.Event

class NavigateToLoginLambda(
    private val fragment: LoginPortalFragment
) : (Event<String>) -> Unit {

    override fun invoke(event: Event<String>) {
        // Only whether content is non-null matters; its value is never used.
        event.getContentIfNotHandled() ?: return
        this.fragment.navigateNext(
            R.id.action_loginPortalFragment_to_nav_login, bundleOf(
                "navigationType" to
                fragment.navArgs.navigationType
            )
        )
    }
}
