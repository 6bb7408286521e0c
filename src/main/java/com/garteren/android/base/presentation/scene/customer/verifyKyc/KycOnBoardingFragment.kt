/*
 * Shows the identity verification onboarding screen, with localized texts, a continue button that
 * opens a consent bottom sheet and a later button that leaves the flow. The answer picked in the
 * sheet (foreigner or not) is kept in consentAnswer. Confirming it either requests a Sumsub token
 * at once or first checks ID card consent, depending on the navigation type in the nav args. View
 * model events then launch the Sumsub SDK, open the ID card consent screen, or close the flow by
 * popping back to the screen that opened it. The screen also saves and restores the activity's
 * navigation bar colour, and it sets mainState.forceConsentDocumentPdpa across its lifetime.
 */
package com.garteren.android.base.presentation.scene.customer.verifyKyc

import app.analytics.AnalyticsEvent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycNationality
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.verifyKyc.model.ShareKycViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.ShareBookingConfirmationViewModel
import app.binding.KycPromptBinding
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import app.analytics2.AnalyticsTracker
import app.analytics2.SdkCompletionHandler
import app.kyc.nav.KycOnBoardingFragmentArgs
import app.kyc.nav.SumsubSdkLaunchLambda
import app.registration.MainState
import app.util4.UserPreferences

class KycOnBoardingFragment : KycOnBoardingHiltBase(R.layout.fragment_kyc_on_boarding),
        KycOnBoardingBottomSheet.BottomSheetListener {
    override var shouldChangeStatusBarTintToDark: Boolean = true

    private val binding: KycPromptBinding by viewBinding(KycPromptBinding::bind)

    internal val kycViewModel: KycOnBoardingViewModel by viewModels()

    private fun getKycViewModel(): KycOnBoardingViewModel = kycViewModel

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    private val lsViewModel: LocalizedStringViewModel by activityViewModels()

    @Inject
    lateinit var identityUtil: UserPreferences

    /**
     * Stays null until the sheet reports an answer; onConfirm and the startSumsub observer do
     * nothing while it is null.
     */
    internal var consentAnswer: Boolean? = null
    /**
     * Filled in init and written back to the window in onStop. It would stay null if
     * restoreNavigationBarColor were false, and then onStop would leave the colour alone.
     */
    private var savedNavigationBarColor: Int? = null
    /**
     * Dismissed on confirm and in onDestroyView; when it is null there is nothing to dismiss.
     */
    internal var consentSheet: KycOnBoardingBottomSheet? = null

    @Inject
    lateinit var mainState: MainState

    /**
     * Adds this screen's KYC view model and the activity-scoped string view model to the list from
     * the base class.
     */
    override fun getViewModelList(): List<ViewModel> {
        val list: MutableList<ViewModel> = super.getViewModelList().toMutableList()
        list.add(getKycViewModel())
        list.add(lsViewModel)
        return list
    }

    companion object {
        private const val restoreNavigationBarColor = true
    }

    override fun init() {
        if (restoreNavigationBarColor) {
            // Read before onResume paints the bar grey, so this keeps the colour the screen found.
            savedNavigationBarColor = nonNullActivity.window.navigationBarColor
        }
        // Pads the root by the navigation bar height so the bottom buttons sit above it. The
        // insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        // Each text uses the string's current value once, with null shown as empty; later changes
        // to these values do not update the views.
        binding.tvVerifyKyc.text =
                lsViewModel.textVerifyKycOnBoardingVerifyIdentityTitle.value.orEmpty()
        binding.tvKycId.text =
                lsViewModel.textVerifyKycOnBoardingVerifyIdentityDes1.value.orEmpty()
        binding.tvKycSafety.text =
                lsViewModel.textVerifyKycOnBoardingVerifyIdentityDes2.value.orEmpty()
        binding.kycGetStartedButton.text =
                lsViewModel.textVerifyKycOnBoardingButtonContinue.value.orEmpty()
        binding.kycDoLaterButton.text =
                lsViewModel.textVerifyKycOnBoardingButtonCancel.value.orEmpty()

        // The shared activity-scoped event asks for a token again with the stored answer, and is
        // ignored if no answer has been picked.
        observe(shareKycViewModel.startSumsub, viewLifecycleOwner) {
            consentAnswer?.let { getKycViewModel().getSumsubKycToken(it) }
        }
        observe(getKycViewModel().closeKycEvent, viewLifecycleOwner) { onCloseKyc() }
        observe(getKycViewModel().startSumsubSdkEvent, viewLifecycleOwner) { token ->
            SumsubSdkLaunchLambda(this).invoke(token)
        }
        observe(getKycViewModel().navToIdCardConsentEvent, viewLifecycleOwner) {
            // In the event pair, first is the document and second is the foreigner flag.
            navigateNext(R.id.action_kycOnBoardingFragment_to_idCardConsentFragment, bundleOf(
                IdCardConsentFragment.ARG_DOCUMENT to it.first, IdCardConsentFragment.ARG_IS_FOREIGNER to it.second))
        }
        // throttleLast sends only the last click in each 500 ms window, so a burst of taps opens
        // the sheet once, up to 500 ms later. observeOn returns that emission to the UI scheduler
        // before the view work.
        subscriptions += binding.kycGetStartedButton.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { ShowBottomSheetAction(this).invoke(Unit) }
            )
        subscriptions += binding.kycDoLaterButton.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { onCloseKyc() }
            )

        // The page view is logged with the origin from the nav args and no nationality.
        val property = AnalyticsEvent.KYC_ONBOARDING_PAGE_VIEWED
        val origin = argsNav.origin
        analyticManager.logKycOnBoardingEvent(property, origin, null)

    }

    override fun onResume() {
        super.onResume()
        // Stays false while this screen exists and is set back to true in onDestroy.
        mainState.forceConsentDocumentPdpa = false
        nonNullActivity.window.navigationBarColor =
            ContextCompat.getColor(nonNullContext, R.color.magnetic_grey_800)
    }


    override fun onStop() {
        // Restores the saved colour when the screen stops; onResume paints the bar grey again on
        // return.
        savedNavigationBarColor?.let {
            @Suppress("DEPRECATION")
            nonNullActivity.window.navigationBarColor = it
        }
        super.onStop()
    }

    /**
     * Sheet callback that only stores the answer; nothing is requested until onConfirm.
     */
    override fun onSelectAnswer(isForeigner: Boolean) {
        this.consentAnswer = isForeigner
    }

    override fun onConfirm() {
        this.consentAnswer?.let {
            this.consentSheet?.dismiss()

            // Car list and car detail entries go straight to the Sumsub token request. Every other
            // type first checks ID card consent, which can lead to navToIdCardConsentEvent.
            when (argsNav.navigationType) {
                NavigationType.CarListVerified, NavigationType.CarDetailVerified ->
                    getKycViewModel().getSumsubKycToken(it)

                else ->
                    getKycViewModel().checkConsentForIdCardDocument(it)
            }
            val property = AnalyticsEvent.KYC_BOTTOMSHEET_CONFIRM_CLICKED
            val origin = argsNav.origin
            // An answer of true is logged as FOREIGNER and false as THAI.
            val nationality = if (it)
                AmplitudeKycNationality.FOREIGNER
            else
                AmplitudeKycNationality.THAI

            analyticManager.logKycOnBoardingEvent(property, origin, nationality)
        }
    }

    /**
     * Replaces the base handling with an empty body.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        super.onDestroy()
        mainState.forceConsentDocumentPdpa = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the sheet so it does not stay on screen after the fragment's view is gone.
        consentSheet?.dismiss()
    }

    /**
     * Each popBackStack passes inclusive false, so the target screen stays and becomes visible.
     */
    internal fun onCloseKyc() {
        when (argsNav.navigationType) {
            is NavigationType.Profile ->
                findNavController().popBackStack(R.id.profileFragment, false)

            is NavigationType.BookingConfirmation -> {
                // The profile is refreshed before returning, so booking confirmation reads the
                // user's current data.
                bookingConfirmationViewModel.refreshUserProfile()
                findNavController().popBackStack(R.id.bookingConfirmationFragment, false)
            }

            is NavigationType.CarListVerified ->
                findNavController().popBackStack(R.id.carRentalFragment, false)

            is NavigationType.CarDetailVerified ->
                findNavController().popBackStack(R.id.carDetailsFragment, false)

            else ->
                // Return to home if it is on the back stack, otherwise navigate to it
                try {
                    // getBackStackEntry throws IllegalArgumentException when home is not on the
                    // back stack, and that exception selects navigation to home instead of
                    // popping.
                    findNavController().getBackStackEntry(R.id.homeFragment)
                    findNavController().popBackStack(R.id.homeFragment, false)
                } catch (e: IllegalArgumentException) {
                    navigateNext(R.id.action_kycOnBoardingFragment_to_homeFragment)
                }
        }
    }


    private val bookingConfirmationViewModel: ShareBookingConfirmationViewModel by activityViewModels()
    private val shareKycViewModel: ShareKycViewModel by activityViewModels()
    internal val argsNav: KycOnBoardingFragmentArgs by navArgs()
    /**
     * Created lazily on first use; when the SDK ends successfully it refreshes the user profile
     * through the KYC view model.
     */
    internal val sumsubManagerListener by lazy {
        object : SdkCompletionHandler() {
            override fun onSuccessTermination() {
                getKycViewModel().refreshUserProfile()
            }
        }
    }

}
