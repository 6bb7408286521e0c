package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.controller

import relay.Relay

/**
 * Supplies a fresh relay for the lazy cancellation-policy click property.
 */
class OnClickCancellationPolicyFactory : () -> Relay<Unit> {
    override fun invoke(): Relay<Unit> {
        return Relay.create()
    }
}
