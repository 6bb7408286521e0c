/*
 * Callback that replaces whatever dialog the activity is tracking with an alert dialog built from
 * the model.
 */
package app.main.callbacks

import app.dialog.AlertDialogModel
import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.shared_ui.MainActivity

internal class ShowAlertDialogAction(
    private val activity: MainActivity,
) : (AlertDialogModel) -> Unit {
    override fun invoke(model: AlertDialogModel) {
        // The previous dialog is dismissed before the new one is stored in activity.dialog, so
        // only one tracked dialog stays open. The confirm and toast callbacks follow the same
        // pattern.
        activity.dialog?.dismiss()
        activity.dialog = BaseAlertDialogFragment.newInstance(model)
        // Shown under the fragment tag general.
        activity.dialog?.show(
            activity.supportFragmentManager,
            "general",
        )
    }
}
