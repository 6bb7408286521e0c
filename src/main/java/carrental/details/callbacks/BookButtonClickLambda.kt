/*
 * Booking click callback that picks the extend flow when args.isExtend is true, and the normal
 * booking flow otherwise.
 */
package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class BookButtonClickLambda(val fragment: CarDetailsFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        if (fragment.args.isExtend) fragment.onClickBookForExtend()
        else fragment.onClickBookingButton()
    }
}
