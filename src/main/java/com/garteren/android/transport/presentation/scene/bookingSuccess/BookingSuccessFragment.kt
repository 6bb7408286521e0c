/*
 * Shows the result screen after a transport booking and leads on to the activity screen. On init
 * it themes the view, fills its texts from the activity-scoped localized strings, and picks the
 * message from the payment method in the navigation arguments. A tap on the details button sets
 * the refresh flag on the shared transport view model and then navigates, so the flag is set
 * before the next screen opens.
 */
package com.garteren.android.transport.presentation.scene.bookingSuccess

import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import app.datetime.text
import app.theme.Theme
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.transport.presentation.scene.main.TransportViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import com.garteren.android.databinding.FragmentTransportBookingSuccessBinding
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.transport.inject.BookingSuccessFragmentArgs as PaymentMethodArgs
import timber.log.Timber
import java.util.concurrent.TimeUnit

class BookingSuccessFragment : BookingSuccessFragmentBase(R.layout.fragment_transport_booking_success) {

    /**
     * Read lazily from the fragment's arguments; its paymentMethod string decides which message
     * init shows.
     */
    private val paymentMethodLazy by navArgs<PaymentMethodArgs>()

    /**
     * Scoped to the hosting activity, so these localized strings are shared with the activity's
     * other fragments.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    // Scoped to the transport screen's back-stack entry so it is shared with the other transport screens
    private val transportViewModel by hiltNavGraphViewModels<TransportViewModel>(R.id.transportFragment)

    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun init() {
        with(binding) {
            pattern.selectedTheme.set(Theme.WHITE_V2)
            title.text = lsViewModel.transportSuccessTitle.value
            // Only CASH gets the cash-specific content; any other result of fromString falls back
            // to the general success content.
            message.text = when (PaymentMethodType.fromString(paymentMethodLazy.paymentMethod)) {
                PaymentMethodType.CASH -> lsViewModel.textTransactionSuccessCashPaymentMethodContent.text()
                else -> lsViewModel.transportSuccessContent.text()
            }
            btnDetails.text = lsViewModel.transportSuccessDetailButton.value
            toolbar.setMessageTitle(lsViewModel.textCommonConfirm.value)

            // throttleFirst emits the first click and ignores further clicks for 500 ms, so a rapid
            // double tap navigates once. Errors are logged instead of crashing.
            subscriptions += btnDetails.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = {
                        transportViewModel.setRefreshLiveData(true)
                        navigateNext(BookingSuccessDirections.actionTransportBookingSuccessFragmentToTransportActivityFragment())
                    }
                )
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    /**
     * Binds to the layout given to the base constructor; init reads its views, so it must only be
     * used once the view exists.
     */
    private val binding by viewBinding(FragmentTransportBookingSuccessBinding::bind)
}
