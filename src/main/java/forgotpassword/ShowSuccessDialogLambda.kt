/*
 * Reacts to a success event by showing the fragment's success dialog; the event's string content
 * is not read.
 */
package forgotpassword

import event.Event
import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment

class ShowSuccessDialogLambda(private val fragment: ForgotPasswordFragment) : (Event<String>) -> Unit {
    override fun invoke(it: Event<String>) = fragment.showDialogSuccess()
}
