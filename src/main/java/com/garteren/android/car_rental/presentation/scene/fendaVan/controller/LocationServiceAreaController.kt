/*
 * Builds one row per service area, marking as selected the row whose reseller area id equals
 * selectLocationAreaId. All rows share one click relay, and only the final row hides its
 * underline.
 */
package com.garteren.android.car_rental.presentation.scene.fendaVan.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaData
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaModel
import filtermodels.locationServiceAreaAdapterItem
import com.jakewharton.rxrelay3.PublishRelay

class LocationServiceAreaController : TypedEpoxyController<LocationServiceAreaData>() {
    val selectLocationServiceArea: PublishRelay<LocationServiceAreaModel> by lazy { PublishRelay.create<LocationServiceAreaModel>() }

    override fun buildModels(data: LocationServiceAreaData?) {
        data?.let {
            it.locationServiceAreaModels.forEachIndexed { index, serviceArea ->
                val selectedLocationArea = (serviceArea.resellerServiceAreaId == it.selectLocationAreaId)
                // For three areas, index 2 gives 3 == size, so only the last row is treated as the
                // final one.
                val isLastItem = (index + 1) == it.locationServiceAreaModels.size
                locationServiceAreaAdapterItem {
                    id("ITEM_LOCATION_SERVICE_AREA", index.toString())
                    locationServiceArea(serviceArea)
                    mIsSelected(selectedLocationArea)
                    itemClickRelay(selectLocationServiceArea)
                    mIsHideUnderline(isLastItem)
                }
            }
        }
    }
}
