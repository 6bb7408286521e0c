package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.controller

import relay.Relay

/**
 * Supplies a fresh relay for the lazy insurance-policy click property.
 */
class OnClickInsurancePolicyFactory : () -> Relay<Unit> {
    override fun invoke(): Relay<Unit> {
        return Relay.create()
    }
}
