/*
 * Function object that takes a payment URL and sends the confirmation fragment to the global
 * payment webview destination.
 */
package com.garteren.android.rental.presentation.scene.vehicleConfirmation

class PaymentWebviewNavigator(private val fragment: VehicleConfirmationFragment) : (String) -> Unit {
    override operator fun invoke(url: String) {
        fragment.navigateNext(
            VehicleConfirmationFragmentDirections.actionGlobalBaseNavWebviewPayment(
                url
            )
        )
    }
}
