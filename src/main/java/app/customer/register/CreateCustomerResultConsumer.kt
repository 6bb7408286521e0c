package app.customer.register

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.CreateCustomerResponse
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel

/**
 * Hides the loading state once the request finishes, with or without an error.
 */
class CreateCustomerResultConsumer(
  private val viewModel: RegisterFragmentViewModel,
) : (BaseResponse<CreateCustomerResponse>?, Throwable?) -> Unit {

  /**
   * Runs on success and on failure alike, so the loading state is cleared whichever way the
   * request ends.
   */
  override fun invoke(response: BaseResponse<CreateCustomerResponse>?, error: Throwable?) {
    viewModel.hideLoading()
  }
}
