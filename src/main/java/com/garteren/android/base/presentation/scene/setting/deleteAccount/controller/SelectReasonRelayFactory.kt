/*
 * Creates a PublishRelay of reasons for lazy initialization. A PublishRelay passes on only items
 * emitted after subscription and never terminates.
 */
package com.garteren.android.base.presentation.scene.setting.deleteAccount.controller

import com.garteren.android.base.data.model.DeleteAccountReason
import com.jakewharton.rxrelay3.PublishRelay

object SelectReasonRelayFactory : () -> PublishRelay<DeleteAccountReason> {
   override fun invoke() = PublishRelay.create<DeleteAccountReason>()
}
