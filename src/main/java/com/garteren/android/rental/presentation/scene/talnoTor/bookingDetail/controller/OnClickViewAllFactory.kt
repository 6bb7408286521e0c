package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.controller

import relay.Relay

/**
 * Supplies a fresh relay for the lazy view-all click property.
 */
class OnClickViewAllFactory : () -> Relay<Unit> {
    override fun invoke(): Relay<Unit> {
        return Relay.create()
    }
}
