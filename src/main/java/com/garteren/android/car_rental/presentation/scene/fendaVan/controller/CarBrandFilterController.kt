/*
 * Builds one list row per brand, marking a row selected when its id is in the selected-brand list.
 * Every row gets the same relay, so brand clicks reach subscribers of selectBrandFilter.
 */
package com.garteren.android.car_rental.presentation.scene.fendaVan.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.BrandFilterData
import filtermodels.carBrandAdapterItem
import com.jakewharton.rxrelay3.PublishRelay

class CarBrandFilterController : TypedEpoxyController<BrandFilterData>() {
    val selectBrandFilter: PublishRelay<BrandFilterDataItem> by lazy { PublishRelay.create<BrandFilterDataItem>() }

    override fun buildModels(data: BrandFilterData?) {
        data?.let {
            it.brandFilterDataItem?.forEachIndexed { index, brand ->
                val selectedBrand = it.selectedBrand.any { brand?.id == it }
                carBrandAdapterItem {
                    id("ITEM_BRAND", index.toString())
                    brandItem(brand)
                    selected(selectedBrand)
                    itemClickRelay(selectBrandFilter)
                }
            }
        }
    }
}
