/*
 * Returns a new, empty MutableLiveData for a list of vehicle protection models each time it is
 * invoked, so callers never share a holder.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel

internal object VehicleProtectionListLiveDataFactory :
    () -> MutableLiveData<List<VehicleProtectionModel>> {
    override fun invoke(): MutableLiveData<List<VehicleProtectionModel>> {
        return MutableLiveData()
    }
}
