package customeractivity

import com.garteren.android.ev_charging_station.presentation.view.CustomerActivityViewModel

class ShowErrorAction(val viewModel: CustomerActivityViewModel) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    // Loading is hidden first so it never stays over the error; a null message shows empty text.
    viewModel.hideLoading()
    viewModel.showError()
  }
}
