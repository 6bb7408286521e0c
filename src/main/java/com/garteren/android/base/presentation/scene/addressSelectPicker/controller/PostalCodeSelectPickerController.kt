/*
 * Turns a PostalCodeSelectPickerState into the Epoxy rows of the fourth address step: a header
 * repeating the chosen province, district, sub-district and postal code, then one row per postal
 * code. All rows share selectPostalCodeRelay, which a subscriber reads to learn what any row
 * pushes.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker.controller

import address.ui.AddressSelectPickerHeaderModel
import address.ui.PostalCodeSelectPickerItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.presentation.scene.addressSelectPicker.model.PostalCodeSelectPickerState
import com.jakewharton.rxrelay3.PublishRelay

class PostalCodeSelectPickerController : TypedEpoxyController<PostalCodeSelectPickerState>() {
    /**
     * Created lazily once per controller, so rows from every rebuild push into the same relay.
     */
    val selectPostalCodeRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }

    override fun buildModels(data: PostalCodeSelectPickerState?) {
        // A null state builds no models, leaving the list empty.
        data?.let { state ->
            add(
                AddressSelectPickerHeaderModel()
                    .id("POSTAL_CODE_SELECT_PICKER_HEADER")
                    .stepNumber(4)
                    .languageCode(state.languageCode)
                    .province(state.selectedProvince)
                    .district(state.selectedDistrict)
                    .subDistrict(state.selectedSubDistrict)
                    .postalCode(state.selectedPostalCode)
            )
            // Each entry is compared directly with selectedPostalCode to mark the selected row;
            // ids pair "POSTAL_CODE_ITEM" with the index, and only index size - 1 is flagged as
            // the last item, e.g. index 4 of five codes.
            state.postalCodes.forEachIndexed { index, district ->
                add(
                    PostalCodeSelectPickerItemModel()
                        .id("POSTAL_CODE_ITEM", index.toString())
                        .postalCode(district)
                        .isSelected(district == state.selectedPostalCode)
                        .isLastItem(index == state.postalCodes.size - 1)
                        .selectPostalCodeRelay(selectPostalCodeRelay)
                )
            }
        }
    }
}
