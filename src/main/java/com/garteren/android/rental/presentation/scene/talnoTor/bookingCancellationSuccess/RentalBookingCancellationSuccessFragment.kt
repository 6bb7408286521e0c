/*
 * Shows the confirmation screen after a rental booking is cancelled. It logs a page view, then
 * copies localized strings from the activity-scoped LocalizedStringViewModel into this fragment's
 * own view model, whose observer fills the views. The OK button asks the shared booking view model
 * to refresh active bookings and then pops back to rentalTalnoTorFragment.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess

import app.analytics2.AnalyticsTracker
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.di.rentalcancel.RentalBookingCancellationSuccessFragmentArgs
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.RentalBookingCancellationSuccessBinding
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess.model.RentalBookingCancellationSuccessLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.ShareRentalBookingDetailViewModel
import com.pttplc.EVme.R
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RentalBookingCancellationSuccessFragment :
    RentalBookingCancellationSuccessFragmentBase(R.layout.fragment_rental_booking_cancellation_success) {

    /**
     * The lateinit field is read at the start of init(), so it must be injected before init() runs
     * or the access throws.
     */
    @Inject lateinit var analyticManager : AnalyticsTracker

    private val mBinding : RentalBookingCancellationSuccessBinding by viewBinding(RentalBookingCancellationSuccessBinding::bind)
    private val mViewModel by viewModels<RentalBookingCancellationSuccessViewModel>()
    /**
     * Scoped to the activity, so the refresh event emitted here reaches other fragments in the
     * same activity that use this view model.
     */
    private val shareRentalBookingDetailViewModel by activityViewModels<ShareRentalBookingDetailViewModel>()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    private val navArgs : RentalBookingCancellationSuccessFragmentArgs by navArgs()

    override fun init() {

        analyticManager.logCarRentalCancelSuccessPageView(
            navArgs.commonRentCancelSuccessPageViewProp
        )

        with(lsViewModel) {
            // Each new string state is converted and stored in mViewModel's LiveData, which
            // triggers the binding observer below.
            localizedBookingCancellationSuccessStringStateLiveData.observe(viewLifecycleOwner) {
                mViewModel.rentalBookingCancellationSuccessLocalizedTextLiveData.value =
                    RentalBookingCancellationSuccessLocalizedText.from(it)
            }
        }

        mViewModel.rentalBookingCancellationSuccessLocalizedTextLiveData.observe(viewLifecycleOwner) {
            with(mBinding) {
                rentalBookingCancellationSuccessToolbar.setMessageTitle(it.toolbarTitle)
                rentalBookingCancellationSuccessTitle.setText(it.title)
                // Credit note details are only shown when a tax invoice was requested
                rentalBookingCancellationSuccessDescription.setText(
                    if (navArgs.requestTaxInvoice) {
                        // When creditNoteDetails is null, the plain details text is shown even
                        // though a tax invoice was requested.
                        it.creditNoteDetails ?: it.details
                    } else {
                        it.details
                    }
                )
                rentalBookingCancellationSuccessOkBtn.setText(it.buttonText)
            }
        }

        // throttleLast passes on only the latest click in each 500 ms window. For example, three
        // taps within 500 ms produce one emit and one pop. Results are moved to the UI scheduler
        // because they touch navigation.
        subscriptions += mBinding.rentalBookingCancellationSuccessOkBtn.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e) {
                shareRentalBookingDetailViewModel.refreshActiveBookingEvent.emit(Unit)
                // Passing false keeps rentalTalnoTorFragment on the stack and removes only the
                // screens above it.
                findNavController().popBackStack(R.id.rentalTalnoTorFragment, false)
            }
    }
}
