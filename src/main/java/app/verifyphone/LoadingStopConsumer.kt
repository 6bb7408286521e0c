/*
 * Turns the loading flag off when the call ends, whether it produced a response or an error. Both
 * arguments are ignored.
 */
package app.verifyphone

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel

class LoadingStopConsumer(val viewModel: VerifyPhoneViewModel) :
    (BaseResponse<Unit>?, Throwable?) -> Unit {
    override fun invoke(t1: BaseResponse<Unit>?, t2: Throwable?) {
        viewModel.setLoadingLiveData(false)
    }
}
