/*
 * Creates a fresh MutableLiveData for a vehicle service type model on every call, with no value
 * until one is set.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleServiceTypeModel

internal object VehicleServiceTypeLiveDataFactory :
    () -> MutableLiveData<VehicleServiceTypeModel> {
    override fun invoke(): MutableLiveData<VehicleServiceTypeModel> {
        return MutableLiveData()
    }
}
