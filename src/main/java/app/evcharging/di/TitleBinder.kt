/*
 * Sets the toolbar title and the delete button's visibility for add versus edit mode from one
 * flag.
 */
package app.evcharging.di

import androidx.core.view.isVisible
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

class TitleBinder(
    private val fragment: EvChargingStationAddEditFragment
) : (Boolean) -> Unit {
    override fun invoke(isAdd: Boolean) {
        val toolbarView = fragment.binding.toolbar
        // True picks the add title and hides delete, while false picks the edit title and shows
        // delete. A null localized title becomes an empty string.
        val title = if (isAdd) {
            fragment.lsViewModel.textEvChargingStationAddCarTitle.value.orEmpty()
        } else {
            fragment.lsViewModel.textEvChargingStationEditCarTitle.value.orEmpty()
        }
        toolbarView.setMessageTitle(title)
        fragment.binding.deleteButton.isVisible = !isAdd
    }
}
