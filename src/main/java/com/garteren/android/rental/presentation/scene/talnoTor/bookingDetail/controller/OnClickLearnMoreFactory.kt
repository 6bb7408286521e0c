/*
 * Creates a fresh PublishRelay carrying ProtectionPolicyResponse values on each invoke, for use as
 * a lazy initializer; items reach only the subscribers present at that moment.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.controller

import com.garteren.android.rental.data.model.bookingDetail.ProtectionPolicyResponse
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
class OnClickLearnMoreFactory : () -> Relay<ProtectionPolicyResponse> {
    override fun invoke(): Relay<ProtectionPolicyResponse> {
        return PublishRelay.create()
    }
}
