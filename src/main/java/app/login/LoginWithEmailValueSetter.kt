/*
 * Stores each value it receives, null included, in the fragment's linkEmailProviderWarning field.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment

class LoginWithEmailValueSetter(private val fragment: LoginWithEmailFragment) : Function1<String?, Unit> {
    override operator fun invoke(value: String?) {
        fragment.linkEmailProviderWarning = value
    }
}
