/*
 * Callback that finishes the held activity and every activity below it in the same task.
 */
package app.main.callbacks

import com.garteren.android.shared_ui.MainActivity

internal class CloseScreenAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finishAffinity()
    }
}
