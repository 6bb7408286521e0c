/*
 * Each Unit event is ignored as a value and only makes the fragment load more booking detail.
 */
package app.rental.extendsconfirm

import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

internal class MoreBookingDetailObserver(
    private val fragment: RentalExtendsConfirmFragment
) : (Unit)->Unit{

    override fun invoke(unit: Unit) {
        fragment.getMoreBookingDetail()
    }
}
