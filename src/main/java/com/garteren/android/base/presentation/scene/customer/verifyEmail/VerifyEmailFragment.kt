/*
 * Drives the email-verification screen. init() hands the hosting MainActivity's auth manager to
 * the view model, then subscribes to localized-string and view-model LiveData, passing each
 * emitted value to a helper object built around this fragment. Clicks then act on that state:
 * "verify later" signs out and goes home, next asks the view model to check the uid from the
 * navigation arguments, and resend observes the view model's resend result.
 * mainState.forceConsentDocumentPdpa is set false in init and onResume and true in onDestroy, and
 * analytics events are logged only while registerType is non-null.
 */
package com.garteren.android.base.presentation.scene.customer.verifyEmail

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentVerifyEmailBinding
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.shared_ui.MainActivity
import com.pttplc.EVme.R
import app.analytics.AnalyticsEvent
import javax.inject.Inject
import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.registration.MainState
import app.util4.UserPreferences
import app.verifyEmail.WarningDialogCancelTextSetter
import app.verifyEmail.GeneralErrorDialogShower
import app.verifyEmail.GeneralWarningDialogShower
import app.verifyEmail.PairLatestResendEmailTextObserver
import app.verifyEmail.PairLatestNotVerifiedYetTextObserver
import app.verifyEmail.WarningDialogTitleSetter
import app.verifyEmail.WarningDialogContentSetter
import app.verifyEmail.TitleErrorEmailUpdater
import app.verifyEmail.VerifyEmailFragmentArgs
import app.verifyEmail.VerifyEmailMessageUpdater
import app.verifyEmail.VerifySuccessHandler

class VerifyEmailFragment :
    VerifyEmailFragmentBase<FragmentVerifyEmailBinding, VerifyEmailFragmentViewModel, VerifyEmailFragment>(
        R.layout.fragment_verify_email
    ), View.OnClickListener {

    @Inject
    lateinit var analyticManager: AnalyticsTracker
    /**
     * Assigned only in init; onClick uses it, so a click before init would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAuthManager: AuthRepository

    /**
     * These four fields are never assigned in this class and start as null.
     */
    var warningDialogCancelText: String? = null
    var warningDialogTitle: String? = null
    var warningDialogContent: String? = null
    var titleDialogErrorEmail: String? = null
    /**
     * Read once in init from identityUtil; while it stays null, all four analytics calls in this
     * class are skipped.
     */
    var registerType: AmplitudeAuthProviderMenu? = null

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var identityUtil: UserPreferences

    private val viewModel: VerifyEmailFragmentViewModel by viewModels()
    override val mViewModel: VerifyEmailFragmentViewModel
        get() = viewModel
    /**
     * Gives the base class a typed reference to this fragment, matching its third type parameter.
     */
    override val fragment: VerifyEmailFragment = this
    override var isCannotGoBack: Boolean = true
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    val navArgs by navArgs<VerifyEmailFragmentArgs>()

    override fun init() {
        binding.lsViewModel = lsViewModel

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        firebaseAuthManager = (nonNullActivity as MainActivity).firebaseAuthManager
        // The view model gets the same manager instance that onClick later clears and signs out.
        viewModel.setFirebaseManager(firebaseAuthManager)
        val textResendEmail = lsViewModel.textResendEmail
        val textEmailNotVerifiedYet = lsViewModel.textEmailNotVerifiedYet
        // Combines the resend and not-verified texts into one message
        MediatorLiveData<Pair<String, String>>()
            .run {
                // Each source gets its own observer object, built with the mediator and both
                // source LiveData.
                val pairLatestResendEmailTextObserver = PairLatestResendEmailTextObserver(this, textResendEmail, textEmailNotVerifiedYet)
                this.addSource(textResendEmail) { pairLatestResendEmailTextObserver.invoke(it) }
                val pairLatestNotVerifiedYetTextObserver = PairLatestNotVerifiedYetTextObserver(this, textResendEmail, textEmailNotVerifiedYet)
                this.addSource(textEmailNotVerifiedYet) { pairLatestNotVerifiedYetTextObserver.invoke(it) }
                val verifyEmailMessageUpdater = VerifyEmailMessageUpdater(this@VerifyEmailFragment)
                // Observing with viewLifecycleOwner keeps the mediator and its two sources active
                // only while the fragment's view exists.
                this.observe(viewLifecycleOwner) { verifyEmailMessageUpdater.invoke(it) }
            }

        // Every remaining subscription follows one pattern: a helper built with this fragment
        // receives each emitted value while the view lifecycle is active.
        val displayErrorResendEmail = viewModel.displayErrorResendEmail
        val generalWarningDialogShower = GeneralWarningDialogShower(this@VerifyEmailFragment)
        displayErrorResendEmail.observe(viewLifecycleOwner) { generalWarningDialogShower.invoke(it) }

        val displayGeneralError = viewModel.displayGeneralError
        val generalErrorDialogShower = GeneralErrorDialogShower(this@VerifyEmailFragment)
        displayGeneralError.observe(viewLifecycleOwner) { generalErrorDialogShower.invoke(it) }

        val checkingEmailVerify = viewModel.checkingEmailVerify
        val verifySuccessHandler = VerifySuccessHandler(this@VerifyEmailFragment)
        checkingEmailVerify.observe(viewLifecycleOwner) { verifySuccessHandler.invoke(it) }

        val textOk = lsViewModel.textOk
        val warningDialogCancelTextSetter = WarningDialogCancelTextSetter(this@VerifyEmailFragment)
        textOk.observe(viewLifecycleOwner) { warningDialogCancelTextSetter.invoke(it) }

        val textErrorRegistrationErrorTooManyRequest = lsViewModel.textErrorRegistrationErrorTooManyRequest
        val titleErrorEmailUpdater = TitleErrorEmailUpdater(this@VerifyEmailFragment)
        textErrorRegistrationErrorTooManyRequest.observe(viewLifecycleOwner) { titleErrorEmailUpdater.invoke(it) }

        val textErrorTryAgainTitle = lsViewModel.textErrorTryAgainTitle
        val warningDialogTitleSetter = WarningDialogTitleSetter(this@VerifyEmailFragment)
        textErrorTryAgainTitle.observe(viewLifecycleOwner) { warningDialogTitleSetter.invoke(it) }

        val textErrorTryAgainIn = lsViewModel.textErrorTryAgainIn
        val warningDialogContentSetter = WarningDialogContentSetter(this@VerifyEmailFragment)
        textErrorTryAgainIn.observe(viewLifecycleOwner) { warningDialogContentSetter.invoke(it) }

        // Cleared here and again on every resume; onDestroy sets it back to true.
        mainState.forceConsentDocumentPdpa = false
        registerType = identityUtil.registerType
        // Logged each time init runs and a register type is stored.
        registerType?.let { analyticManager.logRegisterEvent(AnalyticsEvent.VERIFY_EMAIL_VIEWED, it) }
    }

    override fun onClick(v: View?) {
        // Any other view, or a null view, is ignored.
        if (v?.id == R.id.linkVerifyLater) {
            // Storage is cleared before sign-out, and navigation happens only after both calls
            // return.
            firebaseAuthManager.clearStorageFirebase()
            firebaseAuthManager.signOut()
            registerType?.let { analyticManager.logRegisterEvent(AnalyticsEvent.VERIFY_EMAIL_LATER_CLICKED, it) }
            findNavController().navigate(R.id.action_global_homeFragment)
        }
    }

    fun onClickNext() {
        // Only starts the check; the outcome reaches the screen through the checkingEmailVerify
        // observer set up in init.
        viewModel.checkIfEmailVerified(navArgs.uid)
        registerType?.let { analyticManager.logRegisterEvent(AnalyticsEvent.VERIFY_EMAIL_NEXT_CLICKED, it) }
    }

    fun onClickResend() {
        // Each tap adds a fresh observer to the returned LiveData; getContentIfNotHandled lets
        // each emitted event hide the banner and log at most once.
        viewModel.resendEmail().observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                binding.banner.hide()
                registerType?.let { analyticManager.logRegisterEvent(AnalyticsEvent.VERIFY_EMAIL_RESEND_CLICKED, it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class has finished its own destroy handling.
        mainState.forceConsentDocumentPdpa = true
    }

    override fun onResume() {
        // Set before super.onResume(), so the flag is already false when the base resume logic
        // runs.
        mainState.forceConsentDocumentPdpa = false
        super.onResume()
    }

    companion object
}
