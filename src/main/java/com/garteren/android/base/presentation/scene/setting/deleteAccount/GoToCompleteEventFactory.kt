/*
 * Supplies a fresh single-shot Unit event, for use as a lazy initializer.
 */
package com.garteren.android.base.presentation.scene.setting.deleteAccount

import event.SingleLiveEvent

object GoToCompleteEventFactory : () -> SingleLiveEvent<Unit> {
   override fun invoke() = SingleLiveEvent<Unit>()
}
