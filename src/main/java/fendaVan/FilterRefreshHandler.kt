/*
 * Unit callback that asks the fragment to reset the start date if it has expired.
 */
package fendaVan

import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment

class FilterRefreshHandler(private val fragment: FendaVanFragment) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    fragment.resetStartDateIfExpired()
  }
}
