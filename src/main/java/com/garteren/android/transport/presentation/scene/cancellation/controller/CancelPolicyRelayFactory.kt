package com.garteren.android.transport.presentation.scene.cancellation.controller

import com.jakewharton.rxrelay3.PublishRelay as Relay

/**
 * Creates the relay for cancellation policy clicks when the controller first needs it.
 */
internal object CancelPolicyRelayFactory : () -> Relay<Unit> {

    override fun invoke(): Relay<Unit> {
        return Relay.create<Unit>()
    }
}
