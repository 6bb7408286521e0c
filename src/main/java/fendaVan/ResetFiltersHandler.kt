/*
 * Unit callback that passes the filter reset to the fragment on every call.
 */
package fendaVan

import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment

class ResetFiltersHandler(private val fragment: FendaVanFragment) : Function1<Unit, Unit> {

    override fun invoke(input: Unit) {
        fragment.resetFilters()
    }

}
