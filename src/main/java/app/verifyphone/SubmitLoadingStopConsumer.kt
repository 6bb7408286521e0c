package app.verifyphone

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.SubmitOTPResponse
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel
import io.reactivex.rxjava3.functions.BiConsumer

class SubmitLoadingStopConsumer(val viewModel: VerifyPhoneViewModel) :
    BiConsumer<BaseResponse<SubmitOTPResponse>, Throwable> {
    /**
     * Called on both success and failure, so loading is cleared even when submission throws.
     */
    override fun accept(t1: BaseResponse<SubmitOTPResponse>?, t2: Throwable?) {
        viewModel.setLoadingLiveData(false)
    }
}
