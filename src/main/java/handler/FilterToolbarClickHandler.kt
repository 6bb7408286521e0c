package handler

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

/**
 * A tap on the filter icon of the car list opens the car-rental filter.
 */
class FilterToolbarClickHandler(
    private val fragment: CarListFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.showFendaVan()
    }
}
