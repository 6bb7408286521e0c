/*
 * No-argument callback that hides loading on the customer activity view model.
 */
package customeractivity

import com.garteren.android.ev_charging_station.presentation.view.CustomerActivityViewModel

class HideLoadingAction(val viewModel: CustomerActivityViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.hideLoading()
  }
}
