/*
 * Unit observer that opens the fragment's general error dialog in the DESIGN_V3 variant of
 * BaseAlertDialogFragment on each event.
 */
package app.rental.confirmation

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class GeneralErrorDialogAction(
  val fragment: VehicleConfirmationFragment
) : (Unit) -> Unit {
  override fun invoke(it: Unit) {
    fragment.onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
  }
}
