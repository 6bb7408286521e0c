package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment
import com.garteren.android.subscription.presentation.scene.main.model.FocusTab

class ReloadAndFocusTabHandler(private val f: SubscriptionFragment) : (FocusTab) -> Unit {

    /**
     * reloadEvent is set before reloading so the reload can be told apart; the tab focus is
     * requested right after starting it.
     */
    override fun invoke(tabActivePackageId: FocusTab) {
        f.reloadEvent = true
        f.getPackages(true)
        f.setFocusTab(tabActivePackageId)
    }
}
