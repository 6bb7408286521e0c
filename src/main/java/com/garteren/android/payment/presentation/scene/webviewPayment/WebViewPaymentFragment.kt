/*
 * Shows a payment page in a WebView, loading the authorizeUri from the navigation arguments and
 * handing page events to a PaymentWebViewClient built with this fragment. Back presses do nothing
 * here. The forceConsentDocumentPdpa flag on the shared MainState is cleared whenever the screen
 * resumes and set again when it is destroyed.
 */
package com.garteren.android.payment.presentation.scene.webviewPayment

import android.graphics.Color
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.databinding.FragmentWebviewPaymentBinding
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics2.RemoteConfigAccessor
import app.registration.MainState
import app.payment.webview.PaymentWebViewClient
import app.payment.webview.WebViewPaymentFragmentArgs
import app.payment.webview.WebViewPaymentFragmentInjector

@AndroidEntryPoint
class WebViewPaymentFragment : BaseFragment(
    R.layout.fragment_webview_payment
) {

    private val mBinding by viewBinding(
        FragmentWebviewPaymentBinding::bind
    )

    private val viewModel: WebViewPaymentFragmentArgs by navArgs()

    override var shouldChangeStatusBarTintToDark = true

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    @Inject
    lateinit var mainState: MainState

    override fun inject() {
        // The base injection runs first, then this fragment's own fields are filled through the
        // generated component, which must implement WebViewPaymentFragmentInjector or the cast
        // fails.
        super.inject()
        (generatedComponent() as WebViewPaymentFragmentInjector).injectWebViewPaymentFragment(this)
    }

    override fun init() {
        with(mBinding) {
            webView.apply {
                settings.javaScriptEnabled = true
                setBackgroundColor(Color.TRANSPARENT)
                loadUrl(viewModel.authorizeUri)
                webViewClient = PaymentWebViewClient(this@WebViewPaymentFragment)
            }
        }
    }

    // Back presses are ignored on this screen
    override fun onBackPressed() {}

    override fun onDestroy() {
        // This is set before super.onDestroy, so the flag is true once this screen is gone,
        // whatever it held before the screen resumed.
        mainState.forceConsentDocumentPdpa = true
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mainState.forceConsentDocumentPdpa = false
    }

    companion object

}
