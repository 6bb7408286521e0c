/*
 * Builds a new MutableLiveData for a SelectControlItemModel list each time;
 * TimeSlotsResponseHandler assigns a list of this type to returnTimeSlotsLiveData.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData
import com.garteren.android.rental.data.model.SelectControlItemModel

object SelectControlItemsLiveDataFactory : () -> MutableLiveData<List<SelectControlItemModel>> {
    override fun invoke(): MutableLiveData<List<SelectControlItemModel>> {
        return MutableLiveData()
    }
}
