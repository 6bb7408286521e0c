/*
 * Callback that opens the maintenance screen once per event, and only when the nav controller
 * exists.
 */
package app.main.callbacks

import app.datetime.hasDestination
import event.Event
import com.garteren.android.shared_ui.MainActivity
import com.pttplc.EVme.R

internal class NavigateToMaintenanceAction(
    private val activity: MainActivity,
) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        if (event.getContentIfNotHandled() == null) return
        val navController = activity.navController ?: return
        // Returns early unless hasDestination accepts this action id, so navigate is only
        // attempted after that check passes.
        if (!navController.hasDestination(R.id.action_firstScreenFragment_to_maintenanceFragment)) return
        navController.navigate(R.id.action_firstScreenFragment_to_maintenanceFragment)
    }
}
