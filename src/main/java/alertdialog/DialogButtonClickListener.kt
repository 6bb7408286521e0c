package alertdialog

import android.view.View
import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment

/**
 * Clicks of the alert dialog: [kind] 0 is the ok button (runs the dialog's ok action), 1 the area
 * around the box (runs its dismiss callback); both close the dialog.
 */
class DialogButtonClickListener(
    private val dialog: BaseAlertDialogFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> dialog.onPressButtonOk?.invoke()
            else -> dialog.onClickDismissCallback?.invoke()
        }
        dialog.dismiss()
    }
}
