/*
 * Retries subscribing on the fragment, passing a null argument, whenever it is signalled.
 */
package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

class SubscribeRetryHandler(private val fragment: SubscriptionFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.retrySubscribe(null)
    }
}
