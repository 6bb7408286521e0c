/*
 * Copies the timeout title, the timeout description and the OK string from a LocalizedStringState
 * into fragment fields. CancelWarningShower and ExtendWarningShower read these fields when they
 * build their dialogs.
 */
package app.injection.moreBookingDetail

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment

class CancellationStateBinder(private val fragment: MoreBookingDetailFragment) : Function1<LocalizedStringState, Unit> {
    override fun invoke(state: LocalizedStringState) {
        val refundText = state.textCancellationBookingTimeoutTitle
        fragment.refundText = refundText
        fragment.cancellationText = state.textCancellationBookingTimeoutDes
        fragment.confirmText = state.textOk
    }
}
