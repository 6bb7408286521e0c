/*
 * Builds and shows the delete confirmation dialog. Its four texts come from the localized strings
 * view model. OK runs the screen view model's delete handler, and Cancel does nothing. The
 * fragment's onShowConfirmDialog displays the dialog.
 */
package app.evcharging.di

import app.dialog.AlertDialogModel
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

class DeleteDialogLauncher(
    private val fragment: EvChargingStationAddEditFragment
) : () -> Unit {
    override fun invoke() {
        val dialogModel = AlertDialogModel(
            title = fragment.lsViewModel.textEvChargingStationEditCarDeleteDialogTitle.value,
            content = fragment.lsViewModel.textEvChargingStationEditCarDeleteDialogSubTitle.value,
            titleButtonOk = fragment.lsViewModel.textEvChargingStationEditCarDeleteDialogConfirm.value,
            titleButtonCancel = fragment.lsViewModel.textEvChargingStationEditCarDeleteDialogCancel.value,
            onPressButtonOk = DeleteConfirmAction(fragment),
            onPressButtonCancel = NoOpAction
        )
        fragment.onShowConfirmDialog(dialogModel)
    }

    /**
     * Holds the fragment so that onDeleteClicked is called only when OK is pressed, not when the
     * dialog is built.
     */
    private class DeleteConfirmAction(
        private val fragment: EvChargingStationAddEditFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.viewModel.onDeleteClicked()
        }
    }

    /**
     * One shared instance serves as the Cancel handler.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }
}
