/*
 * Callback that, given true, asks the activity's view model to check for a forced update, loading
 * localized strings first on the first such call.
 */
package app.main.callbacks

import com.garteren.android.shared_ui.MainActivity

internal class HandleForceUpdateCheckAction(
    private val activity: MainActivity,
) : (Boolean) -> Unit {
    override fun invoke(shouldCheckForceUpdate: Boolean) {
        // False input returns at once, leaving the flag, the strings and the view model untouched.
        if (!shouldCheckForceUpdate) return
        // Localized strings are loaded only on the first check
        if (activity.unusedFlag.not()) {
            activity.loadLocalizedString()
            // The flag is set only after loading, so later true inputs skip straight to the check.
            activity.unusedFlag = true
        }
        activity.mainActivityViewModel.checkForceUpdate()
    }
}
