package com.garteren.android.base.presentation.scene.setting.deleteAccount.controller

import com.garteren.android.base.data.model.DeleteAccountReason
import relay.Relay

/**
 * Creates the single relay that the controller lazily holds and shares across rows.
 */
object SelectReasonRelayFactory : () -> Relay<DeleteAccountReason> {
   override fun invoke() = Relay.create<DeleteAccountReason>()
}
