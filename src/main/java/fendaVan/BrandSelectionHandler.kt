/*
 * Brand filter callback that toggles the tapped brand's selection in the fragment by the brand's
 * id.
 */
package fendaVan

import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem
import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment

class BrandSelectionHandler(private val fragment: FendaVanFragment) :
    Function1<BrandFilterDataItem, Unit> {

    override fun invoke(brandFilterData: BrandFilterDataItem) {

        // Only the id is passed on, not the whole item.
        fragment.toggleBrand(brandFilterData.id)

    }

}
