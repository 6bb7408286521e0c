package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows the loading state once the request is subscribed.
 */
class RegisterShowLoadingConsumer(
  private val viewModel: RegisterFragmentViewModel,
) : Consumer<Disposable> {

  /**
   * The Disposable is not used; this only signals that the subscription has started.
   */
  override fun accept(value: Disposable) {
    viewModel.showLoading()
  }
}
