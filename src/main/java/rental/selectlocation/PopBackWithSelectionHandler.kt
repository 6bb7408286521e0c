/*
 * Returns the chosen service location to the previous screen and then leaves this one.
 */
package rental.selectlocation

import androidx.navigation.fragment.findNavController
import com.garteren.android.rental.presentation.scene.selectLocation.SelectLocationFragment

internal class PopBackWithSelectionHandler(private val fragment: SelectLocationFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The value is written under SELECT_SERVICE_LOCATION before popping; with no previous
        // entry, the write is skipped but the pop still happens.
        fragment.findNavController()
            .previousBackStackEntry
            ?.savedStateHandle
            ?.set("SELECT_SERVICE_LOCATION", fragment.viewModel.getSelectServiceLocation())
        fragment.findNavController().popBackStack()
    }
}
