/*
 * Keeps the localized texts for the booking-cancellation-success screen in a LiveData, on top of
 * the inherited BaseErrorEventViewModel.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess

import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess.model.RentalBookingCancellationSuccessLocalizedText

class RentalBookingCancellationSuccessViewModel : BaseErrorEventViewModel() {
    /**
     * Starts with no value, so observers get nothing until a caller sets the texts.
     */
    val rentalBookingCancellationSuccessLocalizedTextLiveData: MutableLiveData<RentalBookingCancellationSuccessLocalizedText> = MutableLiveData()
}
