/*
 * Pushes each new select-control list state into the fragment's controller, then recomputes
 * whether the save button is enabled from the view model and the default-selection flag.
 */
package callaZo

import com.garteren.android.rental.common.controller.selectItem.model.SelectControlListState
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotFragment

class TimeSlotListUpdater(
    private val fragment: SelectTimeSlotFragment,
) : (SelectControlListState) -> Unit {

    override operator fun invoke(state: SelectControlListState) {
        fragment.controller.setData(state)
        fragment.binding.saveBtn.isEnabled = fragment.viewModel.enableButton(fragment.isSelectDefaultItem)
    }
}
