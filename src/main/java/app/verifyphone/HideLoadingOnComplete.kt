package app.verifyphone

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel
import io.reactivex.rxjava3.functions.BiConsumer

/**
 * Turns loading off on both success and error; one argument is always null.
 */
internal class HideLoadingOnComplete(private val viewModel: VerifyPhoneViewModel) :
    BiConsumer<BaseResponse<UserProfileResponse>, Throwable> {

    override fun accept(t1: BaseResponse<UserProfileResponse>?, t2: Throwable?) {
        viewModel.loadingLiveData = false
    }

}
