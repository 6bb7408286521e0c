/*
 * Sets the fragment's reload flag, requests packages and then focuses the given tab, always in
 * that order.
 */
package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment
import com.garteren.android.subscription.presentation.scene.main.model.FocusTab

class ReloadAndFocusTabHandler(private val fragment: SubscriptionFragment) : (FocusTab) -> Unit {

    override fun invoke(tabActivePackageId: FocusTab) {
        fragment.reloadEvent = true
        fragment.getPackages(true)
        fragment.setFocusTab(tabActivePackageId)
    }
}
