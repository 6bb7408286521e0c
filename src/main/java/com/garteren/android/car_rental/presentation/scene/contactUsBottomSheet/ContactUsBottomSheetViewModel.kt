/*
 * Each action method emits Unit on its own SingleLiveEvent, and the view observes it through the
 * viaCall or viaLine getter. The event carries no payload, only the fact that the action was
 * requested.
 */
package com.garteren.android.car_rental.presentation.scene.contactUsBottomSheet

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent

class ContactUsBottomSheetViewModel:BaseErrorEventViewModel(){
    private val viaLineSubject by lazy { SingleLiveEvent<Unit>() }
    val viaLine get() = viaLineSubject
    private val viaCallSubject by lazy { SingleLiveEvent<Unit>() }
    val viaCall get() = viaCallSubject
    fun callCustomerSupport() {
        viaCall.emit(Unit)
    }
    fun goToLineOfficial(){
        viaLine.emit(Unit)
    }
}
