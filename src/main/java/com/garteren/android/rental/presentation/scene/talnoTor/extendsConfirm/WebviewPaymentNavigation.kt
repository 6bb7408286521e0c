/*
 * Turns a URL callback into navigation: each call sends the confirm fragment to the webview
 * payment destination for that URL.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm

class WebviewPaymentNavigation(private val fragment: RentalExtendsConfirmFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.navigateNext(RentalExtendsConfirmFragmentDirections.actions.actionGlobalBaseNavWebviewPayment(url))
    }

}
