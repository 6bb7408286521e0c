/*
 * No-argument callback that shows loading on the customer activity view model.
 */
package customeractivity

import com.garteren.android.ev_charging_station.presentation.view.CustomerActivityViewModel

class ShowLoadingAction(val viewModel: CustomerActivityViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.showLoading()
  }
}
