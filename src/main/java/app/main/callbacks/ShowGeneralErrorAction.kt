/*
 * Callback that shows the activity's general error dialog once per event, ignoring the event's
 * string content.
 */
package app.main.callbacks

import event.Event
import com.garteren.android.shared_ui.MainActivity

internal class ShowGeneralErrorAction(
    private val activity: MainActivity,
) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        if (event.getContentIfNotHandled() == null) return
        activity.onShowGeneralErrorDialog()
    }
}
