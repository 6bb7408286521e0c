/*
 * Hands a Throwable from a cancel-booking call to the fragment's handleCancelBookingError method
 * unchanged.
 */
package galnelio

import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioFragment

class HandleCancelBookingErrorLambda(
    val fragment: GalneLioFragment
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        fragment.handleCancelBookingError(p1)
    }
}
