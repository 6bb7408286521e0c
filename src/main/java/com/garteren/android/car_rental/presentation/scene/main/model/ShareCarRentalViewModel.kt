/*
 * Relays navigation and voucher signals: each public method emits its argument, or Unit, on its
 * own lazily created SingleLiveEvent, which is built on first access from either the method or an
 * observer. It also holds a nullable FendaVanState that starts null and that callers read and
 * replace directly.
 */
package com.garteren.android.car_rental.presentation.scene.main.model

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanState
import event.SingleLiveEvent

class ShareCarRentalViewModel : BaseErrorEventViewModel() {
    val forceBackToCarRentalOnEvmeTabEvent: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }
    val backToVoucherAfterLoginEvent: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val backToVoucherInputAfterRemoveVoucherEvent: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val applyVoucherEvent: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent<Unit>()
    }

    val goBackToBookingEvent: SingleLiveEvent<String> by lazy {
        SingleLiveEvent<String>()
    }

    var fendaVanState: FendaVanState? = null

    /**
     * The force flag is passed through unchanged as the event value, and nothing here branches on
     * it.
     */
    fun backToCarRental(force: Boolean) {
        forceBackToCarRentalOnEvmeTabEvent.emit(force)
    }

    fun backToVoucherInputAfterRemoveVoucher(force: Boolean) {
        backToVoucherInputAfterRemoveVoucherEvent.emit(force)
    }

    fun backToVoucherAfterLogin(force: Boolean) {
        backToVoucherAfterLoginEvent.emit(force)
    }

    fun applyVoucher() {
        applyVoucherEvent.emit(Unit)
    }

    /**
     * The page string goes out unchanged, with no check on its content.
     */
    fun setGoBackToBooking(page: String) {
        goBackToBookingEvent.emit(page)
    }
}
