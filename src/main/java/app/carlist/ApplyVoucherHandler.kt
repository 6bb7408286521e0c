/*
 * Applies a voucher to the selected package through the view model, but only when the user is
 * logged in.
 */
package app.carlist

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

class ApplyVoucherHandler(
    private val fragment: CarListFragment,
) : Function1<Unit, Unit> {

    override fun invoke(u: Unit) {
        if (fragment.identityUtil.isLoginUser()) {
            fragment.mViewModel.applyVoucher(fragment.filterData.selectedPackage)
        }
    }
}
