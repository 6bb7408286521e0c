package com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess

import com.garteren.android.base.common.application.BaseViewModel2
import event.SingleLiveEvent

/**
 * The cancellation-success screen's one action: back to my bookings.
 */
class BookingCancellationSuccessViewModel : BaseViewModel2() {
    val navigateToTalnoTorEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    fun setNavigateToTalnoTorEvent() {
        navigateToTalnoTorEvent.emit(Unit)
    }
}
