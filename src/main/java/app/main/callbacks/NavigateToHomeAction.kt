/*
 * Callback that navigates to the home destination once per event; the string content of the event
 * is not used.
 */
package app.main.callbacks

import event.Event
import com.garteren.android.shared_ui.MainActivity
import com.pttplc.EVme.R

internal class NavigateToHomeAction(
    private val activity: MainActivity,
) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        if (event.getContentIfNotHandled() == null) return
        activity.navController?.navigate(R.id.action_global_homeFragment)
    }
}
