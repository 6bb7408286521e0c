/*
 * Success callback for a create-customer response that runs the caller's success action first,
 * then reports the success to analytics.
 */
package app.customer.register

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.CreateCustomerResponse
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel

class CustomerCreatedLambda(
  private val viewModel: RegisterFragmentViewModel,
  private val onSuccess: () -> Unit,
) : (BaseResponse<CreateCustomerResponse>) -> Unit {
  override fun invoke(value: BaseResponse<CreateCustomerResponse>) {
    onSuccess()
    // With no auth provider set, nothing is logged and the UTM params stay stored; a missing
    // response id is logged as an empty string.
    viewModel.authProviderMenu?.let { provider ->
      viewModel.analyticManager
        .logCreateAccountSuccess(provider,
          value.data?.id ?: "", viewModel.identityUtil.utmParams)
      viewModel.identityUtil.clearUtmParams()
    }
  }
}
