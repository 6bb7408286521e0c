package app.customer.register

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.CreateCustomerResponse
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel
import io.reactivex.rxjava3.functions.BiConsumer

/**
 * Hides the loading state once the request finishes, with or without an error.
 */
class CreateCustomerResultConsumer(
  private val viewModel: RegisterFragmentViewModel,
) : BiConsumer<BaseResponse<CreateCustomerResponse>, Throwable> {

  /**
   * Runs on success and on failure alike, so the loading state is cleared whichever way the
   * request ends.
   */
  override fun accept(response: BaseResponse<CreateCustomerResponse>?, error: Throwable?) {
    viewModel.hideLoading()
  }
}
