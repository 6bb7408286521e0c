/*
 * Turns a successful response into a one-shot event asking the view model's observers to navigate
 * to the success screen; the response body is ignored.
 */
package app.lorvilin

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentViewModel
import event.Event

class NavigateToSuccessHandler(val viewModel: LorviLinQrPaymentViewModel) : (BaseResponse<Unit>) -> Unit {

    override fun invoke(response: BaseResponse<Unit>) {
        viewModel.navigateToSuccessScreen.emit(Event(Unit))
    }
}
