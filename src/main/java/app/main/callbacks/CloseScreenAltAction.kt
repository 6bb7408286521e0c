/*
 * Behaves the same as CloseScreenAction: invoking it calls finishAffinity on the held activity.
 */
package app.main.callbacks

import com.garteren.android.shared_ui.MainActivity

internal class CloseScreenAltAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finishAffinity()
    }
}
