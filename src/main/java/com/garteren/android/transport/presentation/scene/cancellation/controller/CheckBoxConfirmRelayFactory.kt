/*
 * Creates a new PublishRelay of Boolean on each call, lazily backing the controller's checkbox
 * click relay.
 */
package com.garteren.android.transport.presentation.scene.cancellation.controller

import com.jakewharton.rxrelay3.PublishRelay

internal object CheckBoxConfirmRelayFactory : () -> PublishRelay<Boolean> {

    override fun invoke(): PublishRelay<Boolean> {
        return PublishRelay.create<Boolean>()
    }
}
