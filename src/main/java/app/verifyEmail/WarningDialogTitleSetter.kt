/*
 * Stores the latest title on the fragment for the warning dialog, null included.
 */
package app.verifyEmail

import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment

class WarningDialogTitleSetter(private val fragment: VerifyEmailFragment) : (String?) -> Unit {

    override fun invoke(title: String?) {
        fragment.warningDialogTitle = title
    }
}
