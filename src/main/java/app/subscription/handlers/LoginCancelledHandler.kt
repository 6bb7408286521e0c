package app.subscription.handlers

import android.view.View
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

class LoginCancelledHandler(private val f: SubscriptionFragment) : (Unit) -> Unit {

    /**
     * Both panels are hidden first so the later refresh starts from a not-subscribed layout.
     */
    override fun invoke(p1: Unit) = with(f.binding!!) {
        loginWithSubPanel.visibility = View.GONE
        activePackagePanel.visibility = View.GONE

        f.refreshPanels()
        f.isSubscribed = false
        f.refreshSubscriptionState()
        // The state is reset to not subscribed before analytics logging and navigation back to the
        // package detail page.
        f.logAnalyticNotSubscribe()

        f.goToPackageDetailPageWhenPopBackFromLogin()
    }
}
