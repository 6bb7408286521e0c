/*
 * Builds a distinct MutableLiveData for VehicleInfoModel per call; it holds no value until one is
 * set.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleInfoModel

object VehicleInfoLiveDataFactory : () -> MutableLiveData<VehicleInfoModel> {
    override fun invoke(): MutableLiveData<VehicleInfoModel> {
        return MutableLiveData()
    }
}
