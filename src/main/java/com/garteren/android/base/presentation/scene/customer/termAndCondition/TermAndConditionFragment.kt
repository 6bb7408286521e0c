/*
 * Shows a consent or rental agreement document in a web view inside a scroll view and collects the
 * user's acceptance. init wires the scroll, layout and checkbox callbacks, chooses toolbar and
 * loading behaviour from the navigation type, and subscribes handler objects, each built with this
 * fragment, to localized strings and view model streams. Reaching the exact bottom of the scroll
 * view hides the cancel button and resyncs the checkbox, whose state enables the accept button.
 * Accepting goes to the view model as a rental acceptance for a booking or as a plain consent. The
 * shared mainState consent flag is cleared while the fragment is shown and set again once its view
 * is torn down.
 */
package com.garteren.android.base.presentation.scene.customer.termAndCondition

import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentTermAndConditionBinding
import app.booking.model.BookingPage
import com.garteren.android.base.common.application.BackPressHandler
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.BaseCheckboxToggle
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService
import com.garteren.android.base.data.model.Document
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel
import com.garteren.android.shared_ui.MainActivity
import com.pttplc.EVme.R
import app.model.ConsentType
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsEvent
import javax.inject.Inject
import app.consent2.TouchGuardListener
import app.registration.MainState
import app.di.termandcondition.AgreementLoadedLambda
import app.di.termandcondition.SetDialogCancelLabelLambda
import app.di.termandcondition.SetDialogConfirmLabelLambda
import app.di.termandcondition.SetDialogMessageTemplateLambda
import app.di.termandcondition.SetDialogTitleLambda
import app.di.termandcondition.SetPrefixTextLambda
import app.di.termandcondition.ShowConfirmDialogLambda
import app.di.termandcondition.ShowGeneralErrorLambda
import app.di.termandcondition.ShowHtmlContentLambda
import app.di.termandcondition.ShowMessageTitleLambda
import app.di.termandcondition.ShowSuccessToastLambda
import app.di.termandcondition.SignOutLambda
import app.di.termandcondition.StepCountLabelLambda
import app.di.termandcondition.TermAndConditionNavArgs
import app.datetime.ViewUtils
import app.util4.UserPreferences

@AndroidEntryPoint
class TermAndConditionFragment :
    TermAndConditionFragmentBase<FragmentTermAndConditionBinding, TermAndConditionViewModel, TermAndConditionFragment>(R.layout.fragment_term_and_condition),
    BaseCheckboxToggle.OnCheckboxChangeListener, ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener,
    BackPressHandler {

    companion object {
        /**
         * Starting value for scrollViewHeight until onGlobalLayout measures the scroll view.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Read from the fragment arguments in init; stays null when no document was passed.
     */
    var document: Document? = null
    var scrollViewHeight: Int = DEFAULT_VALUE
    /**
     * Mirrors the checkbox and is passed to acceptedDocument on accept.
     */
    private var isAgreed: Boolean = false
    private var hasScrolledToEnd: Boolean = false
    var agreeToDocumentText: String = ""
    var dialogTitleText: String = ""
    var dialogMessageText: String = ""
    var continueButtonText: String = ""
    var guestButtonText: String = ""

    /**
     * Lets the generic base class reach this concrete fragment.
     */
    override val fragment: TermAndConditionFragment
        get() = this

    /**
     * Scoped to this fragment, unlike the two activity-scoped view models below, which are shared
     * with other fragments of the same activity.
     */
    override val mViewModel: TermAndConditionViewModel by viewModels()

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    internal val evmeViewModel: TalnoTorViewModel by activityViewModels()
    private lateinit var firebaseAuthManager: AuthRepository

    internal val navArgs by navArgs<TermAndConditionNavArgs>()
    override var shouldChangeStatusBarTintToDark: Boolean = true

    @Inject
    lateinit var firebaseMessagingService: EvmeFirebaseMessagingService

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    override fun init() {
        loadingFragment(mViewModel)
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
        binding.scrollView.setOnTouchListener(TouchGuardListener(1))
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(this)
        binding.checkbox.setBaseCheckboxToggleListener(this)

        // The booking detail route gets its own visible title and a back button that pops the back
        // stack, and it loads its agreement by id; every other route uses the base toolbar setup.
        when (navArgs.navigationType) {
            is NavigationType.BookingDetail -> {
                binding.titleText.visibility = View.VISIBLE
                binding.toolbar.setIconBackButton(false, EvmeToolbar.BackButtonType.BLACK.ordinal)
                binding.toolbar.setMessageTitle(lsViewModel.textSettingTermAndConditions.value)
                binding.toolbar.setListener {
                    findNavController().popBackStack()
                }
                // navArgs is a delegated property, so Kotlin cannot smart cast it and the explicit
                // cast is needed.
                val item = navArgs.navigationType
                mViewModel.getAgreementDocument((item as NavigationType.BookingDetail).agreementId)
            }
            else -> {
                setEvmeToolbarListener(binding.toolbar)
            }
        }
        // The host activity must be MainActivity, otherwise this cast throws.
        firebaseAuthManager = (nonNullActivity as MainActivity).firebaseAuthManager

        arguments?.let {
            // From API 33 the typed getParcelable is used; older versions use the untyped one. If
            // the key is missing, document stays null and the view model gets no document.
            document = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("document_model", Document::class.java)
            } else {
                it.getParcelable("document_model")
            }
            document?.let { model ->
                mViewModel.setDocument(model)
            }
        }
        document?.let {
            // Only the two consent codes below log a page view; any other code logs nothing.
            when (it.codeName) {
                ConsentType.TermsAndConditionApplication.code -> {
                    analyticManager.logEventPageViewed(AnalyticsEvent.PDPA_TC_PAGE_VIEWED)
                }

                ConsentType.PrivacyNotices.code -> {
                    analyticManager.logEventPageViewed(AnalyticsEvent.PDPA_PRIVACY_PAGE_VIEWED)
                }
            }
        }

        // Each localized string and view model stream is handed to a handler object constructed
        // with this fragment, and each observes with the view lifecycle so it stops when the view
        // is destroyed.
        lsViewModel.textAgreeToDocument.observe(viewLifecycleOwner, SetPrefixTextLambda(this))
        lsViewModel.textPDPATermAndCondMessageDialog1.observe(
            viewLifecycleOwner,
            SetDialogTitleLambda(this)
        )
        lsViewModel.textPDPATermAndCondMessageDialog2.observe(
            viewLifecycleOwner,
            SetDialogMessageTemplateLambda(this)
        )
        lsViewModel.textCommonContinue.observe(
            viewLifecycleOwner,
            SetDialogConfirmLabelLambda(this)
        )
        lsViewModel.textPDPAContinueWithGuestButton.observe(
            viewLifecycleOwner,
            SetDialogCancelLabelLambda(this)
        )

        lsViewModel.localizedPrepareToPickupStateLiveData.observe(viewLifecycleOwner, StepCountLabelLambda(this))
        mViewModel.content.observe(viewLifecycleOwner, ShowHtmlContentLambda(this))
        mViewModel.title.observe(viewLifecycleOwner, ShowMessageTitleLambda(this))

        mViewModel.displayConfirmDialog.observe(viewLifecycleOwner, ShowConfirmDialogLambda(this))
        mViewModel.displayGeneralErrorDialog.observe(
            viewLifecycleOwner,
            ShowGeneralErrorLambda(this)
        )
        mViewModel.goToLoginPdpa.observe(viewLifecycleOwner, NavigateToLoginPdpaAction(this))

        // These three streams go through the shared observe helper instead of a direct LiveData
        // observe.
        observe(
            mViewModel.getAgreementEvent,
            viewLifecycleOwner,
            AgreementLoadedLambda(this@TermAndConditionFragment)
        )

        observe(
            mViewModel.acceptRentalAgreementEvent,
            viewLifecycleOwner,
            ShowSuccessToastLambda(this@TermAndConditionFragment)
        )
        observe(
            mViewModel.processToSignout,
            viewLifecycleOwner,
            SignOutLambda(this@TermAndConditionFragment)
        )
        // Cleared here and again in onResume, so it stays false while the screen is visible.
        mainState.forceConsentDocumentPdpa = false

        // The rental agreement analytic is logged only when arriving from car inspection and an
        // analytic model was passed.
        if (navArgs.fromPage == BookingPage.CAR_INSPECTION.page) {
            navArgs.bookingDetailPrepareDocumentAnalyticModel?.let { model ->
                analyticManager.logBookingDetailPrepareDocumentAnalytic(
                    event = AnalyticsEvent.MY_BOOKING_DETAIL_RENTAL_TC_PAGE_VIEWED,
                    model
                )
            }
        }
    }

    // Configures the web view and wraps the given body markup in the styled page.
    @Suppress("DEPRECATION")
    internal fun getHtmlData(html: String): String {
        // The web view settings are applied each time content is wrapped, so they are in place
        // before the page loads.
        binding.webView.settings.setLightTouchEnabled(true)
        binding.webView.settings.setJavaScriptEnabled(true)
        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.setBackgroundColor(ContextCompat.getColor(nonNullContext, R.color.grey_EAEAEA))
        // The given string goes in unchanged between the body tags, so callers pass body content
        // only. The style forces 15px text in the dark grey body colour and bordered full-width
        // tables.
        return "<html>\n            <head>\n                <style>\n                    @font-face {\n                        font-family: 'arial';\n                        src: url('file:///android_asset/fonts/minimal_regular.otf');\n                        font-size: 15px !important;\n                    }\n                    body {\n                        color: #333C4D !important;\n                        font-family: 'arial';\n                        font-size:15px;\n                        background-color:#f3f3f3;\n                    }\n                    p,span {\n                        background-color:#f3f3f3 !important;\n                        color: #333C4D !important;\n                        font-size: 15px !important;\n                        line-height: 20px !important;\n                    }\n                    a {\n                        font-size: 15px !important;font-weight: bold;\n                        text-decoration-line: underline !important;\n                        color: #333C4D !important;\n                        text-decoration-color: #333C4D !important;\n                    }\n                    \n            table {\n                table-layout: fixed;\n                width: 100%;\n                border:1px solid #79828D;\n                border-collapse: collapse;\n                padding: 8px;\n            }\n            table th {\n                border:1px solid #79828D;\n                padding:8px;\n                background: #CFCFCF;\n                color: #79828D;\n                text-align: left;\n            }\n            table td {\n                border:1px solid #79828D;\n                padding:8px;\n                color: #79828D;\n                vertical-align: text-top;\n            }\n        \n                </style>\n            </head>\n        <body>" +
            html + "</body></html>"
    }

    internal fun postButtonHolder() {
        // A layout change in the web view, such as its height changing after content loads, reruns
        // the end-of-scroll check, so a document that already fits on screen counts as read.
        binding.webView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            onScrollChanged()
        }
    }

    /**
     * Clears stored auth data, signs out, resets the onboarding value and deletes the messaging
     * token before opening the login portal in its PortalLogin state.
     */
    internal fun signOut() {
        firebaseAuthManager.clearStorageFirebase()
        firebaseAuthManager.signOut()
        identityUtil.clearOnBoardValue()
        firebaseMessagingService.deleteFCMToken(true)
        navigateNext(TermAndConditionDirections.actionGlobalLoginPortalGraph(LoginState.PortalLogin))
    }

    override fun handleOnBackPressed() {
        // The view model decides what back press does on this screen.
        mViewModel.handleOnBackPress()
    }

    override fun onCheckboxChange(isCheck: Boolean) {
        // Accept stays enabled only while the box is checked.
        binding.acceptButton.isEnabled = isCheck
        isAgreed = isCheck
    }

    fun onClick() {
        // Targets the content height, i.e. the bottom; the scroll view limits the position to its
        // own scroll range.
        val scrollY = binding.scrollView.getChildAt(0).height
        binding.scrollView.smoothScrollTo(0, scrollY)
    }

    fun onClickAccepted() {
        // Booking detail accepts the rental document for its booking id; any other route sends the
        // checkbox state to acceptedDocument.
        when (val navType  = navArgs.navigationType) {
            is NavigationType.BookingDetail -> {
                mViewModel.acceptRentalDocument(navType.bookingId)
            }
            else -> {
                mViewModel.acceptedDocument(isAgreed)
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super so the listeners are detached while the view still exists.
        nonNullActivity.window.decorView.viewTreeObserver.let { observer ->
            observer.removeOnScrollChangedListener(this)
            observer.removeOnGlobalLayoutListener(this)
        }
        super.onDestroyView()
        // Set only after the view is gone, so the flag is true whenever this screen is not
        // showing.
        mainState.forceConsentDocumentPdpa = true
    }

    override fun onGlobalLayout() {
        // mIsFirstLoad is shared with onScrollChanged: the first of the two callbacks only sets
        // it, and later calls do their real work. Here the later calls record the scroll view
        // height.
        if (mIsFirstLoad) {
            scrollViewHeight = binding.scrollView.height
        } else {
            mIsFirstLoad = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen clears the flag that onDestroyView may have set.
        mainState.forceConsentDocumentPdpa = false
    }

    override fun onScrollChanged() {
        if (mIsFirstLoad) {
            // The bottom edge of the last child in the scroll view marks the end of the content.
            val scrollViewBottom: Int = binding.scrollView
                .getChildAt(binding.scrollView.childCount - 1).bottom

            when (scrollViewBottom) {
                // The end counts as reached only on exact equality: a child bottom of 2000 with
                // height 800 matches at scrollY 1200, while scrollY 1199 falls to the else branch
                // and shows the cancel button.
                binding.scrollView.scrollY + binding.scrollView
                    .height -> {
                    hasScrolledToEnd = true
                    ViewUtils.hideByAnimation(binding.cancelButton, 0.6F, 200)
                    // Reapplies the current agreement state to the checkbox once the end is
                    // reached.
                    if (isAgreed) {
                        binding.checkbox.toggleMode(BaseCheckboxToggle.ToggleMode.CHECK)
                    } else {
                        binding.checkbox.toggleMode(BaseCheckboxToggle.ToggleMode.UNCHECK)
                    }
                }
                else -> {
                    ViewUtils.showByAnimation(binding.cancelButton, 100)
                }
            }
        } else {
            // The first callback only arms the flag, matching onGlobalLayout.
            mIsFirstLoad = true
        }
    }

    override fun onStop() {
        // Adds nothing beyond the base class behaviour.
        super.onStop()
    }
}
