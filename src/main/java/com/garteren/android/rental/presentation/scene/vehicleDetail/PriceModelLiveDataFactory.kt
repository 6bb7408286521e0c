/*
 * Returns a new MutableLiveData for VehicleDetailPriceModel on each call;
 * VehiclePriceLiveDataFactory builds exactly the same type the same way.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailPriceModel

object PriceModelLiveDataFactory : () -> MutableLiveData<VehicleDetailPriceModel> {
    override fun invoke(): MutableLiveData<VehicleDetailPriceModel> {
        return MutableLiveData()
    }
}
