package com.garteren.android.transport.presentation.scene.cancellation.controller

import com.jakewharton.rxrelay3.PublishRelay as Relay

/**
 * Creates the relay that carries Boolean values from the checkbox.
 */
internal object CheckBoxConfirmRelayFactory : () -> Relay<Boolean> {

    override fun invoke(): Relay<Boolean> {
        return Relay.create<Boolean>()
    }
}
