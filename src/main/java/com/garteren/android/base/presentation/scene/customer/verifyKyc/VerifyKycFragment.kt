/*
 * A KYC verification screen that refreshes the user profile when it opens and turns view-model
 * events into navigation actions. init connects four view-model events to action objects that
 * receive this fragment: go to the next onboarding step, launch the Sumsub SDK, close, and show an
 * error. The Sumsub completion handler refreshes the profile again, passing false instead of the
 * true used in init. Closing pops back to the screen named by the navigation argument, and the
 * lifecycle callbacks switch a flag on the shared MainState.
 */
package com.garteren.android.base.presentation.scene.customer.verifyKyc

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics2.AnalyticsTracker
import app.analytics2.SdkCompletionHandler
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.ShareBookingConfirmationViewModel
import com.pttplc.EVme.R
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.kyc.nav.StartSumsubSdkAction
import app.kyc.nav.CloseKycAction
import app.kyc.nav.ShowGeneralWarningAction
import app.kyc.nav.VerifyKycFragmentArgs
import app.kyc.nav.VerifyKycNavigateNextAction
import app.registration.MainState
import app.util4.UserPreferences

@AndroidEntryPoint
class VerifyKycFragment : VerifyKycHiltBase(R.layout.fragment_verify_kyc) {

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var identityUtil: UserPreferences

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    val verifyKycViewModel: VerifyKycViewModel by viewModels()

    internal val argsNav: VerifyKycFragmentArgs by navArgs()

    private val bookingConfirmationViewModel: ShareBookingConfirmationViewModel by activityViewModels()

    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * As declared this is always true, so init always requests the initial refresh.
     */
    private val refreshProfileOnInit : Boolean = true

    /**
     * Sumsub
     */

    internal val sumsubManagerListener: SdkCompletionHandler by lazy {
        // Both termination callbacks refresh the profile, so verification state is read again
        // whether the SDK ended normally or abnormally.
        object : SdkCompletionHandler() {
            override fun onSuccessTermination() {
                verifyKycViewModel.refreshUserProfile(false)
            }

            override fun onErrorTermination(termination: SNSCompletionResult.AbnormalTermination) {
                verifyKycViewModel.refreshUserProfile(false)
            }

        }
    }

    /**
     * Adds this screen's KYC and localized-string view models to the base list; toMutableList
     * builds a new list, so the list returned by super is not changed.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(verifyKycViewModel)
            add(lsViewModel)
        }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed rather than when
     * the fragment is.
     */
    override fun init() {
        if (refreshProfileOnInit){
            verifyKycViewModel.refreshUserProfile(true)
        }

        observe(
            verifyKycViewModel.navToOnBoardingKycEvent,
            viewLifecycleOwner,
            VerifyKycNavigateNextAction(
                view = this
            )
        )

        observe(
            verifyKycViewModel.launchSumsubSdkEvent,
            viewLifecycleOwner,
            StartSumsubSdkAction(
                view = this
            )
        )


        observe(
            verifyKycViewModel.closeVerifyKycEvent,
            viewLifecycleOwner,
            CloseKycAction(
                view = this
            )
        )

        observe(
            verifyKycViewModel.onErrorEvent,
            viewLifecycleOwner,
            ShowGeneralWarningAction(
                view = this
            )
        )
    }

    // Returns to the screen that opened the KYC flow, falling back to home
    internal fun onCloseKyc() {
        when (argsNav.navigationType) {
            is NavigationType.Profile -> {
                findNavController().popBackStack(R.id.profileFragment, false)
            }
            is NavigationType.BookingConfirmation -> {
                // Refreshes the shared booking view model before popping, so the confirmation
                // screen has a fresh profile when it reappears.
                bookingConfirmationViewModel.refreshUserProfile()
                findNavController().popBackStack(R.id.bookingConfirmationFragment, false)
            }
            is NavigationType.CarListVerified -> {
                findNavController().popBackStack(R.id.carRentalFragment, false)
            }
            is NavigationType.CarDetailVerified -> {
                findNavController().popBackStack(R.id.carDetailsFragment, false)
            }
            else -> {
                // getBackStackEntry throws IllegalArgumentException when home is not on the back
                // stack; in that case the screen navigates forward to home instead of popping.
                try {
                    findNavController().getBackStackEntry(R.id.homeFragment)
                    findNavController().popBackStack(R.id.homeFragment, false)
                } catch (e: IllegalArgumentException) {
                    navigateNext(R.id.action_verifyKycFragment_to_homeFragment)
                }
            }
        }
    }

    /**
     * Left empty, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the flag back to true once the fragment is destroyed, pairing with onResume below.
        mainState.forceConsentDocumentPdpa = true
    }

    override fun onResume() {
        super.onResume()
        // Keeps forceConsentDocumentPdpa false while this screen is resumed.
        mainState.forceConsentDocumentPdpa = false
    }
}
