/*
 * Exposes the customer support phone number from the remote config accessor to the timeslot
 * picker, reading it only on first access and reusing that value afterwards.
 */
package com.garteren.android.car_rental.presentation.scene.timeslotPicker

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import app.analytics2.RemoteConfigAccessor

class TimeslotPickerViewModel(
    private val firebaseRemoteConfigManager: RemoteConfigAccessor
) : BaseErrorEventViewModel() {
    val customerSupportPhoneNumber: String by lazy {
        firebaseRemoteConfigManager.customerSupportPhoneNumber
    }
}
