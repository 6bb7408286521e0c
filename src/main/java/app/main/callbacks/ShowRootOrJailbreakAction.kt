/*
 * Callback that shows the activity's root or jailbreak dialog once per event, ignoring the event's
 * string content.
 */
package app.main.callbacks

import event.Event
import com.garteren.android.shared_ui.MainActivity

internal class ShowRootOrJailbreakAction(
    private val activity: MainActivity,
) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        if (event.getContentIfNotHandled() == null) return
        activity.showRootOrJailbreakDialog()
    }
}
