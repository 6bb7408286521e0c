/*
 * Emits a throwable's message as a string to the package error event; a null message becomes the
 * text "null".
 */
package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionViewModel

class PackageErrorHandler(private val viewModel: SubscriptionViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.getSubscriptionPackageErrorEvent.emit(p1.message.toString())
    }
}
