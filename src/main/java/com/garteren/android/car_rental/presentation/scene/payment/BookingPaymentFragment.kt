/*
 * Shows a payment page in a WebView and decides what each URL does. init loads the authorizeUri
 * navigation argument and attaches a PaymentWebViewClient that is given this fragment.
 * handleUrlLoading compares each URL with the success and fail URLs read from remote config. A
 * success URL moves to the booking success screen with the booking arguments. A fail URL hands the
 * URL back to the previous screen. While the fragment is resumed,
 * mainState.forceConsentDocumentPdpa is false, and onDestroy sets it back to true.
 */
package com.garteren.android.car_rental.presentation.scene.payment

import android.graphics.Color
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.RemoteConfigAccessor
import app.payment.ui.BookingPaymentFragmentArgs
import app.payment.ui.PaymentWebViewClient
import app.registration.MainState
import com.garteren.android.base.common.delegate.viewBinding
import app.binding.PaymentWebViewBinding
import com.pttplc.EVme.R
import javax.inject.Provider
import javax.inject.Inject
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

class BookingPaymentFragment : BookingPaymentFragmentBase(R.layout.fragment_car_booking_payment) {

    private val binding by viewBinding(PaymentWebViewBinding::bind)

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor
    @Inject
    lateinit var mainState: MainState
    @Inject
    lateinit var layoutManagerProvider: Provider<LinearLayoutManager>

    /**
     * The arguments are read on first access, not at construction. If the fragment has no
     * arguments bundle, that access throws IllegalStateException instead of falling back to
     * defaults.
     */
    private val viewModel: BookingPaymentFragmentArgs by NavArgsLazy(BookingPaymentFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun init() {
        binding.paymentWebView.apply {
            // JavaScript is switched on before loadUrl, so the payment page runs its scripts from
            // the first load.
            settings.javaScriptEnabled = true
            setBackgroundColor(Color.TRANSPARENT)
            loadUrl(viewModel.authorizeUri)
            // The client gets this fragment, which gives it access to the public handleUrlLoading.
            val paymentClient = PaymentWebViewClient(this@BookingPaymentFragment)
            webViewClient = paymentClient
        }
    }

    // Success URL opens the booking result, fail URL returns to the previous screen with the URL,
    // anything else keeps loading in the web view.
    fun handleUrlLoading(webView: WebView, url: String) {
        // URLs that arrive after the fragment is detached or its view is gone are dropped, so
        // navigation and findNavController are never called on a dead screen.
        if (isAdded && view != null) {
            // Success needs an exact match, while failure only needs the URL to contain the fail
            // URL. For example, the fail URL followed by "?code=1" still counts as a failure.
            if (url == firebaseRemoteConfigManager.solvilixPaymentSuccessUrl) {
                // isExtend is not passed here, so the success screen receives its default of
                // false.
                navigateNext(
                    BookingPaymentFragmentDirections.actionBookingPaymentFragmentToBookingSuccessFragment(
                        selectedPackage = viewModel.selectedPackage,
                        selectedStartDate = viewModel.selectedStartDate,
                        chargedPrice = viewModel.chargedPrice,
                        price = viewModel.price,
                        carModel = viewModel.carModel,
                        bookingDetailId = viewModel.bookingDetailId,
                        bookingId = viewModel.bookingId,
                        discountPrice = viewModel.discountPrice,
                        isFromDeeplink = viewModel.isFromDeeplink,
                        isSelfPickUp = viewModel.isSelfPickUp,
                        resellerServiceArea = viewModel.resellerServiceArea
                    )
                )
            } else if (url.contains(firebaseRemoteConfigManager.solvilixPaymentFailUrl)) {
                val navController = findNavController()
                // The failed URL is stored under "BOOKING_PAYMENT_FAIL" on the previous entry
                // before popping, so that screen can read it. With no previous entry the write is
                // skipped, but the pop still runs.
                navController.previousBackStackEntry?.savedStateHandle?.set("BOOKING_PAYMENT_FAIL", url)
                navController.popBackStack()
            } else {
                // Any URL that is neither success nor fail keeps loading in the same web view.
                webView.loadUrl(url)
            }
        }
    }

    /**
     * Overridden with an empty body, so this screen takes no back action of its own.
     */
    override fun onBackPressed() {
        //Do nothing
    }

    override fun onDestroy() {
        // The flag is set before super.onDestroy and cleared again on every onResume, so it is
        // only false while this screen is showing.
        mainState.forceConsentDocumentPdpa = true
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mainState.forceConsentDocumentPdpa = false
    }
}
