package customeractivity

import com.garteren.android.ev_charging_station.presentation.view.CustomerActivityViewModel

class ShowErrorAction(val viewModel: CustomerActivityViewModel) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    // Loading is hidden first so it never stays over the error; the error shown is the general one.
    viewModel.hideLoading()
    viewModel.showError()
  }
}
