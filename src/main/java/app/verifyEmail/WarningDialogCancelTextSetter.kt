package app.verifyEmail

import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment

/**
 * Stores the OK text on the fragment, where it later labels the warning dialog's cancel button.
 */
class WarningDialogCancelTextSetter(private val fragment: VerifyEmailFragment) : (String?) -> Unit {

    override fun invoke(text: String?) {
        fragment.warningDialogCancelText = text
    }
}
