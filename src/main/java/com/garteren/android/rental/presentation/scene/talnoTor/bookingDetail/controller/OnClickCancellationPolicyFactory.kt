/*
 * Returns a fresh PublishRelay of Unit per call; only subscribers present at emission receive
 * events.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.controller

import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
class OnClickCancellationPolicyFactory : () -> Relay<Unit> {
    override fun invoke(): Relay<Unit> {
        return PublishRelay.create()
    }
}
