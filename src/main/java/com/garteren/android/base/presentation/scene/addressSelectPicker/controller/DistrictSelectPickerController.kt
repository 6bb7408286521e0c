/*
 * Turns a DistrictSelectPickerState into the Epoxy rows of the second address step: one header
 * showing the chosen province and district, then one row per district. Every row receives the same
 * selectDistrictRelay, so a caller subscribed to it receives whatever any row pushes.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker.controller

import address.ui.AddressSelectPickerHeaderModel
import address.ui.DistrictSelectPickerItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.presentation.scene.addressSelectPicker.model.DistrictSelectPickerState
import com.jakewharton.rxrelay3.PublishRelay

class DistrictSelectPickerController : TypedEpoxyController<DistrictSelectPickerState>() {
    /**
     * Created once on first access and kept for the controller's life, so rows from every rebuild
     * push into the relay a subscriber already holds.
     */
    val selectDistrictRelay: PublishRelay<DistrictData> by lazy {
        PublishRelay.create<DistrictData>()
    }

    override fun buildModels(data: DistrictSelectPickerState?) {
        // A null state adds no models, leaving the list empty.
        data?.let { state ->
            add(
                AddressSelectPickerHeaderModel()
                    .id("DISTRICT_SELECT_PICKER_HEADER")
                    .stepNumber(2)
                    .languageCode(state.languageCode)
                    .province(state.selectedProvince).district(state.selectedDistrict)
            )
            // Row ids pair "DISTRICT_ITEM" with the index, and selection compares districtCode
            // rather than objects; with three districts only index 2 gets isLastItem.
            state.districts.forEachIndexed { index, district ->
                add(
                    DistrictSelectPickerItemModel()
                        .id("DISTRICT_ITEM", index.toString())
                        .languageCode(state.languageCode)
                        .district(district)
                        .isSelected(district.districtCode == state.selectedDistrict?.districtCode)
                        .isLastItem(index == state.districts.size - 1)
                        .selectDistrictRelay(selectDistrictRelay)
                )
            }
        }
    }
}
