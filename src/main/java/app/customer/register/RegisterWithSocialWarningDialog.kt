/*
 * Opens the fragment's warning dialog with the received list of warning strings, passed on
 * unchanged.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterWithSocialFragment

class RegisterWithSocialWarningDialog(private val fragment: RegisterWithSocialFragment) :
    (List<String>) -> Unit {
    override fun invoke(warnings: List<String>) {
        fragment.displayWarningDialog(warnings)
    }
}
