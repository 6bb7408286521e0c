/*
 * Hides the confirmation view model's loading indicator whenever it receives a response-or-error
 * pair, whatever the outcome.
 */
package app.subscription.handlers

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.SubscriptionMultiplePackageV3Response
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmViewModel

internal class HideLoadingConsumer<T1 : Any?, T2 : Any?>(private val viewModel: SubscriptionConfirmViewModel) : (BaseResponse<SubscriptionMultiplePackageV3Response>?, Throwable?) -> Unit {
    override fun invoke(response: BaseResponse<SubscriptionMultiplePackageV3Response>?, error: Throwable?) {
        // The response and the error are both ignored, so success and failure hide loading alike.
        viewModel.hideLoading()
    }
}
