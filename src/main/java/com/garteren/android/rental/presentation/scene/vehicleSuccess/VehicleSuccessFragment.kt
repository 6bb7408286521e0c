/*
 * Shows the screen displayed once a rental booking is completed. In init, localized texts are
 * applied whenever the shared string state changes. Two throttled button click streams each flag
 * the shared vehicle list for clearing and then leave the screen. The stored voucher code is
 * cleared, and a completion analytics event is logged using the page-view property from the
 * navigation arguments. Back presses are ignored.
 */
package com.garteren.android.rental.presentation.scene.vehicleSuccess

import app.analytics2.AnalyticsTracker
import app.analytics.AnalyticsEvent
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import zendarex.VehicleSuccessFragmentArgs
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.FragmentVehicleSuccessBinding
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.util4.UserPreferences
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.theme.Theme
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VehicleSuccessFragment :
    VehicleSuccessFragmentBase(
        R.layout.fragment_vehicle_success,
    ) {
    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    val binding: FragmentVehicleSuccessBinding by viewBinding(FragmentVehicleSuccessBinding::bind)

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val shareRentalViewModel: ShareRentalViewModel by activityViewModels()
    private val navArgs by navArgs<VehicleSuccessFragmentArgs>()

    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun init() {
        // The emitted value is ignored and every label is re-read from the view model, so any
        // change in string state refreshes all texts together; viewLifecycleOwner stops updates
        // once the view is destroyed.
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner) {
            binding.container.selectedTheme.set(Theme.WHITE_V2)
            binding.successTitleText.text = lsViewModel.textRentalVehicleSuccessTitle.value
            binding.successMessageText.text = lsViewModel.textRentalVehicleSuccessSubTitle.value
            binding.goToDetailButton.text = lsViewModel.textRentalVehicleSuccessBookingDetail.value
            binding.goToHomeButton.text = lsViewModel.textRentalVehicleSuccessGoToBtn.value
            binding.toolbar.setMessageTitle(lsViewModel.textRentalVehicleSuccessPageTitle.value)
        }

        // throttleLast passes only the latest click in each 500 ms window, so a burst of taps
        // gives one navigation, delayed by up to 500 ms; the handler then runs on the UI
        // scheduler, where navigation must happen.
        subscriptions += binding.goToDetailButton.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e) {
                // The flag is set in the activity-scoped view model before navigating, so it is
                // already in place when the next screen appears.
                shareRentalViewModel.setClearVehicleList(true)

                findNavController().navigate(
                    VehicleSuccessDirections.actionVehicleSuccessFragmentToRentalTalnoTorFragment(),
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_up)
                        .setExitAnim(R.anim.slide_out_down)
                        .setPopEnterAnim(R.anim.slide_in_down)
                        .setPopExitAnim(R.anim.slide_out_down)
                        .setPopUpTo(R.id.homeFragment, false, false)
                        .build(),
                )
            }

        subscriptions += binding.goToHomeButton.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e) {
                shareRentalViewModel.setClearVehicleList(true)
                // Pops back to homeFragment and keeps it, giving the same back stack as the detail
                // button but without pushing a new screen.
                findNavController().popBackStack(R.id.homeFragment, false)
            }
        // Resets the stored voucher code to null each time init runs.
        identityUtil.commonVoucherCode = null

        val commonRentBookingSummaryPageViewedProp =
            navArgs.commonRentBookingSummaryPageViewedProp

        // Logs the completed-page event with the property passed in the navigation arguments.
        analyticManager.logCommonRentBookingSummaryConfirmBooking(
            commonRentBookingSummaryPageViewedProp,
            AnalyticsEvent.COMMON_RENT_BOOKING_COMPLETED_PAGE_VIEWED,
        )
    }

    // Back presses are ignored on this screen.
    override fun onBackPressed() { }
}
