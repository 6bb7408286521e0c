/*
 * Shows the fragment's general error dialog each time a Unit event arrives.
 */
package app.carlist

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

class GeneralErrorHandler(
    private val fragment: CarListFragment,
) : Function1<Unit, Unit> {

    override fun invoke(u: Unit) {
        fragment.onShowGeneralErrorDialog()
    }
}
