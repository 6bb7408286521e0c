/*
 * Shows a long, bottom-anchored, full-width toast that uses a custom success layout to display the
 * given message.
 */
package editoraction

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.pttplc.EVme.R

object ToastHelper {
    fun showCustomToast(toast: Toast, message: String, activity: Activity) {
        val layout: View = activity.layoutInflater.inflate(
            R.layout.base_toast_success,
            activity.findViewById<ViewGroup>(R.id.toast_container)
        )
        layout.findViewById<TextView>(R.id.toastText)!!.text = message
        // The offset moves the toast 40 pixels up from the bottom edge.
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 40)
        toast.duration = Toast.LENGTH_LONG
        // The caller's Toast is reused and shown with this view.
        toast.view = layout
        toast.show()

    }
}
