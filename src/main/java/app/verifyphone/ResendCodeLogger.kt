/*
 * Logs nothing: each call posts an empty Event to goToConsentDocumentMutable.
 */
package app.verifyphone

import event.Event
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel

internal class ResendCodeLogger(private val viewModel: VerifyPhoneViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.goToConsentDocumentMutable.postValue(Event(""))
    }
}
