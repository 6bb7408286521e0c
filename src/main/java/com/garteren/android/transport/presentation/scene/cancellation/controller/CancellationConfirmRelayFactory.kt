/*
 * Creates a new PublishRelay of Unit on each call, lazily backing the controller's confirm-button
 * click relay.
 */
package com.garteren.android.transport.presentation.scene.cancellation.controller

import com.jakewharton.rxrelay3.PublishRelay

internal object CancellationConfirmRelayFactory : () -> PublishRelay<Unit> {

    override fun invoke(): PublishRelay<Unit> {
        return PublishRelay.create<Unit>()
    }
}
