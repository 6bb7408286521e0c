/*
 * Adapts the email login fragment's back-press handling into a no-argument function.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment

class LoginWithEmailBackPressAction(val fragment: LoginWithEmailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.handleOnBackPress()
    }
}
