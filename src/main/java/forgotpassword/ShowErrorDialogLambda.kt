/*
 * Reacts to an error event by showing the fragment's general error dialog; the event's string
 * content is ignored.
 */
package forgotpassword

import event.Event
import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment

class ShowErrorDialogLambda(private val fragment: ForgotPasswordFragment) : (Event<String>) -> Unit {
    override fun invoke(it: Event<String>) = fragment.onShowGeneralErrorDialog()
}
