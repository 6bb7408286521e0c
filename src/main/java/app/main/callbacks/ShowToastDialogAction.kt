/*
 * Callback that replaces the activity's tracked dialog with a toast dialog from the model, shown
 * non-cancelable under the tag toast.
 */
package app.main.callbacks

import app.dialog.AlertDialogModel
import app.dialog.ToastDialogFragment
import com.garteren.android.shared_ui.MainActivity

internal class ShowToastDialogAction(
    private val activity: MainActivity,
) : (AlertDialogModel) -> Unit {
    override fun invoke(model: AlertDialogModel) {
        activity.dialog?.dismiss()
        // Stored in activity.dialog, so the next dialog callback dismisses this one.
        activity.dialog = ToastDialogFragment.newInstance(model).apply {
            isCancelable = false
            show(
                this@ShowToastDialogAction.activity.supportFragmentManager,
                "toast",
            )
        }
    }
}
