package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

/**
 * The true flag is passed to loadData, as in LoginStateHandler.
 */
class SubscriptionRefreshHandler(private val fragment: SubscriptionFragment) : (Unit) -> Unit {
    override fun invoke(v: Unit) {
        fragment.getPackages(true)
    }
}
