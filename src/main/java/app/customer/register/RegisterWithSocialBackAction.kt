/*
 * When invoked, sends the social registration screen back to the login portal.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterWithSocialFragment

class RegisterWithSocialBackAction(private val fragment: RegisterWithSocialFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.backToLoginPortal()
    }
}
