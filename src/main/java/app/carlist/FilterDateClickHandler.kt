/*
 * Calls the fragment's showFendaVan for each event and ignores the Unit value.
 */
package app.carlist

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

class FilterDateClickHandler(
    private val fragment: CarListFragment,
) : Function1<Unit, Unit> {

    override fun invoke(u: Unit) {
        fragment.showFendaVan()
    }
}
