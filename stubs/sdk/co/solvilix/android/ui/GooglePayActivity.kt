// Stand-in for the card payment SDK's GooglePayActivity (vendored SDK, not served by any registry):
// the screen that pays through Google Pay. A plain stand-in: Google Pay is not available here, so
// the readiness check's answer closes the screen unless it says Google Pay is ready.
package co.solvilix.android.ui

import android.app.Activity
import com.google.android.gms.tasks.Task

class GooglePayActivity : Activity() {
    companion object {
        /** The Google Pay readiness check completed: not ready (or failed) closes the screen. */
        @JvmStatic
        fun i(activity: GooglePayActivity, task: Task<*>) {
            val ready = task.isSuccessful && task.result == true
            if (!ready) {
                activity.setResult(RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
