/*
 * Turns a SubDistrictSelectPickerState into the Epoxy rows of the third address step: a header
 * showing the chosen province, district and sub-district, then one row per sub-district. All rows
 * share selectSubDistrictRelay, the single stream a subscriber reads for pushes from any row.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker.controller

import address.ui.AddressSelectPickerHeaderModel
import address.ui.SubDistrictSelectPickerItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.base.presentation.scene.addressSelectPicker.model.SubDistrictSelectPickerState
import com.jakewharton.rxrelay3.PublishRelay

class SubDistrictSelectPickerController : TypedEpoxyController<SubDistrictSelectPickerState>() {
    /**
     * Created lazily once per controller, so rows from every rebuild push into the relay a
     * subscriber already holds.
     */
    val selectSubDistrictRelay: PublishRelay<SubDistrictData> by lazy {
        PublishRelay.create<SubDistrictData>()
    }

    override fun buildModels(data: SubDistrictSelectPickerState?) {
        // A null state adds no models, leaving the list empty.
        data?.let { state ->
            add(
                AddressSelectPickerHeaderModel()
                    .id("SUB_DISTRICT_SELECT_PICKER_HEADER")
                    .stepNumber(3)
                    .languageCode(state.languageCode)
                    .province(state.selectedProvince)
                    .district(state.selectedDistrict)
                    .subDistrict(state.selectedSubDistrict)
            )
            // A row is selected when its subDistrictCode equals the selected sub-district's code,
            // so matching is by code rather than object; ids pair "SUB_DISTRICT_ITEM" with the
            // index, and with four sub-districts only index 3 is the last item.
            state.subDistricts.forEachIndexed { index, district ->
                add(
                    SubDistrictSelectPickerItemModel()
                        .id("SUB_DISTRICT_ITEM", index.toString())
                        .languageCode(state.languageCode)
                        .subDistrict(district)
                        .isSelected(district.subDistrictCode == state.selectedSubDistrict?.subDistrictCode)
                        .isLastItem(index == state.subDistricts.size - 1)
                        .selectSubDistrictRelay(selectSubDistrictRelay)
                )
            }
        }
    }
}
