/*
 * Handles a loaded brand list: it puts an "all" entry at the front, seeds an empty selection with
 * that entry's id, writes the saved selection (or a copy of the current one if none is saved) and
 * the extended list into filterState, and only then calls setupRecyclerview, so the list is built
 * from the updated state.
 */
package fendaVan

import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem
import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment

class BrandListCallback(
    private val fragment: FendaVanFragment,
) : (List<BrandFilterDataItem>) -> Unit {
    override fun invoke(list: List<BrandFilterDataItem>) {
        with(fragment) {
            // "All brands" entry, it has no brand id
            val allItem = BrandFilterDataItem(
                id = "all",
                name = lsViewModel.textAllBrandFilter.value ?: "",
                logo = "all",
            )

            val mutableList = list.toMutableList()
            mutableList.add(0, allItem)  // Add value to start of list

            // For init all selected value
            if (filterViewModel.selectedBrandList.isEmpty())
                filterViewModel.selectedBrandList.add(allItem.id!!)

            val settingSelectedBrand = shareCarRentalViewModel.fendaVanState?.brandFilterData?.selectedBrand ?: mutableListOf()
            filterState
                ?.brandFilterData
                ?.selectedBrand =
                settingSelectedBrand.ifEmpty {
                    // Example: with nothing saved and nothing selected, selectedBrand becomes
                    // ["all"].
                    filterViewModel.selectedBrandList.toMutableList()
                }

            filterState
                ?.brandFilterData
                ?.brandFilterDataItem = mutableList

            setupRecyclerview()
        }
    }
}
