/*
 * Callback that stores the given string as the fragment's subscription warning title on each call.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment

class SubscriptionWarningTitleSetter(
    val fragment: ConsentDocumentFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.subscriptionWarningTitle = it}
}
