/*
 * Shows the payment authorisation page in a WebView, or goes straight to the success screen when
 * the passed URL is empty. PaymentWebViewClient gets this fragment and ends the flow through the
 * two internal methods: one moves on to success, the other returns a failure message to the
 * previous screen. While the fragment is resumed, mainState.forceConsentDocumentPdpa is true, and
 * it is set back to false on pause.
 */
package com.garteren.android.subscription.presentation.scene.main

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics2.RemoteConfigAccessor
import app.registration.MainState
import app.subscription.handlers.PaymentWebViewClient
import app.subscription.handlers.SubscriptionPaymentFragmentArgs
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.databinding.FragmentSubscriptionPaymentBinding
import com.pttplc.EVme.R
import javax.inject.Inject

class SubscriptionPaymentFragment : SubscriptionPaymentFragmentBase(R.layout.fragment_subscription_payment) {

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    override var shouldChangeStatusBarTintToDark: Boolean = true

    private val binding by viewBinding(FragmentSubscriptionPaymentBinding::bind)

    private val navArgs: SubscriptionPaymentFragmentArgs by navArgs()

    @Inject lateinit var mainState: MainState

    override fun init() {
        if (navArgs.authorizeUrl.isEmpty()) {
            navigateNext(SubscriptionPaymentFragmentDirections.actionSubscriptionPaymentFragmentToSubscriptionSuccessFragment())
        } else {
            with(binding.webView) {
                settings.javaScriptEnabled = true
                // A colour int of 0 is fully transparent, so the page draws over the fragment's
                // own background.
                setBackgroundColor(0)
                loadUrl(navArgs.authorizeUrl)

                webViewClient = PaymentWebViewClient(this@SubscriptionPaymentFragment)
            }
        }
    }

    // Hands the failure message to the previous screen and returns to it.
    internal fun handleBackToConfirmScreen(message: String) {
        val navController = findNavController()
        // The message is stored on the previous entry before popping, so the confirm screen can
        // read it under this key when it returns. If there is no previous entry, nothing is stored
        // but the pop still happens.
        navController.previousBackStackEntry?.savedStateHandle?.set("subscription_payment_fail_key", message)
        navController.popBackStack()
    }

    internal fun navigateToSuccessScreen() {
        navigateNext(SubscriptionPaymentFragmentDirections.actionSubscriptionPaymentFragmentToSubscriptionSuccessFragment())
    }

    override fun onPause() {
        mainState.forceConsentDocumentPdpa = false
        super.onPause()
    }

    override fun onResume() {
        mainState.forceConsentDocumentPdpa = true
        super.onResume()
    }
}
