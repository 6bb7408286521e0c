/*
 * Reacts to a Unit event by reading the airport model currently held in the view model's live
 * data: a selected model goes to handleOnSelectItem, and with none set the error toast is shown
 * instead.
 */
package transport.pickup

import com.garteren.android.transport.presentation.scene.pickupLocationSelector.PickupLocationSelectorFragment

class NoSelectionDialogHandler(
    private val fragment: PickupLocationSelectorFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val selectedModel = fragment.viewModel.pickUpLocationAirportModelLiveData.value

        if (selectedModel != null) {
            fragment.handleOnSelectItem(selectedModel)
        } else {
            fragment.binding.errorToast.show()
        }
    }
}
