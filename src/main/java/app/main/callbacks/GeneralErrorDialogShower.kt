/*
 * Replaces any open activity dialog with a common-error alert; the Unit argument carries no data.
 * Pressing OK asks the view model to run its Firebase configuration again.
 */
package app.main.callbacks

import app.dialog.AlertDialogModel
import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.shared_ui.MainActivity
import com.pttplc.EVme.R

/** Builds and displays the generic error dialog; OK re-runs the Firebase configuration. */
internal class GeneralErrorDialogShower(private val activity: MainActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The old dialog is dismissed before its reference is overwritten, so it is not left on
        // screen with nothing tracking it.
        if (activity.dialog != null) {
            activity.dialog?.dismiss()
        }

        activity.dialog = BaseAlertDialogFragment.newInstance(
            AlertDialogModel(
                title = activity.getString(R.string.title_common_error),
                content = activity.getString(R.string.content_common_error),
                titleButtonOk = activity.getString(R.string.ok),
                onPressButtonOk = { activity.mainActivityViewModel.configFirebase() },
            ),
        )

        // Shown through the activity's support fragment manager under the tag "general".
        activity.dialog?.show(activity.supportFragmentManager, "general")
    }
}
