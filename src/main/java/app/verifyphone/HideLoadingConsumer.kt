package app.verifyphone

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.CreateCustomerResponse
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel
import io.reactivex.rxjava3.functions.BiConsumer

/**
 * Runs on both success and error, so loading is always cleared whichever way the request ends.
 */
class HideLoadingConsumer(private val viewModel: VerifyPhoneViewModel) :
    BiConsumer<BaseResponse<CreateCustomerResponse>, Throwable> {
    override fun accept(t1: BaseResponse<CreateCustomerResponse>?, t2: Throwable?) =
        viewModel.setLoadingLiveData(false)
}
