/*
 * Turns a ProvinceSelectPickerState into the Epoxy rows of the first address step: a header
 * showing only the chosen province, then one row per province. Each row gets the shared
 * selectProvinceRelay, through which a subscriber receives whatever any row pushes.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker.controller

import address.ui.AddressSelectPickerHeaderModel
import address.ui.ProvinceSelectPickerItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.presentation.scene.addressSelectPicker.model.ProvinceSelectPickerState
import com.jakewharton.rxrelay3.PublishRelay

class ProvinceSelectPickerController : TypedEpoxyController<ProvinceSelectPickerState>() {
    /**
     * Created lazily once per controller, so rows from every rebuild push into the relay a
     * subscriber already holds.
     */
    val selectProvinceRelay: PublishRelay<ProvinceData> by lazy {
        PublishRelay.create<ProvinceData>()
    }

    override fun buildModels(data: ProvinceSelectPickerState?) {
        // A null state adds no models, leaving the list empty.
        data?.let { state ->
            add(
                AddressSelectPickerHeaderModel()
                    .id("PROVINCE_SELECT_PICKER_HEADER")
                    .stepNumber(1)
                    .languageCode(state.languageCode)
                    .province(state.selectedProvince)
            )

            // Selection compares provinceCode, so a different ProvinceData object with the same
            // code still shows as selected; ids pair "PROVINCE_ITEM" with the index, so five
            // provinces get indexes 0 to 4 with only index 4 as the last item.
            state.provinces.forEachIndexed { index, province ->
                add(
                    ProvinceSelectPickerItemModel()
                        .id("PROVINCE_ITEM", index.toString())
                        .languageCode(state.languageCode)
                        .province(province)
                        .isSelected(province.provinceCode == state.selectedProvince?.provinceCode)
                        .isLastItem(index == state.provinces.size - 1)
                        .selectProvinceRelay(selectProvinceRelay)
                )
            }
        }
    }
}
