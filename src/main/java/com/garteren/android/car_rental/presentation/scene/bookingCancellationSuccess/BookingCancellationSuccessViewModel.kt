/*
 * Holds one event that the cancellation-success screen emits to go back to my bookings.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent

/**
 * The cancellation-success screen's one action: back to my bookings.
 */
class BookingCancellationSuccessViewModel : BaseErrorEventViewModel() {
    /**
     * Created lazily on first access, either by an observer or by setNavigateToTalnoTorEvent.
     */
    val navigateToTalnoTorEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    fun setNavigateToTalnoTorEvent() {
        navigateToTalnoTorEvent.emit(Unit)
    }
}
