/*
 * Shows the success screen after a rental booking is extended. On init it logs a page-view event
 * using the property passed in through navigation arguments. It then fills the screen texts from
 * localized strings and refills them whenever those strings change. The button pops back to the
 * booking detail screen and signals a refresh through an activity-scoped shared view model. Init
 * also clears the stored voucher code.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.extendsSuccess

import app.analytics2.AnalyticsTracker
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.ShareRentalBookingDetailViewModel
import com.pttplc.EVme.R
import app.binding.VehicleBookingSuccessBinding
import timber.log.Timber
import app.util4.UserPreferences
import javax.inject.Inject
import draratra.RentalExtendsSuccessFragmentArgs
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.theme.Theme
import java.util.concurrent.TimeUnit

class RentalExtendsSuccessFragment :
    ExtendsSuccessFragmentBase(com.pttplc.EVme.R.layout.fragment_rental_extends_success) {


    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    val binding by viewBinding(VehicleBookingSuccessBinding::bind)
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    /**
     * This view model is scoped to the activity, so the booking detail fragment in the same
     * activity receives the refresh event sent from here.
     */
    private val shareRentalBookingDetailViewModel by activityViewModels<ShareRentalBookingDetailViewModel>()
    private val bookingDetailArgs: RentalExtendsSuccessFragmentArgs by navArgs()

    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun init() {
        analyticManager.logCarDraraTraBookingSuccessPageView(bookingDetailArgs.commonExtendBookingCompletedPageViewedProp)
        // Each emission only triggers a refresh, and the texts are read from the view model's own
        // properties. The theme is set again on every update.
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner) {
            binding.plBaseEvmeContentOverlay.selectedTheme.set(Theme.WHITE_V2)
            with(lsViewModel) {
                with(binding) {
                    successTitleText.text = textRentalExtendsSuccessTitle.value
                    successMessageText.text = textRentalExtendsSuccessSubTitle.value
                    goToDetailButton.text = textRentalExtendsSuccessButtonOk.value
                    toolbarVehicleBookingSuccess.setMessageTitle(textRentalVehicleSuccessPageTitle.value)
                }
            }
        }
        // throttleLast passes on the last tap in each 500 ms window, so a burst of taps yields one
        // navigation, delivered up to half a second late. The back stack is popped to
        // rentalBookingDetailFragment, keeping that screen, before the refresh event is emitted.
        subscriptions += binding.goToDetailButton.clicks().throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui).subscribeBy(
                onNext = {
                    findNavController()
                        .popBackStack(R.id.rentalBookingDetailFragment, false)
                    shareRentalBookingDetailViewModel.refreshBookingDetailEvent.emit(Unit)
                },
                onError = Timber.Forest::e
            )
        // The code is cleared as soon as init runs, not when the button is pressed.
        identityUtil.commonVoucherCode = null
    }

    // Back press does nothing on this screen.
    override fun onBackPressed() {
    }

}
