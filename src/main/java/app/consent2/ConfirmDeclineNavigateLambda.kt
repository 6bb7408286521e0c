/*
 * No-argument callback that asks the held fragment to move to the next page once a decline is
 * confirmed.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment

class ConfirmDeclineNavigateLambda(
    val fragment: ConsentDocumentFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.actionNavigateToNextPageAfterConfirmDecline()
    }
}
