/*
 * Returns a separate MutableLiveData for LocalizedVehicleStringState on every call, so observers
 * of one instance never see values set on another.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState

object LocalizedStringLiveDataFactory : () -> MutableLiveData<LocalizedVehicleStringState> {
    override fun invoke(): MutableLiveData<LocalizedVehicleStringState> {
        return MutableLiveData()
    }
}
