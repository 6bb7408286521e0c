/*
 * Callback that opens the force-update screen once per event and passes the update link under the
 * key UPDATE_LINK.
 */
package app.main.callbacks

import androidx.core.os.bundleOf
import event.Event
import com.garteren.android.base.presentation.model.ForceUpdateConfigData
import com.garteren.android.shared_ui.MainActivity
import com.pttplc.EVme.R

internal class NavigateToForceUpdateAction(
    private val activity: MainActivity,
) : (Event<ForceUpdateConfigData>) -> Unit {
    override fun invoke(event: Event<ForceUpdateConfigData>) {
        // A null result means this event was already consumed, so a redelivered event does not
        // navigate a second time.
        val data = event.getContentIfNotHandled() ?: return
        val bundle = bundleOf(
            "UPDATE_LINK" to data.updateLink,
        )
        // If the activity has no nav controller yet, navigation is skipped without error.
        activity.navController?.navigate(
            R.id.action_global_to_forceUpdateFragment,
            bundle,
        )
    }
}
