package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class DialogOkButtonListener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Only stores the dialog's OK-button text; no controller rebuild follows.
        fragment.dialogOkButtonText = p1
    }
}
