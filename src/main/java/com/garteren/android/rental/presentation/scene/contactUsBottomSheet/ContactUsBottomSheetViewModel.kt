/*
 * Turns the two contact choices into signals. Each method emits Unit on its own SingleLiveEvent,
 * and ContactUsBottomSheetFragment observes those events and passes them to its call and line
 * actions.
 */
package com.garteren.android.rental.presentation.scene.contactUsBottomSheet

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent
class ContactUsBottomSheetViewModel : BaseErrorEventViewModel() {
    val viaLineEvent: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent<Unit>()
    }

    val viaCallEvent: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent<Unit>()
    }

    fun goToLineOfficial() {
        viaLineEvent.emit(Unit)
    }

    fun callCustomerSupport() {
        viaCallEvent.emit(Unit)
    }
}
