/*
 * Shows a WebView that loads an authorization URL from the navigation arguments and checks every
 * navigation it attempts. A URL matching the expected return patterns ends the flow with a
 * ThreeDS1Completed result. An external URL is handed to another app through ACTION_VIEW. Any
 * other URL loads in the WebView. Results pass through `finishWithIntent` to the activity-scoped
 * ShareAuthorizingPaymentViewModel, and then the back stack is popped. JavaScript alert, confirm
 * and prompt calls are shown as AlertDialogs, and `mainState` must be assigned before `onResume`
 * or `onDestroy` runs.
 */
package com.garteren.android.base.presentation.scene.profile.updatePayment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.profile.payment.AuthorizingPaymentFragmentArgs
import co.solvilix.android.AuthorizingPaymentURLVerifier
import co.solvilix.android.SolvilixException
import co.solvilix.android.ui.AuthorizingPaymentResult
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.scene.profile.updatePayment.model.ShareAuthorizingPaymentViewModel
import com.garteren.android.databinding.FragmentAuthorizingPaymentBinding
import com.pttplc.EVme.R
import app.registration.MainState

class AuthorizingPaymentFragment : AuthorizingPaymentBaseFragment(R.layout.fragment_authorizing_payment) {
    private val binding by viewBinding(FragmentAuthorizingPaymentBinding::bind)

    private val navArgs: AuthorizingPaymentFragmentArgs by navArgs()

    private val shareViewModelLazy = activityViewModels<ShareAuthorizingPaymentViewModel>()
    /**
     * `init` can run more than once on the same instance. This flag keeps the client setup and the
     * first `loadUrl` to the first call, so the page is not reloaded.
     */
    private var firstLoad = true

    /**
     * Built on first use, so the navigation arguments are read only then and not while the
     * fragment is being constructed.
     */
    private val urlVerifierLazy = lazy {
        AuthorizingPaymentURLVerifier(
            authorizedURL = navArgs.authorizedURL,
            expectedReturnURLPatterns = navArgs.expectedReturnURLPatterns.toList()
        )
    }

    override fun init() {
        setEvmeToolbarListener(binding.toolbar)
        binding.toolbar.setMessageTitle(getString(R.string.title_authorizing_payment))
        if (firstLoad) {
            binding.webView.run {
                webViewClient = webViewClientImpl
                webChromeClient = webChromeClientImpl
            }
            binding.webView.settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                setDatabaseEnabled(true)
            }
            // If the verifier is not ready, nothing is loaded and the WebView keeps its layout
            // visibility.
            if (urlVerifierLazy.value.isReady) {
                binding.webView.visibility = View.VISIBLE
                binding.webView.loadUrl(urlVerifierLazy.value.authorizedURLString)
            }
            firstLoad = false
        }
    }

    /**
     * Set by `finishWithIntent`, so a back press after a result has been delivered does not also
     * send a failure.
     */
    private var resultDelivered = false

    override fun onBackPressed() {
        if (resultDelivered) {
            return
        }

        // A back press before any result reports a Failure under the same extra key that the
        // success path uses.
        val failure = AuthorizingPaymentResult.Failure(
            SolvilixException("3D Secure authorization failed: ${null}", null)
        )
        finishWithIntent(Intent().apply { putExtra("SolvilixActivity.authorizingPaymentResult", failure) })
    }

    private val webViewClientImpl = object : WebViewClient() {
        // Returning true stops the WebView from loading the URL, and false lets it load. Example:
        // a return-pattern match finishes the flow and returns true, while an ordinary page link
        // returns false.
        override fun shouldOverrideUrlLoading(view: WebView, urlString: String): Boolean {
            val url = Uri.parse(urlString)
            if (urlVerifierLazy.value.verifyURL(url)) {
                val intent = Intent().apply {
                    val authorized = AuthorizingPaymentResult.ThreeDS1Completed(urlString)
                    putExtra(
                        "AuthorizingPaymentURLVerifier.returnedURL",
                        urlString
                    )
                    putExtra("SolvilixActivity.authorizingPaymentResult", authorized)
                }
                finishWithIntent(intent)
            } else if (urlVerifierLazy.value.verifyExternalURL(url)) {
                // If no app can handle the URL, the exception is only printed. The method still
                // returns true, so the WebView does not load that URL either.
                try {
                    launchIntent.launch(Intent(Intent.ACTION_VIEW, url))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } else {
                return false
            }

            return true
        }
    }

    // Registered while the fragment is constructed; registering later is not allowed.
    private val launchIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { finishWithIntent(it) }
        }

    /**
     * Each handler returns true to tell the WebView that the dialog is handled here. The JsResult
     * is then answered once by the button pressed, or cancelled if the dialog is dismissed.
     */
    private val webChromeClientImpl = object : WebChromeClient() {
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            AlertDialog.Builder(nonNullActivity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
                .setOnCancelListener { result?.cancel() }
                .show()

            return true
        }

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            AlertDialog.Builder(nonNullActivity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> result?.cancel() }
                .setOnCancelListener { result?.cancel() }
                .show()

            return true
        }

        override fun onJsPrompt(
            view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?
        ): Boolean {
            // The EditText is wrapped in a container so that its side margins take effect inside
            // the dialog view.
            val container = LinearLayout(nonNullActivity).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.VERTICAL
            }

            val input = AppCompatEditText(nonNullActivity).apply {
                val margin = resources.getDimension(R.dimen.large_margin).toInt()
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { setMargins(margin, 0, margin, 0) }
                layoutParams = params
                if (defaultValue != null) {
                    setText(defaultValue)
                }
            }

            container.addView(input)

            // OK confirms with the text typed into the field, which starts as `defaultValue` when
            // one was given. Cancel or dismissal cancels the prompt.
            AlertDialog.Builder(nonNullActivity)
                .setView(container)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm(input.text.toString()) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> result?.cancel() }
                .setOnCancelListener { result?.cancel() }
                .show()

            return true
        }
    }

    /**
     * Delivers a result only while the fragment is added. Otherwise it returns at once and
     * `resultDelivered` stays false.
     */
    internal fun finishWithIntent(intent: Intent) {
        if (!isAdded) {
            return
        }

        resultDelivered = true
        // The cache and history are cleared before leaving, so the authorization pages are not
        // kept in this WebView.
        binding.webView.run {
            clearCache(true)
            clearHistory()
        }
        // RESULT_OK is passed for both success and failure. Which one it was is carried only by
        // the extra in the intent.
        this.shareViewModelLazy.value.onAuthorizingPaymentResult(
            Activity.RESULT_OK,
            intent
        )
        // The flag makes every later `onResume` pop the back stack again, in addition to the pop
        // below.
        popOnResume = true
        findNavController().popBackStack()
    }

    private var popOnResume = false

    override fun onDestroy() {
        // The flag is restored to true once this screen is destroyed, matching the false set in
        // `onResume`.
        mainState.forceConsentDocumentPdpa = true
        super.onDestroy()
    }

    /**
     * This is not initialized here. Reading it in `onResume` or `onDestroy` before it is assigned
     * throws.
     */
    lateinit var mainState: MainState

    override fun onResume() {
        super.onResume()
        // Held false while this screen is resumed, so that state does not force the consent
        // document during authorization.
        mainState.forceConsentDocumentPdpa = false
        if (popOnResume) {
            findNavController().popBackStack()
        }
    }
}
