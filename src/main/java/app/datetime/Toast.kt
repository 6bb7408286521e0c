package app.datetime

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import app.viewid.setViewNamingId
import com.pttplc.EVme.R

/**
 * Show a bottom line [Toast] with custom [message], default distance from bottom is 80dp.
 *
 * @param activity The current [Activity] to get layout from.
 * @param message The string to display.
 */
fun Toast.showOnBottom(message: String, activity: Activity, offsetYdp: Int = 80, resourcesId: Int? = null) {
    // With a non-null root, inflate attaches the view to that container and returns the container,
    // not the new view.
    val layout = activity.layoutInflater.inflate(
        R.layout.toast_bottom_line_fragment,
        activity.findViewById(R.id.cl_customToastContainer),
    )
    resourcesId?.also {
        layout.setViewNamingId(it)
    }
    layout.findViewById<TextView>(R.id.tv_message)!!.text = message

    apply {
        setGravity(
            Gravity.BOTTOM or Gravity.FILL_HORIZONTAL,
            0,
            toPx(offsetYdp),
        )
        // Always LENGTH_LONG, replacing any duration set earlier on this Toast.
        duration = Toast.LENGTH_LONG
        view = layout
        show()
    }
}
