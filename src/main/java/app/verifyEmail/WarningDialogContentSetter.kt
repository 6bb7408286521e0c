/*
 * Stores the latest content on the fragment for the warning dialog, null included.
 */
package app.verifyEmail

import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment

class WarningDialogContentSetter(private val fragment: VerifyEmailFragment) : (String?) -> Unit {

    override fun invoke(content: String?) {
        fragment.warningDialogContent = content
    }
}
