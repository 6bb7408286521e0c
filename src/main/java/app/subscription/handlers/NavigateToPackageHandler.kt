/*
 * Handles a navigate-to-selected-package state by flagging a pending login action on the fragment
 * and reloading packages; the state's contents are never read.
 */
package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment
import com.garteren.android.subscription.presentation.scene.main.model.NavigateToSelectedPackageState

class NavigateToPackageHandler(private val fragment: SubscriptionFragment) : (NavigateToSelectedPackageState) -> Unit {

    override fun invoke(state: NavigateToSelectedPackageState) {
        fragment.pendingLoginAction = true // Mark pending action

        // Reload packages
        fragment.loadPackages(true)
    }
}
