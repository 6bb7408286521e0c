/*
 * Pushes each control list state into the fragment's controller and refreshes whether the save
 * button is enabled.
 */
package rental.selectlocation

import com.garteren.android.rental.common.controller.selectItem.model.SelectControlListState
import com.garteren.android.rental.presentation.scene.selectLocation.SelectLocationFragment

internal class SelectControlListConsumer(private val fragment: SelectLocationFragment) : (SelectControlListState?) -> Unit {
    override fun invoke(selectControlListState: SelectControlListState?) {
        fragment.controller.setData(selectControlListState)
        // Enablement is recomputed on every update from the fragment's default-item flag, so the
        // button tracks the latest data.
        fragment.binding.saveButton.isEnabled = fragment.viewModel.enableButton(fragment.isSelectDefaultItem)
    }
}
