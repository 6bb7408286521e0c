/*
 * Shows the fragment's general error banner for a non-blank message, and hides it for a blank or
 * empty one.
 */
package app.transport.confirmation

import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class GeneralErrorBannerHandler(private val fragment: BookingConfirmationFragment) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        val isError = errorMessage.isNotBlank()
        if (isError) {
            fragment.showGeneralErrorBanner(errorMessage)
            // The confirm button state is refreshed in both branches, after the banner changes.
            fragment.updateConfirmButtonState()
        } else {
            fragment.hideGeneralErrorBanner()
            fragment.updateConfirmButtonState()
        }
    }
}
