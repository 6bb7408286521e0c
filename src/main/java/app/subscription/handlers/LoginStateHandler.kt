/*
 * Reloads the packages with getPackages(true), but only when identityUtil reports a logged-in
 * user. Otherwise it does nothing.
 */
package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

class LoginStateHandler(private val fragment: SubscriptionFragment) : (Unit) -> Unit {
    override fun invoke(v: Unit) {
        with(fragment) {
            if (identityUtil.isLoginUser()) {
                getPackages(true)
            }
        }
    }
}
