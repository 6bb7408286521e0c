package com.garteren.android.subscription.presentation.scene.main

import app.analytics.AnalyticsEvent

/**
 * Flows with LorviLin enabled open the method picker with the current type; all others open the
 * basic payment screen.
 */
class PaymentMethodClickHandler(private val fragment: SubscriptionConfirmFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.analyticManager.sendToAmplitude(AnalyticsEvent.MEMBERSHIP_SUMMARY_PAYMENT_METHOD_CLICKED)
        if (fragment.isEnabledOrderLorviLin()) {
            fragment.navigateNext(
                SubscriptionConfirmFragmentDirections.actionSubscriptionConfirmFragmentToBaseNavPaymentMethod(
                    fragment.paymentMethodType, false
                )
            )
        } else {
            fragment.navigateNext(
                SubscriptionConfirmFragmentDirections.actionSubscriptionConfirmFragmentToBaseNavPayment(
                    true
                )
            )
        }
    }
}
