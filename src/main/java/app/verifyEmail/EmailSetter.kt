package app.verifyEmail

import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment

/**
 * Stores the email on the fragment, where it later labels the warning dialog's cancel button.
 */
class EmailSetter(private val fragment: VerifyEmailFragment) : (String?) -> Unit {

    override fun invoke(email: String?) {
        fragment.warningDialogCancelText = email
    }
}
