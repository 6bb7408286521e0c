/*
 * Ignores the received message and always asks the fragment to show its general error dialog.
 */
package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class GeneralErrorHandler(private val fragment: SubscriptionConfirmFragment) :
    (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.onShowGeneralErrorDialog()
    }
}
