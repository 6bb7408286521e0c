/*
 * Passes each Unit event to the fragment's onClickCarListVoucher and ignores the event value.
 */
package app.carlist

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

class VoucherClickHandler(
    private val fragment: CarListFragment,
) : Function1<Unit, Unit> {

    override fun invoke(u: Unit) {
        fragment.onClickCarListVoucher()
    }
}
