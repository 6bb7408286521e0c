/*
 * A Unit callback that navigates the fragment to the cancellation success screen. It forwards the
 * model, voucherCode and voucherType from the fragment's own args into the success direction.
 */
package bookingcancel

import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmFragment

class NavigateToSuccessAction(
    private val fragment: BookingCancellationConfirmFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.navigateNext(
            BookingCancellationConfirmFragmentDirections
                .actionBookingCancellationConfirmFragmentToBookingCancellationSuccessFragment(
                    fragment.args.bookingCancellationConfirmModel,
                    fragment.args.voucherCode,
                    fragment.args.voucherType
                )
        )
    }
}
