/*
 * Callback taking Unit that asks the details fragment to refresh its car details.
 */
package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class CarDetailsRefreshLambda(val fragment: CarDetailsFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) { fragment.refreshCarDetails() }
}
