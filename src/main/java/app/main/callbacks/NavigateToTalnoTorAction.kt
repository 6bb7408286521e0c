/*
 * Callback that follows the home-to-talnotor navigation action once per event, ignoring the
 * event's string content.
 */
package app.main.callbacks

import event.Event
import com.garteren.android.shared_ui.MainActivity
import com.pttplc.EVme.R

internal class NavigateToTalnoTorAction(
    private val activity: MainActivity,
) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        if (event.getContentIfNotHandled() == null) return
        activity.navController?.navigate(R.id.action_homeFragment_to_nav_talnotor)
    }
}
