/*
 * Stores the latest title, null included, on the fragment for its error dialog.
 */
package app.verifyEmail

import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment

class TitleErrorEmailUpdater(private val fragment: VerifyEmailFragment) : (String?) -> Unit {

    override fun invoke(title: String?) {
        fragment.titleDialogErrorEmail = title
    }
}
