package com.garteren.android.transport.presentation.scene.cancellation.controller

import com.jakewharton.rxrelay3.PublishRelay as Relay

/**
 * Creates the relay for confirm button clicks when the controller first needs it.
 */
internal object CancellationConfirmRelayFactory : () -> Relay<Unit> {

    override fun invoke(): Relay<Unit> {
        return Relay.create<Unit>()
    }
}
