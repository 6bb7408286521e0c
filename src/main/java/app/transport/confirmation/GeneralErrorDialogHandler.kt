/*
 * On a Unit error event, builds a DESIGN_V3 alert dialog model whose dismiss callback pops the
 * navigation back stack, and hands it to the fragment to show.
 */
package app.transport.confirmation

import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment
import app.dialog.AlertDialogModel
import androidx.navigation.fragment.NavHostFragment

class GeneralErrorDialogHandler(private val fragment: BookingConfirmationFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val dialogModel = AlertDialogModel(
            onClickDismissCallback = PopBackStackAction(fragment),
            theme = "DESIGN_V3"
        )
        fragment.onShowGeneralErrorDialog(dialogModel)
    }

    /**
     * Pops the back stack when the dialog is dismissed
     */
    private class PopBackStackAction(
        private val fragment: BookingConfirmationFragment
    ) : () -> Unit {
        override fun invoke() {
            // The nav controller is looked up at dismiss time, not when the dialog model is built.
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
