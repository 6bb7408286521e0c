/*
 * Builds, but does not show, a loading AlertDialog from an inflated layout that holds a progress
 * bar and message text.
 */
package editoraction

import android.content.Context
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textview.MaterialTextView
import com.pttplc.EVme.R

class ProgressDialogHelper {
    fun initProgressDialog(
        context: Context,
        message: String = "",
        indeterminate: Boolean = false,
        cancelableDialog: Boolean = false
    ): AlertDialog {
        val dialogView =
            (context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater).inflate(R.layout.layout_dialog_loading, null)
        // Both views are asserted present, so the layout must contain them.
        val progressDialog = dialogView.findViewById<ProgressBar>(R.id.progressLoading)!!
        progressDialog.isIndeterminate = indeterminate
        dialogView.findViewById<MaterialTextView>(R.id.textViewMessage)!!
            .setText(message)

        // Callers must call show() themselves, and a non-cancelable dialog cannot be dismissed by
        // the back key or an outside touch.
        return AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(cancelableDialog)
            .create()
    }

}
