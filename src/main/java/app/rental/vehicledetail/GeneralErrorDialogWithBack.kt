/*
 * Shows the general error dialog in the V3 theme and, when its OK button is pressed, pops the
 * fragment's navigation back stack.
 */
package app.rental.vehicledetail

import androidx.navigation.fragment.findNavController
import app.dialog.AlertDialogModel
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class GeneralErrorDialogWithBack(private val fragment: VehicleDetailFragment) : Function1<Unit, Unit> {
    override fun invoke(ignored: Unit) {
        fragment.onShowGeneralErrorDialog(
            AlertDialogModel(
                onPressButtonOk = PopBackStackAction(fragment),
                theme = "DESIGN_V3"
            )
        )
    }

    /**
     * Holds the fragment so the OK callback can reach its NavController when the button is pressed
     * later.
     */
    private class PopBackStackAction(
        private val fragment: VehicleDetailFragment
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.findNavController().popBackStack()
        }
    }
}
