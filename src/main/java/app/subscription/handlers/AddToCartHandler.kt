/*
 * Forwards a selected subscription package to the fragment's addToCart, so it can be passed around
 * as a plain function value.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

class AddToCartHandler(private val fragment: SubscriptionFragment) : (SubscriptionPackage) -> Unit {

    override fun invoke(p1: SubscriptionPackage) {
        fragment.addToCart(p1)
    }
}
