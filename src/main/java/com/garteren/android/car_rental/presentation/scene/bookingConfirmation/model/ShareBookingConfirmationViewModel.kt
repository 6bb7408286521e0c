/*
 * Relays three actions as events: each public method emits on its own SingleLiveEvent, and
 * whatever observes that event carries out the action.
 */
package com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent

class ShareBookingConfirmationViewModel : BaseErrorEventViewModel() {

    /**
     * Built by lazy on first access, so the observer and later emits reach the same event
     * instance.
     */
    val backToVoucherInputAfterRemoveVoucherEvent by lazy {
        SingleLiveEvent<Boolean>()
    }

    val applyVoucherEvent by lazy {
        SingleLiveEvent<Unit>()
    }

    val refreshUserProfileEvent by lazy {
        SingleLiveEvent<Unit>()
    }

    fun applyVoucher() {
        applyVoucherEvent.emit(Unit)
    }

    /**
     * The force flag is passed unchanged as the event payload for the observer to read.
     */
    fun backToVoucherInputAfterRemoveVoucher(force: Boolean) {
        backToVoucherInputAfterRemoveVoucherEvent.emit(force)
    }

    fun refreshUserProfile() {
        refreshUserProfileEvent.emit(Unit)
    }

}
