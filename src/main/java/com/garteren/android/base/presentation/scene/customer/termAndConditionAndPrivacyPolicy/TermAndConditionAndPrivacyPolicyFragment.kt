/*
 * Shows a terms-and-conditions and privacy document in a WebView inside a scroll view, and gates
 * acceptance on a checkbox and on scrolling. Checking the checkbox enables the accept button.
 * Reaching the exact bottom of the scroll hides the confirm button and sets the checkbox mode
 * again from the stored checked state. init connects the two view models' LiveData to helper
 * observers that receive this fragment, and registers the fragment for scroll and global-layout
 * callbacks, which onStop removes. onClickAccepted forwards the view model's navigation event
 * content to the consent document screen.
 */
package com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.binding.TermAndConditionPrivacyNoticeBinding
import app.consent2.TouchGuardListener
import app.datetime.ViewUtils
import app.model.DocumentGroupType
import app.util4.UserPreferences
import com.garteren.android.base.common.customview.BaseCheckboxToggle
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import androidx.credentials.CredentialManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.LayoutChangeListener
import terms.ErrorDialogPresenter
import terms.HeaderTextSetter
import terms.HtmlLoader
import terms.PrivacyTextSetter
import terms.signOutFromGoogle
import terms.TermAndConditionAndPrivacyPolicyFragmentArgs
import terms.TermsTextSetter
import terms.ToolbarUpdater

class TermAndConditionAndPrivacyPolicyFragment(
) : TermAndConditionAndPrivacyPolicyFragmentBase(R.layout.fragment_term_and_condition_privacy_notice),
    BaseCheckboxToggle.OnCheckboxChangeListener,
    ViewTreeObserver.OnScrollChangedListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    companion object {
        /**
         * Used as the child index in onClick, so the scroll target is the height of the scroll
         * view's first child.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * This is assigned only in onCreateView on the first creation. Any access before that, such as
     * from init, throws because the property is lateinit.
     */
    lateinit var binding : TermAndConditionPrivacyNoticeBinding
    val mViewModel: TermAndConditionAndPrivacyPolicyViewModel by viewModels()
    val lsViewModel : LocalizedStringViewModel by activityViewModels()
    private val navArgs: TermAndConditionAndPrivacyPolicyFragmentArgs by navArgs()

    /**
     * This mirrors the last checkbox callback so that onScrollChanged can set the toggle mode to
     * match it when the bottom is reached.
     */
    private var checkboxChecked = false
    private var scrolledToBottom = false
    /**
     * This gates both view-tree callbacks. While it is false, the next callback only sets it to
     * true and does nothing else.
     */
    private var layoutReady = false
    /**
     * This is written only by onGlobalLayout, which stores the scroll view's current height here.
     */
    private var contentHeight = 0
    var htmlData : String = ""
    override var shouldChangeStatusBarTintToDark = true
    var pageContent = ""
    private var rootView: View? = null

    @Inject
    lateinit var credentialManager: CredentialManager

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager : AnalyticsTracker

    /**
     * Every binding access here needs onCreateView to have inflated the binding first. Each
     * observer object is given this fragment, so what each one updates depends on that class.
     */
    override fun init() {
        binding.checkboxToggle.setBaseCheckboxToggleListener(this)
        setEvmeToolbarListener(binding.toolbar)
        loadingFragment(mViewModel)
        lsViewModel.textAgreeToDocument.observe(viewLifecycleOwner, PrivacyTextSetter(this))
        lsViewModel.textAnd.observe(viewLifecycleOwner, TermsTextSetter(this))
        lsViewModel.textScrollToBottom.observe(viewLifecycleOwner, HeaderTextSetter(this))
        mViewModel.titleNames.observe(viewLifecycleOwner, ToolbarUpdater(this))
        mViewModel.eventContentName.observe(viewLifecycleOwner, HtmlLoader(this))
        mViewModel.displayGeneralErrorDialog.observe(viewLifecycleOwner, ErrorDialogPresenter(this))

        // Scroll and global-layout callbacks come to this fragment through the scroll view's
        // ViewTreeObserver. onStop removes both of them.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
        binding.scrollView.setOnTouchListener(TouchGuardListener(2))
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(this)
        analyticManager.logEventPageViewed(AnalyticsEvent.PDPA_PRIVACY_TC_PAGE_VIEWED)
    }

    // Prepares the WebView and wraps the document body in a styled HTML page.
    internal fun getHtmlData(data: String): String {
        // The WebView is configured on every call, before the wrapped page is returned. JavaScript
        // and geolocation are enabled here.
        val webView = binding.webView
        webView.settings.lightTouchEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.setGeolocationEnabled(true)
        webView.setBackgroundColor(ContextCompat.getColor(webView.context, R.color.bg_webview))
        // The document body is inserted as is between the body tags, with no escaping. The
        // stylesheet sets the font, colours and table borders for whatever markup the body
        // contains.
        return "<html>\n            <head>\n                <style>\n                    @font-face {\n                        font-family: 'arial';\n                        src: url('file:///android_asset/fonts/minimal_regular.otf');\n                        font-size: 15px !important;\n                    }\n                    body {\n                        color: #333C4D !important;\n                        font-family: 'arial';\n                        font-size:15px;\n                        background-color:#f3f3f3;\n                    }\n                    p,span {\n                        background-color:#f3f3f3 !important;\n                        color: #333C4D !important;\n                        font-size: 15px !important;\n                        line-height: 20px !important;\n                    }\n                    a {\n                        font-size: 15px !important;font-weight: bold;\n                        text-decoration-line: underline !important;\n                        color: #333C4D !important;\n                        text-decoration-color: #333C4D !important;\n                    }\n                    \n            table {\n                table-layout: fixed;\n                width: 100%;\n                border:1px solid #79828D;\n                border-collapse: collapse;\n                padding: 8px;\n            }\n            table th {\n                border:1px solid #79828D;\n                padding:8px;\n                background: #CFCFCF;\n                color: #79828D;\n                text-align: left;\n            }\n            table td {\n                border:1px solid #79828D;\n                padding:8px;\n                color: #79828D;\n                vertical-align: text-top;\n            }\n        \n                </style>\n            </head>\n        <body>" + data + "</body></html>"
    }

    internal fun postButtonHolder() {
        // Each call adds one more layout-change listener to the WebView. None is removed in the
        // code shown.
        binding.webView.addOnLayoutChangeListener(LayoutChangeListener(this, 2))
    }

    override fun onCheckboxChange(isCheck: Boolean) {
        // The accept button follows the checkbox directly. Unchecking it disables the button
        // again, whatever the scroll position.
        binding.acceptButton.isEnabled = isCheck
        checkboxChecked = isCheck
    }

    fun onClick(view: View) {
        // Scrolling to the child's full height moves toward the bottom. For example, with a child
        // 3000 px tall, smoothScrollTo(0, 3000) is called. When the bottom is reached,
        // onScrollChanged sees a difference of 0.
        binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(
            DEFAULT_INDEX
        ).height)
    }

    fun onClickAccepted() {
        // Each call adds a new observer to the returned LiveData. Navigation only runs when
        // getContentIfNotHandled returns non-null content.
        mViewModel.navigateToCreateAccount().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { content ->
                navigateNext(
                    TermAndConditionAndPrivacyPolicyFragmentDirections
                    .actionTermAndConditionPrivacyPolicyFragmentToNavConsentDocument(
                        DocumentGroupType.MARKETING.type,
                        content.toTypedArray(),
                        navArgs.registerType,
                        navArgs.navigationType,
                        true))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removing the listeners when the fragment stops means a stopped fragment no longer reacts
        // to scrolling or layout passes of the kept view.
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
        binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, unlike onCreateView, so the document list is
        // requested only once even when the view is kept and returned again.
        mViewModel.getDocumentListOfRegister()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created only when no root view is kept. Otherwise the earlier binding
        // stays in use.
        if (rootView == null) binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_term_and_condition_privacy_notice,
            container,
            false,
        )
        // When a view is already kept from an earlier creation, the kept binding and view are
        // reused, and the scroll and layout callbacks start with layoutReady false, so their
        // first call only sets the flag.
        if (rootView == null) {
            rootView = binding.root
            // This sets the layout's lsViewModel from the fragment's activity-scoped lsViewModel.
            binding.lsViewModel = lsViewModel
            binding.lifecycleOwner = this
            binding.fragment = this
            binding.setViewModel(mViewModel)
            layoutReady = true
        } else {
            layoutReady = false
        }
        return rootView
    }

    /**
     * Google sign-out runs only when a non-blank firebaseId is stored; the launch uses a scope
     * not tied to this fragment's lifecycle, so it still runs while the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (identityUtil.firebaseId.isNotBlank()) {
            CoroutineScope(Dispatchers.Main.immediate).launch {
                signOutFromGoogle(this@TermAndConditionAndPrivacyPolicyFragment)
            }
        }
    }

    override fun onGlobalLayout() {
        if (layoutReady) {
            // contentHeight takes the scroll view's own visible height, not the height of its
            // content.
            contentHeight = binding.scrollView.height
        } else {
            layoutReady = true
        }
    }

    override fun onScrollChanged() {
        if (layoutReady) {
            // The difference is the last child's bottom minus the visible bottom edge. For
            // example, a bottom of 2400 with height 800 and scrollY 1600 gives 0, which counts as
            // the bottom. A scrollY of 1500 gives 100, which shows the confirm button.
            val diff = binding.scrollView.getChildAt(binding.scrollView.childCount - 1)
                .bottom - (binding.scrollView.height + binding.scrollView.scrollY)
            // Only an exact 0 counts as the bottom, so any remaining gap keeps the confirm button
            // shown.
            if (diff == 0) {
                scrolledToBottom = true
                ViewUtils.hideByAnimation(binding.confirmButton, 0.6f, 200)
                if (checkboxChecked) {
                    // When the bottom is reached, the toggle's mode is set again from
                    // checkboxChecked, so it matches the last checkbox callback.
                    binding.checkboxToggle.toggleMode(BaseCheckboxToggle.ToggleMode.CHECK)
                } else {
                    binding.checkboxToggle.toggleMode(BaseCheckboxToggle.ToggleMode.UNCHECK)
                }
            } else {
                ViewUtils.showByAnimation(binding.confirmButton, 100)
            }
        } else {
            layoutReady = true
        }
    }
}
