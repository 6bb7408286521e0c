/*
 * Gives profile screens a shared one-shot signal to reload the loyalty card. refreshBlueCard emits
 * Unit on a SingleLiveEvent that is created the first time it is accessed.
 */
package com.garteren.android.base.presentation.scene.profile.model

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent

class ShareProfileViewModel : BaseErrorEventViewModel() {

    private val lazyRefreshBlueCardEvent: Lazy<SingleLiveEvent<Unit>> = lazy { SingleLiveEvent() }

    val refreshBlueCardEvent get() = lazyRefreshBlueCardEvent.value

    fun refreshBlueCard() {
        refreshBlueCardEvent.emit(Unit)
    }

}
