/*
 * Clears the loading flag when the OTP submit call finishes. It acts the same for a response or an
 * error and ignores both values.
 */
package app.verifyphone

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.SubmitOTPResponse
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel

class SubmitLoadingStopConsumer(val viewModel: VerifyPhoneViewModel) :
    (BaseResponse<SubmitOTPResponse>?, Throwable?) -> Unit {
    override fun invoke(t1: BaseResponse<SubmitOTPResponse>?, t2: Throwable?) {
        viewModel.setLoadingLiveData(false)
    }
}
