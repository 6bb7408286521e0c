/*
 * Shows the common error dialog with the title, content and OK label from the fragment's
 * lsViewModel. Dismissing it returns to the charging landing screen through the same fragment
 * method that BackToChargingLandingAction calls.
 */
package evcharging.complete.callbacks

import app.dialog.AlertDialogModel
import app.datetime.text
import com.garteren.android.ev_charging_station.presentation.scene.complete.EvChargingStationChargingCompleteFragment

class ShowCommonErrorAction(private val fragment: EvChargingStationChargingCompleteFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.onShowGeneralWarningDialog(
            AlertDialogModel(
                title = fragment.lsViewModel.titleCommonError.text(),
                content = fragment.lsViewModel.contentCommonError.text(),
                titleButtonOk = fragment.lsViewModel.textOk.text(),
                onClickDismissCallback = {
                    fragment.backToChargingLanding()
                }
            )
        )
    }
}
