/*
 * Forwards each package passed to this function-typed callback to the subscription fragment's cart
 * method, adding no logic of its own.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

internal class AddToCartConsumer(private val fragment: SubscriptionFragment) : (SubscriptionPackage) -> Unit {
    override fun invoke(subscriptionPackage: SubscriptionPackage) {
        fragment.addToCart(subscriptionPackage)
    }
}
