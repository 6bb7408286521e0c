package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class FilterResetButtonListener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        // The same text also becomes the dialog's cancel-button text before the state is updated.
        fragment.dialogCancelButtonText = p1
        fragment.mapFilterState.filterResetButton = p1
        fragment.updateController()
    }
}
