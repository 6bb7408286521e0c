/*
 * Navigates to the voucher screen with false, only when the event reports visible and the user is
 * logged in.
 */
package app.carlist

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

class BackToVoucherAfterRemoveHandler(
    private val fragment: CarListFragment,
) : Function1<Boolean, Unit> {

    override fun invoke(isVisible: Boolean) {
        if (isVisible && fragment.identityUtil.isLoginUser()) {
            fragment.navigateToVoucher(false)
        }
    }
}
