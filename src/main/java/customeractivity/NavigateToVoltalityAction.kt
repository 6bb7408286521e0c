/*
 * Takes a URL and sets navigateToVoltality to a pair of the fixed label and that URL.
 */
package customeractivity

import com.garteren.android.ev_charging_station.presentation.view.CustomerActivityViewModel

class NavigateToVoltalityAction(
  val viewModel: CustomerActivityViewModel,
  val label: String
) : (String) -> Unit {
  override fun invoke(url: String) {
    viewModel.navigateToVoltality.value = Pair(label, url)
  }
}
