/*
 * Callback that ignores its Unit argument and calls the fragment's navigateToFeatureDetail.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class FeatureDetailNavigator(
    private val fragment: VehicleDetailFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigateToFeatureDetail()
    }
}
