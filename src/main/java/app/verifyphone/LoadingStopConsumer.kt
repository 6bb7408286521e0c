package app.verifyphone

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel
import io.reactivex.rxjava3.functions.BiConsumer

/**
 * Runs on both success and error, so loading always stops whichever way the call ends.
 */
class LoadingStopConsumer(val viewModel: VerifyPhoneViewModel) :
    BiConsumer<BaseResponse<Unit>, Throwable> {
    override fun accept(t1: BaseResponse<Unit>?, t2: Throwable?) {
        viewModel.setLoadingLiveData(false)
    }
}
