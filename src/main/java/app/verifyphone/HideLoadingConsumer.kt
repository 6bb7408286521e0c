/*
 * Turns the view model's loading flag off for any two-argument result callback, ignoring both the
 * response and the throwable so success and failure behave alike.
 */
package app.verifyphone

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.CreateCustomerResponse
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel

class HideLoadingConsumer(private val viewModel: VerifyPhoneViewModel) :
    (BaseResponse<CreateCustomerResponse>?, Throwable?) -> Unit {
    override fun invoke(t1: BaseResponse<CreateCustomerResponse>?, t2: Throwable?) =
        viewModel.setLoadingLiveData(false)
}
