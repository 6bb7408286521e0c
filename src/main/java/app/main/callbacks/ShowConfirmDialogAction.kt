/*
 * Callback that replaces the activity's tracked dialog with a confirmation dialog that the user
 * cannot dismiss, shown under the tag confirm.
 */
package app.main.callbacks

import app.dialog.AlertDialogFragment
import app.dialog.AlertDialogModel
import com.garteren.android.shared_ui.MainActivity

internal class ShowConfirmDialogAction(
    private val activity: MainActivity,
) : (AlertDialogModel) -> Unit {
    override fun invoke(model: AlertDialogModel) {
        activity.dialog?.dismiss()
        activity.dialog = AlertDialogFragment.newInstance(model).apply {
            // With isCancelable false, a back press or an outside tap cannot close it.
            isCancelable = false
            show(
                this@ShowConfirmDialogAction.activity.supportFragmentManager,
                "confirm",
            )
        }
    }
}
