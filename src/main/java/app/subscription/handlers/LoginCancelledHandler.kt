/*
 * When a login is cancelled, this hides the logged-in panels, marks the fragment unsubscribed and
 * refreshes its state, and logs the not-subscribed event. It then moves to the package detail page
 * on return from login.
 */
package app.subscription.handlers

import android.view.View
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

class LoginCancelledHandler(private val fragment: SubscriptionFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) = with(fragment.binding!!) {
        loginWithSubPanel.visibility = View.GONE
        activePackagePanel.visibility = View.GONE

        fragment.refreshPanels()
        fragment.isSubscribed = false
        fragment.refreshSubscriptionState()
        fragment.logAnalyticNotSubscribe()

        fragment.goToPackageDetailPageWhenPopBackFromLogin()
    }
}
