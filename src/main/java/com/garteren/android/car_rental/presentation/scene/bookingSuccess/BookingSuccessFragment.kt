/*
 * Shows the screen reached after a car booking succeeds, wiring its two buttons to navigators and
 * its texts to localized strings. On the first init of an instance it captures the stored voucher
 * code and asks the shared car-rental view model to apply the voucher. For a new booking, not an
 * extension, it also sends one booking-complete analytics event built from the navigation
 * arguments. The voucher flag and captured code are instance fields, so a later init after the
 * view is rebuilt skips both steps. When the view is destroyed the stored voucher is cleared, but
 * the captured copy stays for this instance.
 */
package com.garteren.android.car_rental.presentation.scene.bookingSuccess

import app.analytics.AnalyticsEvent
import app.analytics.ParamValue
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import bookingsuccess.BookingDeeplinkNavigator
import bookingsuccess.BookingSuccessFragmentArgs
import bookingsuccess.BookingSuccessNavigator
import bookingsuccess.BookingSuccessTextBinder
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.presentation.scene.home.model.ShareHomeViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailViewModel
import com.garteren.android.car_rental.presentation.scene.main.model.ShareCarRentalViewModel
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel
import app.binding.BookingSuccessBinding
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.datetime.currencyFormat
import app.datetime.toDoubleFromCurrency
import app.datetime.toDoubleFromCurrencyOrBlank
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import app.util4.UserPreferences
import timber.log.Timber
import app.analytics2.AnalyticsTracker
import app.binding2.setViewNamingId

@AndroidEntryPoint
class BookingSuccessFragment :
    HiltBookingSuccessFragment(R.layout.fragment_car_booking_success) {

    @Inject
    lateinit var layoutManagerProvider: Provider<@JvmSuppressWildcards LinearLayoutManager>

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var identityUtil: UserPreferences

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    val evmeBookingDetailViewModel: EvmeBookingDetailViewModel by activityViewModels()
    val talnoTorViewModel: TalnoTorViewModel by activityViewModels()

    val shareCarRentalViewModel: ShareCarRentalViewModel by activityViewModels()
    val shareHomeViewModel: ShareHomeViewModel by activityViewModels()

    val binding by viewBinding(BookingSuccessBinding::bind)
    val args by navArgs<BookingSuccessFragmentArgs>()
    /**
     * Starts true and is set false inside the first init, so the voucher is applied and analytics
     * is logged once per fragment instance, even when init runs again for a rebuilt view.
     */
    private var isVoucherPending = true
    /**
     * Copy of the stored voucher code, taken before onDestroyView clears the stored one; the
     * analytics event reports it, or the text "null" when there was none.
     */
    private var appliedVoucherCode: String? = null

    override fun init() {
        // Remember the voucher and apply it only on the first init
        val isFirstInit = isVoucherPending
        if (isVoucherPending) {
            appliedVoucherCode = identityUtil.voucherCode?.code
            shareCarRentalViewModel.applyVoucher()
            isVoucherPending = false
        }
        shouldChangeStatusBarTintToDark = true
        // Each button stream uses throttleLast over 500 ms, so a burst of taps emits only the last
        // tap of each window and navigates once; errors go to Timber.
        with(subscriptions) {
            // Binder for talnotor button
            this += binding.detailsButton
                .clicks()
                .throttleLast(500L, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = BookingSuccessNavigator(this@BookingSuccessFragment)
                )
            // Binder for gotohome button
            this += binding.homeButton
                .clicks()
                .throttleLast(500L, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = BookingDeeplinkNavigator(
                        this@BookingSuccessFragment
                    )
                )

        }

        // Sets the ID for the success icon on the booking success screen.
        binding.clapImage.setViewNamingId(R.id.car_booking_success__icon_img)
        // Sets the ID for the title text on the booking success screen.
        binding.titleText.setViewNamingId(R.id.car_booking_success__content_title_txt)
        // Sets the ID for the success message description on the booking success screen.
        binding.messageContainer.setViewNamingId(R.id.car_booking_success__content_des_txt)
        // Sets the ID for the "My EVME" button on the booking success screen.
        binding.detailsButton.setViewNamingId(R.id.car_booking_success__talnotor_btn)
        // Sets the ID for the "Go to Home" button on the booking success screen.
        binding.homeButton.setViewNamingId(R.id.car_booking_success__gotohome_btn)

        // Observing with viewLifecycleOwner ties the text binder to the current view, so updates
        // stop when the view is destroyed and a new observer is added on the next init.
        with(lsViewModel.localizedStringStateLiveData) {
            observe(viewLifecycleOwner, BookingSuccessTextBinder(this@BookingSuccessFragment))
        }

        // Logged at most once per instance and never for a booking extension.
        if (isFirstInit && !args.isExtend) {
            logBookingCompleted(
                event = AnalyticsEvent.BOOKING_COMPLETED,
                startPeriod = args.selectedStartDate,
                price = toDoubleFromCurrency(args.price),
                discountPrice = args.discountPrice?.let { toDoubleFromCurrencyOrBlank(it) }
            )
        }
    }

    /**
     * The empty body makes a back press do nothing on this screen, so the user leaves through the
     * buttons instead.
     */
    override fun onBackPressed() {

    }

    override fun onDestroyView() {
        // Clears the stored voucher before the base teardown; the code already captured in
        // appliedVoucherCode is kept for this instance.
        identityUtil.voucherCode = null
        super.onDestroyView()
    }

    /**
     * Turns the navigation arguments into the analytics payload, putting the text "null" in place
     * of any blank or missing text field.
     */
    private fun logBookingCompleted(
        event: AnalyticsEvent,
        startPeriod: FlexibleDateTime,
        price: Double,
        discountPrice: Double?
    ) {
        val today = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Round-tripping through toString and the yyyy-MM-dd pattern yields the same date, since
        // LocalDate prints in that ISO form; both dates feed the day count below.
        val todayFormatted = LocalDate.parse(today.toString(), formatter)
        val startPeriodFormatted =
            LocalDate.parse(startPeriod.localDateTime.toLocalDate().toString(), formatter)
        // Only BOOKING_COMPLETED sends the service area name; any other event sends null.
        val areaNameEn = when (event) {
            AnalyticsEvent.BOOKING_COMPLETED -> args.resellerServiceArea?.areaNameEn
            else -> null
        }
        // Example: price 1000 with discountPrice 800 gives discount 200 and net price 800, while
        // without a discount price the discount is "null" and the net price is the full price. A
        // start three days after today gives advancedBookingTime 3, or a negative count for a past
        // start. A 7-day package starting on day 10 ends on day 17. The service type is the self
        // pick-up key when isSelfPickUp is set, otherwise the delivery key.
        analyticManager.logBookingComplete(
            event = event,
            carBrandName = args.carModel.brandName.ifEmpty { null } ?: "null",
            carModelName = args.carModel.name?.ifEmpty { null } ?: "null",
            carColor = args.carModel.modelColors.firstOrNull()?.color?.ifEmpty { null } ?: "null",
            packagePrice = price.currencyFormat().ifEmpty { null } ?: "null",
            packagePlan = args.selectedPackage.duration,
            bookingStartDate = startPeriod.localDateTime.toLocalDate().toString().ifEmpty { null }
                ?: "null",
            bookingEndDate = startPeriod.localDateTime.toLocalDate()
                .plusDays(args.selectedPackage.duration.toLong()).toString()
                .ifEmpty { null } ?: "null",
            discount = discountPrice?.let {
                (price - it).currencyFormat().ifEmpty { null }
            } ?: "null",
            bookingNetPrice = discountPrice?.currencyFormat()
                ?: price.currencyFormat().ifEmpty { null } ?: "null",
            advancedBookingTime = ChronoUnit.DAYS.between(todayFormatted, startPeriodFormatted).toInt(),
            voucherCode = appliedVoucherCode ?: "null",
            serviceType = ParamValue.SERVICE_TYPE_SELF_PICK_UP.key.takeIf { args.isSelfPickUp }
                ?: ParamValue.SERVICE_TYPE_DELIVER_BY_EVME.key,
            serviceLocation = areaNameEn,
            bookingDetailId = args.bookingDetailId,
            bookingId = args.bookingId,
            customerType = identityUtil.customerType,
            voucherType = identityUtil.voucherCode?.discountType
        )
    }
}
