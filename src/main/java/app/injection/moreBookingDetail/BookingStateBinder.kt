/*
 * Applies a LocalizedStringState to the booking detail screen: it refreshes the package-time label
 * and the charge payment date, then stores two localized strings on the fragment for later use.
 */
package app.injection.moreBookingDetail

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment

class BookingStateBinder(private val fragment: MoreBookingDetailFragment) : Function1<LocalizedStringState, Unit> {
    override fun invoke(state: LocalizedStringState) {
        // Needs subscriptionsItem to be set already; the !! throws otherwise.
        fragment.binding.packageTimeLabel.text =
                fragment.mappingPackageTime(fragment.subscriptionsItem!!.packagePrice.durationDay)
        fragment.updateChargePaymentDate()
        fragment.serviceText = state.textCancellationBookingUnableExtendDes
        fragment.textCancellationBookingConfirmFeeRefundPrice = state.textCancellationBookingConfirmFeeRefundPrice
    }
}
