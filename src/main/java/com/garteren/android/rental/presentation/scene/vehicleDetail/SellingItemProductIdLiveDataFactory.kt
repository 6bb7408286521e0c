/*
 * Each invocation returns a distinct MutableLiveData for SellingItemProductId with no initial
 * value, so callers never share an instance.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData
import com.garteren.android.rental.data.model.sellingProducts.SellingItemProductId

object SellingItemProductIdLiveDataFactory : () -> MutableLiveData<SellingItemProductId> {
    override fun invoke(): MutableLiveData<SellingItemProductId> {
        return MutableLiveData()
    }
}
