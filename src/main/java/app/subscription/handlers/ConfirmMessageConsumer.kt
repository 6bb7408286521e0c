/*
 * Relays messages to the confirmation fragment's error display.
 */
package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

internal class ConfirmMessageConsumer(private val fragment: SubscriptionConfirmFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        // A null message is passed on as an empty string.
        fragment.showErrorMessage(message ?: "")
    }
}
