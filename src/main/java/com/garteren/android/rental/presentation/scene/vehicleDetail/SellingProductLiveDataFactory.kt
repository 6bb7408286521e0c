/*
 * Each invocation returns a distinct MutableLiveData for SellingProductResponse that starts
 * without a value, so no two holders share state.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse

object SellingProductLiveDataFactory : () -> MutableLiveData<SellingProductResponse> {
    override fun invoke(): MutableLiveData<SellingProductResponse> {
        return MutableLiveData()
    }
}
