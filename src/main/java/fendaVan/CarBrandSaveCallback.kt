/*
 * Passes the chosen brands to saveCarBrandToViewModel, then calls finishFilter, in that order.
 */
package fendaVan

import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment

class CarBrandSaveCallback(
    private val fragment: FendaVanFragment
) : (List<String>) -> Unit {
    override fun invoke(brandList: List<String>) {
        with(fragment) {
            saveCarBrandToViewModel(brandList)
            finishFilter()
        }
    }
}
