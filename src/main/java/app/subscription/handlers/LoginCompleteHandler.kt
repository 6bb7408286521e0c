/*
 * Forwards a login-complete event to processNextActionAfterLogin. The Unit argument is ignored.
 */
package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

class LoginCompleteHandler(private val fragment: SubscriptionFragment) : (Unit) -> Unit {
    override fun invoke(v: Unit) {
        fragment.processNextActionAfterLogin()
    }
}
