/*
 * Returns a new MutableLiveData for VehicleDetailPriceModel on every call, the same type
 * PriceModelLiveDataFactory creates.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailPriceModel

object VehiclePriceLiveDataFactory : () -> MutableLiveData<VehicleDetailPriceModel> {
    override fun invoke(): MutableLiveData<VehicleDetailPriceModel> {
        return MutableLiveData()
    }
}
