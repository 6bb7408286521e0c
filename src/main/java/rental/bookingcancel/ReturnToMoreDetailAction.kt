/*
 * Returns to the galneLioFragment destination by popping every entry above it off the back stack.
 */
package rental.bookingcancel

import androidx.navigation.fragment.findNavController
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment
import com.pttplc.EVme.R

class ReturnToMoreDetailAction(
    private val fragment: RentalBookingCancellationConfirmFragment,
) : () -> Unit {
    override fun invoke() {
        // Passing false as inclusive keeps that destination on the stack.
        fragment.findNavController()
            .popBackStack(R.id.galneLioFragment, false)
    }
}
