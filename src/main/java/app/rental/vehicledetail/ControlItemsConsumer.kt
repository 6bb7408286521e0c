/*
 * Forwards the selected control items to the fragment, which opens the return time-slot screen
 * with them; the list is passed on unchanged.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class ControlItemsConsumer(private val fragment: VehicleDetailFragment) :
    Function1<List<SelectControlItemModel>, Unit> {
    override fun invoke(selectedItems: List<SelectControlItemModel>) {
        fragment.navigateToReturnTimeSlot(selectedItems)
    }
}
