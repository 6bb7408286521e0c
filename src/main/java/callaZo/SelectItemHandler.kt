/*
 * Stores the picked item key on the fragment as its default selection and passes the same key to
 * the view model.
 */
package callaZo

import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotFragment

class SelectItemHandler(
    private val fragment: SelectTimeSlotFragment,
) : ((String) -> Unit) {

    override operator fun invoke(selectedItem: String) {
        fragment.defaultSelectedKey = selectedItem
        fragment.viewModel.setSelectItem(selectedItem)
    }
}
