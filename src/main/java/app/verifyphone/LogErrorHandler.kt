/*
 * Logs nothing: any error is reduced to an empty-content Event posted to generalErrorMutable, and
 * its details are discarded.
 */
package app.verifyphone

import event.Event
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel

internal class LogErrorHandler(private val viewModel: VerifyPhoneViewModel) :
    Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        viewModel.generalErrorMutable.postValue(Event(""))

    }
}
