/*
 * Receives an agreement response and stores its id on the confirm fragment as promoCode; no other
 * part of the response is read.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.SubscriptionAgreementResponse
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class AgreementResponseHandler(private val fragment: SubscriptionConfirmFragment) : (SubscriptionAgreementResponse) -> Unit {

    override fun invoke(p1: SubscriptionAgreementResponse) {
        fragment.promoCode = p1.id
    }
}
