/*
 * Turns any error into a Unit event on the view model's onErrorEvent stream, discarding the
 * throwable itself.
 */
package app.kyc.nav

import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycViewModel
import kotlin.Unit

class ErrorEventLambda(private val viewModel: VerifyKycViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.onErrorEvent.emit(Unit)
    }
}
