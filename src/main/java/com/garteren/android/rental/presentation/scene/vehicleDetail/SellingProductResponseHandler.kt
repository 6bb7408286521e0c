/*
 * Applies a selling-product response to the vehicle detail view model, and skips the
 * product-detail fields when only the price is being queried. A response with null data changes
 * nothing.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse

internal class SellingProductResponseHandler(
    private val onlyQueryPrice: Boolean,
    private val viewModel: VehicleDetailViewModel
) : (BaseResponse<SellingProductResponse>) -> Unit {
    override fun invoke(baseResponse: BaseResponse<SellingProductResponse>) {
        baseResponse.data?.run {
            // When onlyQueryPrice is false, the whole response and its vehicle model product id
            // are published first. When it is true, those LiveData keep their earlier values.
            if (!onlyQueryPrice) viewModel.apply {
                sellingProductResponseLiveData.value = this@run
                selfServiceProductId.value =
                    this@run.sellingProductPriceDetail.vehicleModelProduct.id
            }
            // The price and the selling item id are refreshed in both modes, after the fields
            // above.
            viewModel.updatePrice(this, onlyQueryPrice)
            viewModel.sellingItemProductIdLiveData.value = viewModel.getSellingItemProductId(this)
        }
    }
}
