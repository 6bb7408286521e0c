/*
 * Stores each warning it receives, null included, in the fragment's warning field.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment

class LoginWithEmailFieldSetter(private val fragment: LoginWithEmailFragment) : Function1<String?, Unit> {
    override operator fun invoke(warning: String?) {
        fragment.warning = warning
    }
}
