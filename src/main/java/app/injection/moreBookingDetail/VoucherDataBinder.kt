/*
 * Stores the latest VoucherData on the fragment, where CancelClickHandler later reads it, then
 * refreshes the voucher views.
 */
package app.injection.moreBookingDetail

import com.garteren.android.car_rental.data.model.VoucherData
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment

class VoucherDataBinder(private val fragment: MoreBookingDetailFragment) : Function1<VoucherData, Unit> {
    override fun invoke(voucherData: VoucherData) {
        fragment.voucherData = voucherData
        fragment.updateVoucherViews()
    }
}
