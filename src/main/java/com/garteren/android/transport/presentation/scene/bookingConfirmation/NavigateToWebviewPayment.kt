/*
 * A function object that, given a URL, has the held fragment navigate to the webview payment
 * destination.
 */
package com.garteren.android.transport.presentation.scene.bookingConfirmation

internal class NavigateToWebviewPayment(private val fragment: BookingConfirmationFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.navigateNext(
            BookingConfirmationFragmentDirections.actionGlobalBaseNavWebviewPayment(url)
        )
    }
}
