package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleItemModel

// Opens the detail page only while the vehicle filter is collapsed
class VehicleDetailNavigator(
    private val fragment: VehicleListFragment
) : Function1<VehicleItemModel, Unit> {

    /**
     * A tap while the filter is expanded is ignored, so it does not open the detail page behind
     * the open filter.
     */
    override fun invoke(vehicle: VehicleItemModel) {
        if (fragment.binding.vehicleFilter.isCollapse) {
            fragment.navigateToDetailPage(vehicle)
        }
    }
}
