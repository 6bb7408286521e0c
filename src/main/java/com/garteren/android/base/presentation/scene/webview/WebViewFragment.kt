/*
 * Shows a web page inside a fragment: it configures a WebView, picks the URL from the navigation
 * arguments, and sizes the toolbar and padding around the system bars. The WebView client, chrome
 * client, download listener and several observer and permission actions are built with this
 * fragment, and its internal methods give them a way to close the screen, load or open URLs,
 * follow deep links, start an image pick and log lead-form analytics. A pending file-chooser
 * answer is kept in mFilePathCallback between openFileChooser, the permission result and
 * resultLauncher. While the fragment is resumed, the PDPA-consent flag in mainState is held true.
 */
package com.garteren.android.base.presentation.scene.webview

import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WebviewBinding
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.scene.home.HomeViewModel
import com.garteren.android.base.presentation.scene.home.model.ShareHomeViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import app.datetime.Try
import app.datetime.getNavigationBarHeight
import app.datetime.getStatusBarHeight
import app.datetime.toDp
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.webview.FileChooserResultCallback
import com.tbruyelle.rxpermissions3.RxPermissions
import app.registration.MainState
import app.analytics.AnalyticsEvent
import app.util4.UserPreferences
import app.webview.AuthorizeLeadBannerAction
import app.webview.FileChooserClient
import app.webview.LoadWebUrlAction
import app.webview.DeepLinkAction
import app.webview.NoImageSelectedAction
import app.webview.ImageCaptureAction
import app.webview.ErrorConsumer
import app.webview.PermissionResultConsumer
import app.webview.WebViewDownloadListener
import app.webview.WebViewFragmentArgs
import app.webview.WebViewFragmentClient

class WebViewFragment : WebViewFragmentBase(R.layout.fragment_webview) {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * setupWebView depends on the base class calling init after the view exists.
     */
    lateinit var binding: WebviewBinding
    var leadFormRedirectURL: String = ""
    @Inject
    lateinit var mainState: MainState
    @Inject
    lateinit var analyticManager: AnalyticsTracker
    @Inject
    lateinit var identityUtil: UserPreferences
    @Inject
    lateinit var linearLayoutManagerProvider: javax.inject.Provider<LinearLayoutManager>

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor
    @Inject
    lateinit var featureToggleManager: FeatureToggleManager

    /**
     * The WebView's pending file-chooser callback; it must get exactly one answer, so
     * onNoImageSelected sends an empty array and then clears it, keeping a later path from
     * answering it a second time.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    var mCapturedImageURI: Uri? = null
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val shareHomeViewModel: ShareHomeViewModel by activityViewModels()

    internal val homeLeadFormViewModel: HomeViewModel by activityViewModels()

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Adds the three activity-scoped view models to the base list, so the base class handles them
     * along with its own; being activity-scoped, they are the same instances other fragments of
     * this activity see.
     */
    override fun getViewModelList(): List<ViewModel> {
        val viewModels = super.getViewModelList().toMutableList()
        viewModels.add(lsViewModel)
        viewModels.add(shareHomeViewModel)
        viewModels.add(homeLeadFormViewModel)
        return viewModels
    }

    override fun init() {
        setupWebView()
    }

    override var shouldChangeStatusBarTintToDark: Boolean = true

    private fun setupWebView() {
        binding.apply {
            webView.apply {
                setBackgroundColor(Color.TRANSPARENT)
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                isScrollContainer = false
            }

            webView.settings.apply {
                domStorageEnabled = true
                // New-window requests are left to the FileChooserClient set as the chrome client
                // below.
                setSupportMultipleWindows(true)
                @SuppressLint("SetJavaScriptEnabled")
                javaScriptEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

                // Wide viewport plus overview mode fits the page to the screen width; pinch zoom
                // stays on while the on-screen zoom buttons are hidden.
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }

            webView.webViewClient =
                WebViewFragmentClient(this@WebViewFragment)
            webView.webChromeClient = FileChooserClient(this@WebViewFragment)

            webView.setDownloadListener(
                WebViewDownloadListener(
                    this@WebViewFragment
                )
            )

            showAnimationLoading()

            if (webViewArgs.isOpenFromDeepLink) {
                if (identityUtil.isLoginUser()) {
                    homeLeadFormViewModel.callAuthorizeForLeadBanner(webViewArgs.webUrl ?: "")
                } else {
                    webView.loadUrl(
                        "${webViewArgs.webUrl ?: ""}&lang=${identityUtil.languageCode}"
                    )
                }
            } else {
                val language = "&lang=${identityUtil.languageCode}"
                // Only lead-form banners get the language parameter; a null bannerDetail or any
                // other type loads webUrl unchanged.
                val paramLang = when (webViewArgs.bannerDetail?.bannerType) {
                    "lead_form_banner" -> language
                    else -> ""
                }
                webView.loadUrl((webViewArgs.webUrl ?: "") + paramLang)
            }

            toolbar.apply {
                setListener(toolbarListenerLazy.value)
                setBackgroundColor(Color.WHITE)
            }
            setEvmeToolbarListener(binding.toolbar)

            // Bottom padding keeps page content above the navigation bar.
            val navigationBarHeight = getNavigationBarHeight(getNonNullContext())

            binding.apply {
                parentLayout.setPadding(0, 0, 0, navigationBarHeight)
            }

            // With the toolbar shown, top padding pushes it below the status bar; hidden, it takes
            // no space.
            if (webViewArgs.isShowToolbar) {
                val statusBarHeight = toDp(getStatusBarHeight(getNonNullContext()))
                toolbar.setPadding(0, statusBarHeight, 0, 0)
                toolbar.visibility = View.VISIBLE
            } else {
                toolbar.visibility = View.GONE
            }

            if (webViewArgs.isShowIconClose) {
                toolbar.setIconBackButton(true, EvmeToolbar.BackButtonType.BLACK.ordinal)
            }
            // Bound to viewLifecycleOwner, so both observers stop when the view is destroyed and
            // are added again on each new view.
            observe(shareHomeViewModel.navigateToLeadFormEvent, viewLifecycleOwner, AuthorizeLeadBannerAction(this@WebViewFragment))
            observe(
                homeLeadFormViewModel.callLeadAuthorizeEvent,
                viewLifecycleOwner,
                LoadWebUrlAction(this@WebViewFragment)
            )
        }
    }

    /**
     * Any URL without "/exit-code-0" is ignored. The pop runs in lifecycleScope, so it is dropped
     * if the fragment is destroyed before it runs.
     */
    internal fun handleCloseWebView(url: String) {
        if (url.contains("/exit-code-0")) {
            lifecycleScope.launch {
                findNavController().popBackStack()
            }
        }
    }

    internal fun loadWebUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    internal fun navigateExternalWeb(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    internal fun navigateToDeepLink(url: String) {
        Try(DeepLinkAction(this, url))
    }

    internal fun onNoImageSelected() {
        mFilePathCallback?.onReceiveValue(arrayOf())
        mFilePathCallback = null
    }

    /**
     * The permission request flag is set in mainState before asking. A grant leads to
     * ImageCaptureAction; a denial and an error from the stream both lead to the same
     * NoImageSelectedAction. The subscription goes into subscriptions so it is disposed together
     * with the others.
     */
    internal fun openFileChooser() {
        val onPermissionGranted = ImageCaptureAction(this)
        val onPermissionDenied = NoImageSelectedAction(this)
        mainState.setRequestPermission(true)
        val permissionRequester = RxPermissions(this)
        val sdkInt = Build.VERSION.SDK_INT
        // storage permission is requested only on API 30 to 32
        val observable = if (sdkInt >= 30 && sdkInt < 33) {
            permissionRequester.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            permissionRequester.request(Manifest.permission.CAMERA)
        }
        subscriptions += observable.subscribe(
            PermissionResultConsumer(onPermissionGranted, onPermissionDenied, this),
            ErrorConsumer(onPermissionDenied)
        )
    }

    /**
     * Only lead-form banners are logged. Checks run top to bottom and the first match wins, so
     * ".../page/register" logs REGISTER_FORM_INFO_PAGE_VIEWED; a URL matching none of them is
     * logged as the detail-page view.
     */
    internal fun sendLeadFormAnalytic(url: String) {
        val bannerDetail = webViewArgs.bannerDetail
        if (bannerDetail != null && bannerDetail.bannerType == "lead_form_banner") {
            val event = when {
                url.contains("/page/detail") -> AnalyticsEvent.LEAD_FORM_DETAIL_PAGE_VIEWED
                url.contains("/page/choise") -> AnalyticsEvent.REGISTER_LEAD_FORM_INTERESTING_PAGE_VIEWED
                url.contains("/page/register") -> AnalyticsEvent.REGISTER_FORM_INFO_PAGE_VIEWED
                url.contains("/page/confirm") -> AnalyticsEvent.COMPLETE_REGISTERED_LEAD_FORM_PAGE_VIEWED
                else -> AnalyticsEvent.LEAD_FORM_DETAIL_PAGE_VIEWED
            }
            analyticManager.logLeadForm(bannerDetail, event)
        }
    }

    /**
     * Read lazily from the fragment arguments on first access.
     */
    val webViewArgs: WebViewFragmentArgs by navArgs()

    /**
     * Created on first use in setupWebView; the back button sets the PDPA flag and then pops, the
     * same flag onResume sets.
     */
    private val toolbarListenerLazy = lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                mainState.setForceConsentDocumentPdpa(true)
                findNavController().popBackStack()
            }
        }
    }

    internal val imageFileSuffix: String = ".jpg"
    /**
     * Registered in a property initializer, during fragment construction, which the Activity
     * Result API needs, since registering once the fragment is created or later throws.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FileChooserResultCallback(this)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the flag when the fragment leaves the foreground; onResume sets it again, so it is
     * true only while this screen is resumed.
     */
    override fun onPause() {
        mainState.setForceConsentDocumentPdpa(false)
        super.onPause()
    }

    override fun onResume() {
        mainState.setForceConsentDocumentPdpa(true)
        super.onResume()
    }
}
