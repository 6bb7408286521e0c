package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess

import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseViewModel2
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess.model.RentalBookingCancellationSuccessLocalizedText

class RentalBookingCancellationSuccessViewModel : BaseViewModel2() {
    /**
     * Stays empty until a value is posted, so observers get nothing before the localized text is
     * set.
     */
    val rentalBookingCancellationSuccessLocalizedTextLiveData: MutableLiveData<RentalBookingCancellationSuccessLocalizedText> = MutableLiveData()
}
