/*
 * Shows the result screen after a booking cancellation succeeds. It binds localized text through
 * CancellationMessageBinder, logs one "cancel completed" analytics event built from the navigation
 * arguments, and turns OK taps into a view-model event. init wires everything against
 * activity-scoped view models, so their state is shared with other fragments in the same activity.
 * The OK click only sets navigateToTalnoTorEvent on the view model; the CancellationNavigator
 * observer registered earlier in init reacts to it. The analytics event is sent only when the
 * arguments carry a subscription item.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess

import app.analytics.ParamValue
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import booking.cancellation.BookingCancellationSuccessFragmentArgs
import booking.cancellation.CancellationMessageBinder
import booking.cancellation.CancellationNavigator
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.presentation.scene.main.CarRentalViewModel
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.binding.BookingCancellationSuccessBinding as FragmentBookingCancellationSuccessBinding
import app.datetime.currencyFormat
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import app.analytics2.AnalyticsTracker

class BookingCancellationSuccessFragment :
    HiltBookingCancellationSuccessFragment(R.layout.fragment_booking_cancellation_success) {

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    override var shouldChangeStatusBarTintToDark: Boolean = true

    val binding by viewBinding(FragmentBookingCancellationSuccessBinding::bind)

    /**
     * Activity-scoped, so the event set on OK is seen by observers of the same instance, including
     * the one registered in init.
     */
    private val mViewModel by activityViewModels<BookingCancellationSuccessViewModel>()

    private val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    val carRentalViewModel by activityViewModels<CarRentalViewModel>()
    val talnoTorViewModel by activityViewModels<TalnoTorViewModel>()

    private val args: BookingCancellationSuccessFragmentArgs by navArgs()

    /**
     * Empty until init fills both from ParamValue keys; the analytics block reads them afterwards.
     */
    private var selfPickUpServiceType: String = ""
    private var deliverByEvmeServiceType: String = ""

    override fun init() {
        setEvmeToolbarListener(binding.toolbar)
        lsViewModel.localizedStringStateLiveData.observe(
            viewLifecycleOwner,
            Observer(CancellationMessageBinder(this))
        )

        mViewModel.navigateToTalnoTorEvent.observe(
            viewLifecycleOwner,
            CancellationNavigator(this)
        )

        selfPickUpServiceType = ParamValue.SERVICE_TYPE_SELF_PICK_UP.key
        deliverByEvmeServiceType = ParamValue.SERVICE_TYPE_DELIVER_BY_EVME.key

        // If the confirm model or its subscriptionsItem is null, the whole analytics block is
        // skipped and nothing is logged.
        args.bookingCancellationConfirmModel?.subscriptionsItem?.let { subscription ->

            val summaryCancelCharge = args.bookingCancellationConfirmModel?.summaryCancelCharge

            val carBrand = subscription.carModel.brand.name
            // Missing optional fields are sent as the literal text "null", so every analytics
            // parameter is a non-null string.
            val carModel = subscription.carModel.name ?: "null"
            val carColor = subscription.carModel.color ?: "null"
            // When a discount exists, the reported price is the charged price plus the discount,
            // e.g. charged 900 and discount 100 give 1000 formatted; otherwise it is the charged
            // price alone.
            val price = subscription.discountPrice?.let {
                subscription.chargedPrice.plus(it)
                    .currencyFormat() ?: subscription.chargedPrice.currencyFormat()
            } ?: subscription.chargedPrice.currencyFormat()
            val packageSubscription = subscription.packagePrice.durationDay
            val isExtend = if (subscription.isExtend) "extend" else "normal"
            // Time of day is dropped; LocalDate.toString gives the ISO yyyy-MM-dd form.
            val startDate =
                subscription.startDate.localDateTime
                    .toLocalDate()
                    .toString()
            val endDate =
                subscription.endDate.localDateTime
                    .toLocalDate()
                    .toString()
            val displayStatus = subscription.displayStatus.displayStatusForAnalytics
            val discount = subscription.discountPrice?.let { it.currencyFormat() } ?: "null"
            val totalPrice = subscription.chargedPrice.currencyFormat()
            val promotionCode = this.args.voucherCode ?: "null"
            val displayStatusView: BookingStatus = subscription.displayStatus

            // Chooses the reported cancellation charge. ARRIVING_SOON reports the refund. A zero
            // charged price reports cancelFee plus monthlyPackagePrice. Otherwise the three-day,
            // one-week and one-month durations report "null" and other durations report that same
            // sum. A zero result or a missing summary gives "null".
            val subsCharge: String =
                summaryCancelCharge?.let {
                    if (displayStatusView == BookingStatus.ARRIVING_SOON) {
                        if (summaryCancelCharge.refund == 0.0) "null" else summaryCancelCharge.refund.currencyFormat()
                    } else {
                        if (subscription.chargedPrice == 0.0) {
                            // The conditional adds 0.0 when the monthly price is zero, so this is
                            // just the plain sum, e.g. fee 500 plus monthly 1500 gives 2000.
                            val charge = summaryCancelCharge.cancelFee
                                .plus(if (summaryCancelCharge.monthlyPackagePrice != 0.0) summaryCancelCharge.monthlyPackagePrice else 0.0)

                            if (charge == 0.0) "null" else charge.currencyFormat()
                        } else {
                            // Matched by durationDay only, so any package whose day count equals
                            // one of these durations reports no charge.
                            if (listOf(
                                    CarPackagePrice.THREE_DAY.duration,
                                    CarPackagePrice.ONE_WEEK.duration,
                                    CarPackagePrice.ONE_MONTH.duration
                                ).contains(subscription.packagePrice.durationDay)
                            ) {
                                "null"
                            } else {
                                val charge = summaryCancelCharge.cancelFee
                                    .plus(if (summaryCancelCharge.monthlyPackagePrice != 0.0) summaryCancelCharge.monthlyPackagePrice else 0.0)

                                if (charge == 0.0) "null" else charge.currencyFormat()
                            }
                        }
                    }
                } ?: "null"

            // Independent of status: a missing or zero refund is reported as "null", e.g. 0.0
            // becomes "null" and 250.0 is formatted.
            val refundAmount: String =
                summaryCancelCharge?.refund?.let { refund -> if (refund == 0.0) "null" else refund.currencyFormat() }
                    ?: "null"

            val serviceType =
                if (subscription.isSelfPickUp) selfPickUpServiceType else deliverByEvmeServiceType

            // May be null and is passed on as is, unlike the other optional fields.
            val rentalAgent = subscription.booking?.reseller?.nameEn

            // Parameters are positional, so this order must match the tracker method's parameter
            // order exactly.
            analyticManager.logMyBookingCancelCompleted(
                carBrand,
                carModel,
                carColor,
                price,
                packageSubscription,
                isExtend,
                startDate,
                endDate,
                displayStatus,
                discount,
                totalPrice,
                promotionCode,
                subsCharge,
                refundAmount,
                serviceType,
                rentalAgent,
                this.args.voucherType
            )
        }

        // throttleLast emits only the last tap in each 300 ms window, so a burst of taps sets the
        // event once per window. observeOn moves the setter onto the UI scheduler. The disposable
        // joins the inherited subscriptions collection, and errors are only logged.
        subscriptions += binding.okButton.clicks()
            .throttleLast(300L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { mViewModel.setNavigateToTalnoTorEvent() }
            )
    }
}
