/*
 * A Unit callback that opens the cancellation policy in the document detail screen, with the back
 * button shown.
 */
package bookingcancel

import app.model.ConsentType
import app.model.DocumentGroupType
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmFragment

class PolicyDocumentNavigation(fragment: BookingCancellationConfirmFragment) :
    (Unit) -> Unit {
    private val fragment = fragment
    override fun invoke(p1: Unit) {
        // The title comes from the current value of a string state and is cast with as String,
        // which throws if that value is null or not a String. agreementId and agreement take the
        // factory defaults "" and null.
        fragment.navigateNext(
            BookingCancellationConfirmFragmentDirections
                .actionBookingCancellationConfirmFragmentToDocumentDetailFragment(
                    fragment.lsViewModel.textCancellationPolicyTitle.value as String,
                    DocumentGroupType.DOCUMENTS_POLICY.type,
                    ConsentType.CancellationPolicy.code,
                    true
                )
        )
    }

}
