/*
 * Pushes a new car list into the fragment's car controller and sets the select panel to VISIBLE
 * when the list has at least one item. An empty list makes it GONE, so it takes no layout space.
 */
package evcharging.vehicle.args

import android.view.View
import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionFragment

class VehicleCarListUpdater(
    private val fragment: VehicleSelectionFragment
) : (List<EVItem>) -> Unit {
    override fun invoke(carList: List<EVItem>) {
        fragment.carController.setCarList(carList)
        val selectPanel = fragment.binding.selectPanel
        val isEmpty = carList.isEmpty()
        selectPanel.visibility = if (!isEmpty) View.VISIBLE else View.GONE
    }
}
