/*
 * Each string received replaces the email login fragment's warning button text.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment

class LoginWithEmailStringSetter(val fragment: LoginWithEmailFragment) : Function1<String, Unit> {
    override fun invoke(value: String) {
        fragment.warningButtonText = value
    }
}
