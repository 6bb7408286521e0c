package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.controller

import relay.Relay

/**
 * Supplies a fresh relay for the lazy return-address click property.
 */
class OnClickReturnAddressFactory : () -> Relay<Unit> {
    override fun invoke(): Relay<Unit> {
        return Relay.create()
    }
}
