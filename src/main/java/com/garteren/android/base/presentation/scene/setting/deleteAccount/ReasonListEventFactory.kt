/*
 * Creates an empty single-shot event for reason lists, handed to lazy so the view model builds it
 * on first access.
 */
package com.garteren.android.base.presentation.scene.setting.deleteAccount

import com.garteren.android.base.data.model.DeleteAccountReason
import event.SingleLiveEvent

object ReasonListEventFactory : () -> SingleLiveEvent<List<DeleteAccountReason>> {
   override fun invoke() = SingleLiveEvent<List<DeleteAccountReason>>()
}
