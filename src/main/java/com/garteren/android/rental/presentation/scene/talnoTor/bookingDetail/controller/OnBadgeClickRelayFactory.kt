/*
 * Creates a new PublishRelay of Unit on each call, so it can act as a lazy initializer.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.controller

import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
class OnBadgeClickRelayFactory : () -> Relay<Unit> {
    override fun invoke(): Relay<Unit> {
        return PublishRelay.create()
    }
}
