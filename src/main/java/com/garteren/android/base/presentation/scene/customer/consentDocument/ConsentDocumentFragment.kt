package com.garteren.android.base.presentation.scene.customer.consentDocument

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.binding.ConsentDocumentFragmentBinding
import app.consent2.ActiveSubscriptionWarningObserver
import app.consent2.ConfirmDeclineNavigateLambda
import app.consent2.ConsentDocumentAdapter
import app.consent2.ConsentDocumentFragmentArgs
import app.consent2.ConsentDocumentListObserver
import app.consent2.ConsentDocumentScrollListener
import app.consent2.ConsentResultObserver
import app.consent2.DocumentTypeObserver
import app.consent2.GeneralErrorObserver
import app.consent2.HomePageNavObserver
import app.consent2.KycBackObserver
import app.consent2.NavigateToLoginPdpaLambda
import app.consent2.OpenDocumentDeepLinkLambda
import app.consent2.PopToSettingLambda
import app.consent2.PrimaryButtonTextSetter
import app.consent2.ProgressVisibilityObserver
import app.consent2.ReloadObserver
import app.consent2.ScrollToBottomListener
import app.consent2.ScrollToBottomObserver
import app.consent2.SecondaryButtonTextSetter
import app.consent2.SubscriptionWarningButtonTextSetter
import app.consent2.TalnoTorNavObserver
import app.consent2.TitleObserver
import app.dialog.AlertDialogModel
import app.model.ConsentType
import app.model.DocumentGroupType
import app.registration.MainState
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BackPressHandler
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.data.model.DocumentConsentModel
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.scene.customer.verifyKyc.model.ShareKycViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import editoraction.ClickListener

/**
 * Shows one group of consent documents (PDPA: ID card, marketing, data analytics) with an accept
 * and a decline answer each. Reached after login from the PDPA screen, from settings, from a
 * booking or KYC, and during registration, where the answers travel on to the register screen
 * instead of being sent.
 */
@AndroidEntryPoint
class ConsentDocumentFragment :
    ConsentDocumentBaseFragment<ConsentDocumentFragmentBinding, ConsentDocumentViewModel, ConsentDocumentFragment>(R.layout.fragment_consent_document),
    BackPressHandler {

    private val viewModel: ConsentDocumentViewModel by viewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    val shareKycViewModel: ShareKycViewModel by activityViewModels()
    val navArgs: ConsentDocumentFragmentArgs by navArgs()

    // Set by ConsentDocumentInjections.
    lateinit var identityUtil: UserPreferences
    lateinit var mainState: MainState
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor
    lateinit var analyticManager: AnalyticsTracker
    lateinit var featureToggleManager: FeatureToggleManager

    lateinit var consentAdapter: ConsentDocumentAdapter
    var layoutManager: LinearLayoutManager? = null
    var scrollHeight: Int = 0

    var dialogTitle = ""
    var dialogMessage = ""
    var primaryButtonText = ""
    var secondaryButtonText = ""
    var idCardDialogTitle = ""
    var idCardDialogMessage = ""
    var subscriptionWarningTitle = ""
    var subscriptionWarningMessage = ""
    var subscriptionWarningButtonText = ""

    override val mViewModel: ConsentDocumentViewModel
        get() = viewModel

    override val fragment: ConsentDocumentFragment
        get() = this

    override fun init() {
        loadingFragment(viewModel)
        setEvmeToolbarListener(binding.toolbar)

        viewModel.kycInfo = navArgs.kycInfo
        viewModel.isVerifiedFlow = navArgs.userVerifiedData != null
        consentAdapter = ConsentDocumentAdapter(emptyList(), viewModel, lsViewModel)
        val documentModel = navArgs.documentModel
        if (documentModel != null) {
            viewModel.canDeclinedSub = documentModel.isCanDeclinedSub
            viewModel.isSettingFlow = documentModel.isSettingFlow == true
            viewModel.isBookingFlow = documentModel.isBookingFlow
            consentAdapter.settingFlow = documentModel.isSettingFlow
            // The ID card consent has its own group; the marketing and analytics consents share one.
            viewModel.setDocumentType(
                if (documentModel.document.codeName == ConsentType.IdCardConsent.code) {
                    DocumentGroupType.ID_CARD_INFORMATION.name
                } else {
                    DocumentGroupType.MARKETING.name
                }
            )
            viewModel.setDocument(documentModel.document, !viewModel.isSettingFlow && !viewModel.isBookingFlow)
        } else {
            viewModel.setDocumentType(navArgs.consentDocumentType ?: DocumentGroupType.REGISTRATION.name)
            viewModel.getDocument()
        }

        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = consentAdapter
        binding.setAdapter(consentAdapter)
        binding.recyclerView.addOnScrollListener(ConsentDocumentScrollListener(this))
        binding.button.isEnabled = false

        viewModel.eventConsentDocumentList.observe(viewLifecycleOwner, ConsentDocumentListObserver(this))
        viewModel.titleName.observe(viewLifecycleOwner, TitleObserver(this))
        viewModel.enableButtonAccept.observe(viewLifecycleOwner, ReloadObserver(this))
        viewModel.displayBtnScrollToBottom.observe(viewLifecycleOwner, ScrollToBottomObserver(this))
        viewModel.onFinishLoadWebView.observe(viewLifecycleOwner, ProgressVisibilityObserver(this))
        viewModel.displayGeneralError.observe(viewLifecycleOwner, GeneralErrorObserver(this))
        viewModel.displayConfirmDialog.observe(viewLifecycleOwner, DocumentTypeObserver(this))
        viewModel.displayWarningActiveSubscriptionDialog.observe(viewLifecycleOwner, ActiveSubscriptionWarningObserver(this))
        viewModel.goToTalnoTor.observe(viewLifecycleOwner, TalnoTorNavObserver(this))
        viewModel.goToHomePage.observe(viewLifecycleOwner, HomePageNavObserver(this))
        viewModel.goToSetting.observe(viewLifecycleOwner, PopToSettingLambda(this))
        viewModel.goToDocumentDetail.observe(viewLifecycleOwner, OpenDocumentDeepLinkLambda(this))
        viewModel.navBackToBookingConfirmationPage.observe(viewLifecycleOwner, ConsentResultObserver(this))
        viewModel.goToLoginPdpa.observe(viewLifecycleOwner, NavigateToLoginPdpaLambda(this))
        viewModel.goToNextVerified.observe(viewLifecycleOwner, ConsentDocumentKycNavigator(this))
        viewModel.backToKycOnBoardingEvent.observe(viewLifecycleOwner, KycBackObserver(this))

        lsViewModel.textCommonConfirm.observe(viewLifecycleOwner, PrimaryButtonTextSetter(this))
        lsViewModel.textCommonCancel.observe(viewLifecycleOwner, SecondaryButtonTextSetter(this))
        lsViewModel.textOk.observe(viewLifecycleOwner, SubscriptionWarningButtonTextSetter(this))
    }

    fun getToolbarBgColor(): Int = Color.WHITE

    fun getEvmeScrollToBottomListener(): ClickListener = ScrollToBottomListener(this)

    /** The accept button is usable once every document has an answer. */
    fun updateAcceptButtonState() {
        binding.button.isEnabled = true
    }

    fun onClickAccept() {
        // During registration nobody is signed in yet: the answers go on to the register screen.
        if (navArgs.isRegisterFlow) {
            onNavToNextPage()
        } else {
            viewModel.onClickAccept()
        }
    }

    fun scrollToBottom() {
        val lastPosition = consentAdapter.itemCount - 1
        if (lastPosition >= 0) {
            scrollItemBottomIntoView(lastPosition)
        }
    }

    fun postScrollToBottom() {
        val lastPosition = consentAdapter.itemCount - 1
        if (lastPosition >= 0) {
            binding.recyclerView.post { scrollItemBottomIntoView(lastPosition) }
        }
    }

    // The scroll-to-bottom case of the R8-merged ViewTask, inline: places the item's bottom edge
    // at the bottom of the list (plus one pixel) and hides the button; nothing when not laid out.
    private fun scrollItemBottomIntoView(position: Int) {
        val item = layoutManager?.findViewByPosition(position) ?: return
        layoutManager?.scrollToPositionWithOffset(position, binding.recyclerView.measuredHeight - item.measuredHeight + 1)
        binding.scrollToBottom.hide()
    }

    fun onNavToNextPage() {
        if (!navArgs.isRegisterFlow) {
            goToHomePage()
            return
        }
        val answers = viewModel.consentDocumentList.value.orEmpty()
            .map { DocumentConsentModel(it.id, it.isAccept == true) }
        val documents = (navArgs.documentIdList?.toList().orEmpty() + answers).toTypedArray()
        if (navArgs.registerType == AmplitudeAuthProviderMenu.EMAIL) {
            navigateNext(ConsentDocumentDirections.actionConsentDocumentFragmentToRegisterFragment(documents, navArgs.navigationType))
        } else {
            navigateNext(
                ConsentDocumentDirections.actionConsentDocumentFragmentToRegisterWithSocialFragment(
                    documents, navArgs.registerType, navArgs.navigationType
                )
            )
        }
    }

    fun goToHomePage() {
        navigateNext(R.id.action_consentDocumentFragment_to_nav_talnotor)
    }

    fun showDeclineConfirmDialog() {
        onShowConfirmDialog(
            AlertDialogModel(
                title = dialogTitle,
                content = dialogMessage,
                titleButtonOk = primaryButtonText,
                titleButtonCancel = secondaryButtonText,
                onPressButtonOk = { viewModel.acceptedDocument { ConfirmDeclineNavigateLambda(this)() } },
            )
        )
    }

    fun handleIdCardDocConfirmDialog() {
        onShowConfirmDialog(
            AlertDialogModel(
                title = idCardDialogTitle,
                content = idCardDialogMessage,
                titleButtonOk = primaryButtonText,
                titleButtonCancel = secondaryButtonText,
                onPressButtonOk = { viewModel.acceptedDocument { ConfirmDeclineNavigateLambda(this)() } },
            )
        )
    }

    fun displayWarningActiveSubscriptionDialog() {
        onShowConfirmDialog(
            AlertDialogModel(
                title = subscriptionWarningTitle,
                content = subscriptionWarningMessage,
                titleButtonOk = subscriptionWarningButtonText,
            )
        )
    }

    /** After a confirmed decline the screen leaves the way the flow it was opened from expects. */
    fun actionNavigateToNextPageAfterConfirmDecline() {
        when {
            viewModel.kycInfo != null -> viewModel.backToKycOnBoardingEvent.emit(false)
            viewModel.isBookingFlow -> popBackToBookingConfirmation(false)
            viewModel.isSettingFlow -> findNavController().popBackStack(R.id.settingFragment, false)
            viewModel.isVerifiedFlow -> popBackStackToStartVerified()
            viewModel.isPDPAFlow -> viewModel.goToLoginPdpa.setValue(Unit)
            else -> goToHomePage()
        }
    }

    fun openDocumentDeepLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun popBackToBookingConfirmation(accepted: Boolean) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("ID_CARD_DOCUMENT_ACCEPTED_KEY", accepted)
        findNavController().popBackStack()
    }

    fun popBackStackToStartVerified() {
        findNavController().popBackStack()
    }

    override fun handleOnBackPressed() {
        findNavController().popBackStack()
    }
}
