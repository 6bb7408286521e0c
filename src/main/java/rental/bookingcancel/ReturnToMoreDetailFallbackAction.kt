/*
 * Pops back to the galneLioFragment destination and keeps that destination on the stack.
 */
package rental.bookingcancel

import androidx.navigation.fragment.findNavController
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment
import com.pttplc.EVme.R

class ReturnToMoreDetailFallbackAction(
    private val fragment: RentalBookingCancellationConfirmFragment,
) : () -> Unit {
    override fun invoke() {
        // If that destination is absent, nothing is popped and the false result is ignored.
        fragment.findNavController()
            .popBackStack(
                R.id.galneLioFragment,
                false
            )
    }
}
