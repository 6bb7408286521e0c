/*
 * Builds the booking-cancellation screen for a car-rental subscription: it shows a refund and fee
 * timeline, the return details and the buttons that lead to the next steps of cancelling. init
 * wires LiveData observers from the shared, activity-scoped view models and hands them this
 * fragment, then binds throttled click streams that either navigate or call methods on
 * BookingCancellationViewModel. mappingDataToView is the main rendering path. It picks a timeline
 * layout from the booking's display status and package length, records flatFeeValue on the view
 * model and, for monthly packages, sets selectedReturnDate, which goToPickUpDate later sends on.
 * The inflated view is cached in rootLayout, and isFirstCreate gates the one-time setup, so the
 * order onCreateView then init matters.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellation

import app.analytics.AnalyticsEvent as AnalyticEvent
import app.analytics.ParamValue as ServiceType
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.carrental.cancellation.BookingCancellationFragmentArgs
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.DocumentDetailNavigator as NavigateToCancellationDocumentObserver
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.ConfirmNavigator as NavigateToCancellationConfirmObserver
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.TimeslotPickerNavigator as TimeslotPickerObserver
import app.carrental.cancellation.WarningDialog as Error48HTimeoutObserver
import app.carrental.cancellation.ErrorDialog as GeneralErrorObserver
import app.carrental.cancellation.PickUpDateClick as GoToReturnDateObserver
import app.carrental.cancellation.BindCancellationTexts as LocalizedStringObserver
import app.carrental.cancellation.ReturnStatus
import app.carrental.cancellation.SubscriptionUpdate as SubscriptionsItemObserver
import app.carrental.cancellation.CancelChargeSummary as SummaryCancelChargeObserver
import app.carrental.cancellation.ConfirmDialog as UnavailableDateObserver
import app.carrental.cancellation.ReturnTaskDisplay as UpdateAddressObserver
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.model.PickAddressType
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.data.model.cancellation.cancel_period.SummaryCancelCharge
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailViewModel
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsViewModel
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.binding.FragmentBookingCancellationBinding
import app.util4.UserPreferences as IdentityUtil
import app.util4.Language
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.navigation.result.SavedStateResultObserver
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import app.booking.model.RentalDuration as RefundPeriod
import timber.log.Timber
import app.datetime.DateUtils
import app.datetime.currencyFormat
import app.carrental.util.currencyFormatter
import app.datetime.displayDMMMYY
import java.util.concurrent.TimeUnit

/**
 * Reads its booking from mViewModel.subscriptionsItem and its texts from the localized-string
 * fields, so those fields must be filled before mappingDataToView or the timeline helpers run;
 * until then every text they write is empty.
 */
class BookingCancellationFragment :
    BookingCancellationFragmentBase(R.layout.fragment_booking_cancellation) {

    companion object {
        const val NO_FLAT_FEE = 0
    }

    /**
     * These three are lateinit and are used in init, logPageViewed and the date formatting, so
     * they must be set before the view is created or a read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var identityUtil: IdentityUtil
    lateinit var analyticManager: AnalyticsTracker
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * Holds the root of the first inflated binding, so later onCreateView calls return the same
     * view instead of inflating again; binding is assigned only on that first inflation.
     */
    private var rootLayout: ConstraintLayout? = null
    lateinit var binding: FragmentBookingCancellationBinding
    /**
     * Set by onCreateView: true only on the call that inflated the view. init uses it to run the
     * one-time setup only once.
     */
    private var isFirstCreate: Boolean = false
    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * All view models except carDetailViewModel come from activityViewModels, so their state is
     * shared with other screens in the same activity; carDetailViewModel is scoped to this
     * fragment.
     */
    private val viewModelMore: MoreBookingDetailViewModel by activityViewModels()
    private val carDetailViewModel: CarDetailsViewModel by viewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    val mViewModel: BookingCancellationViewModel by activityViewModels()
    internal val bookingDetailViewModel: EvmeBookingDetailViewModel by activityViewModels()

    /**
     * Gives isSelfPickup, voucherCode and voucherType; isSelfPickup is copied into isSelfPickUp
     * only on first creation.
     */
    internal val navArgs by navArgs<BookingCancellationFragmentArgs>()

    /**
     * When true, init logs the page-viewed event each time it runs, not only on first creation.
     */
    var shouldLogPageView: Boolean = false
    /**
     * Not read or written anywhere else in this class.
     */
    var selectedTimeSlot: TimeSlotsItem? = null
    /**
     * Loaded once from remote config in init and used in the flat-fee description and as
     * flatFeeValue for ARRIVING_SOON bookings inside the fee period.
     */
    private var cancellationFlatFee: Int = 0
    /**
     * Picks which return UI is shown (self-return info and timeslot button, or the delivery
     * layout) and which address screen the address button opens.
     */
    var isSelfPickUp: Boolean = false

    // localized string
    var pageTitle: String = ""
    /**
     * The title and description templates below hold the placeholder tokens read into
     * percentPlaceholder, datePlaceholder and numberPlaceholder; mappingDataToView and
     * setupMonthlyPackageTimeline swap those tokens for dates, percents and amounts with
     * String.replace.
     */
    var pageDescription: String = ""
    var freeCancellationTitleTemplate: String = ""
    var flatFeeDescriptionTemplate: String = ""
    var cancellationPolicyPrefix: String = ""
    var cancellationPolicyLinkText: String = ""
    var cancellationFeeText: String = ""
    var freeCancellationDescription: String = ""
    var flatFeeTitleTemplate: String = ""
    var noRefundTitleTemplate: String = ""
    var noRefundDescription: String = ""
    var partialRefundDescriptionTemplate: String = ""
    var partialRefundTitleTemplate: String = ""
    var returnDetailTitle: String = ""
    var returnDetailSubtitle: String = ""
    var returnAddressLabel: String = ""
    var returnRemarkLabel: String = ""
    var returnTimeLabel: String = ""
    var noRefundPercent: String = ""
    var partialRefundPercent: String = ""
    /**
     * Read from string resources in init on first creation; until then, replace calls in the
     * rendering methods use the empty default.
     */
    var percentPlaceholder: String = ""
    var datePlaceholder: String = ""
    var numberPlaceholder: String = ""
    var noRefundDetailTemplate: String = ""
    var noRefundPercentTemplate: String = ""
    var arrivingSoonTitle: String = ""
    var arrivingSoonDescription: String = ""
    var readyToDriveTitle: String = ""
    var readyToDriveDescription: String = ""
    var noticeTitle: String = ""
    var noticeDescription: String = ""
    var noCancelTitle: String = ""
    var returnDetailNote: String = ""
    var returnAddressSource: String = ""

    //variable for next screen
    private var selfPickUpServiceType: String = ""
    /**
     * Both are set from analytics ParamValue keys in init and used only in logPageViewed, which
     * picks one by the booking's isSelfPickUp.
     */
    private var deliverServiceType: String = ""
    /**
     * Defaults to the date the fragment was created. setupMonthlyPackageTimeline moves it to a
     * period end, and goToPickUpDate passes it on to the return-date picker.
     */
    private var selectedReturnDate: LocalDate = LocalDate.now()

    /**
     * Sets the fee notice and the Next button from the booking status. ARRIVING_SOON shows the
     * notice only when a price was charged and enables Next; READY_TO_DRIVE hides the notice and
     * disables Next. Any other status leaves both views as they were.
     */
    internal fun displayToastMessage() {
        // Exact comparison with 0.0: a charged price of 0.0 counts as free, and any other value,
        // however small, counts as charged.
        val isFree = mViewModel.subscriptionsItem.chargedPrice == 0.0
        when (mViewModel.subscriptionsItem.displayStatus) {
            BookingStatus.ARRIVING_SOON -> {
                binding.cancellationFeeNotice.isVisible = !isFree
                binding.nextButton.isEnabled = true
            }
            BookingStatus.READY_TO_DRIVE -> {
                binding.cancellationFeeNotice.visibility = View.GONE
                binding.nextButton.isEnabled = false
            }
            else -> {}
        }
    }

    /**
     * Opens the return-date picker with the booking, the return date held in a copy of
     * summaryCancelCharge, and this fragment's selectedReturnDate. The last one is the default
     * creation date unless setupMonthlyPackageTimeline has moved it.
     */
    internal fun goToPickUpDate() {
        navigateNext(
            BookingCancellationFragmentDirections.actionBookingCancellationFragmentToCancelReturnDatePickerFragment(
                mViewModel.subscriptionsItem,
                mViewModel.summaryCancelCharge.copy().selectedReturnDate,
                selectedReturnDate
            )
        )
    }

    /**
     * Renders the cancellation terms for one booking. ARRIVING_SOON shows a two-step
     * free-then-flat-fee timeline and hides the return details. READY_TO_DRIVE picks a layout by
     * package length and always fills the return-detail block. Any other status only sets the
     * free-charge layout's visibility.
     */
    internal fun mappingDataToView(item: SubscriptionsItem) {
        // The free-charge layout depends only on the charged price, whatever the status.
        val isFree = item.chargedPrice == 0.0
        binding.freeChargeLayout.isVisible = isFree
        if (item.displayStatus == BookingStatus.ARRIVING_SOON) {
            // free cancellation is only possible until 7 days before the start date
            val isBeforeFeePeriod =
                ZonedDateTime.now().isBefore(item.startDate.zonedDateTime.minusDays(7))
            // Built up front because it is used both as the second step of the timeline and, after
            // the fee date, as the text under the fee.
            val flatFeeDescription = flatFeeDescriptionTemplate.replace(
                numberPlaceholder,
                cancellationFlatFee.currencyFormatter()
            )
            val flatFeeMessage: String
            // Example: with the start at day 10, the fee date is day 3. On day 2 this branch
            // records a flatFeeValue of 0.0 and shows the free text. On day 5 the else branch
            // records cancellationFlatFee, or 0.0 if nothing was charged.
            if (isBeforeFeePeriod) {
                mViewModel.flatFeeValue = (0.0)
                flatFeeMessage = freeCancellationDescription
            } else {
                mViewModel.flatFeeValue = (
                    if (mViewModel.subscriptionsItem.chargedPrice != 0.0) cancellationFlatFee.toDouble() else 0.0
                )
                flatFeeMessage = flatFeeDescription
            }
            // Both steps are labelled with the same date, start minus 7 days: the end of the free
            // period is also the start of the flat fee.
            setupTimeline(
                ReturnStatus.ARRIVING_SOON,
                freeCancellationTitleTemplate.replace(
                    datePlaceholder,
                    displayDMMMYY(item.startDate.localDateTime.minusDays(7), identityUtil.languageCode)
                ),
                freeCancellationDescription,
                flatFeeTitleTemplate.replace(
                    datePlaceholder,
                    displayDMMMYY(item.startDate.localDateTime.minusDays(7), identityUtil.languageCode)
                ),
                flatFeeDescription
            )
            // The timeline and the policy link are rendered before the fee text is set; the fee
            // text does not depend on either.
            setupCancellationPolicyText()
            binding.flatFeeText.text = flatFeeMessage
            // Return details are shown only for bookings already in READY_TO_DRIVE.
            binding.returnDetail.returnInfoLayout.visibility = View.GONE
        } else if (item.displayStatus == BookingStatus.READY_TO_DRIVE) {
            // Matched against the durationDay of each CarPackagePrice entry. A duration that
            // matches no branch leaves the timeline views untouched, but the return-detail texts
            // below are still filled.
            when (item.packagePrice.durationDay) {
                // Three-day packages use the single-step timeline with a no-refund date one
                // RentalDuration.ONE_DAY after the start. The step is hidden when nothing was
                // charged.
                CarPackagePrice.THREE_DAY.duration -> {
                    binding.oneStepTimeline.title.text = noRefundTitleTemplate.replace(
                        datePlaceholder,
                        displayDMMMYY(
                            item.startDate.localDateTime.plusDays(RefundPeriod.ONE_DAY.day.toLong()),
                            identityUtil.languageCode
                        )
                    )
                    binding.oneStepTimeline.description.text = noRefundDescription
                    binding.oneStepTimeline.dot.setImageDrawable(
                        ContextCompat.getDrawable(nonNullContext, R.drawable.ellipse_yellow)
                    )
                    binding.oneStepTimeline.icon.setImageDrawable(
                        ContextCompat.getDrawable(nonNullContext, R.drawable.ic_non_refund)
                    )
                    binding.oneStepTimeline.root.isVisible =
                        mViewModel.subscriptionsItem.chargedPrice != 0.0
                    setupCancellationPolicyText()
                }
                // One-week packages: the partial-refund step and the no-refund step share one
                // date, start plus RentalDuration.THREE_DAY, so the timeline reads as refundable
                // until that date and non-refundable from it.
                CarPackagePrice.ONE_WEEK.duration -> {
                    setupTimeline(
                        ReturnStatus.READY_TO_DRIVE,
                        partialRefundTitleTemplate.replace(
                            datePlaceholder,
                            displayDMMMYY(
                                item.startDate.localDateTime.plusDays(RefundPeriod.THREE_DAY.day.toLong()),
                                identityUtil.languageCode
                            )
                        ),
                        partialRefundDescriptionTemplate.replace(percentPlaceholder, partialRefundPercent),
                        noRefundTitleTemplate.replace(
                            datePlaceholder,
                            displayDMMMYY(
                                item.startDate.localDateTime.plusDays(RefundPeriod.THREE_DAY.day.toLong()),
                                identityUtil.languageCode
                            )
                        ),
                        noRefundDescription
                    )
                    setupCancellationPolicyText()
                }
                // One-month packages follow the same two-step pattern, with the boundary start
                // plus RentalDuration.FIFTEEN_DAY.
                CarPackagePrice.ONE_MONTH.duration -> {
                    setupTimeline(
                        ReturnStatus.READY_TO_DRIVE,
                        partialRefundTitleTemplate.replace(
                            datePlaceholder,
                            displayDMMMYY(
                                item.startDate.localDateTime.plusDays(RefundPeriod.FIFTEEN_DAY.day.toLong()),
                                identityUtil.languageCode
                            )
                        ),
                        partialRefundDescriptionTemplate.replace(percentPlaceholder, partialRefundPercent),
                        noRefundTitleTemplate.replace(
                            datePlaceholder,
                            displayDMMMYY(
                                item.startDate.localDateTime.plusDays(RefundPeriod.FIFTEEN_DAY.day.toLong()),
                                identityUtil.languageCode
                            )
                        ),
                        noRefundDescription
                    )
                    setupCancellationPolicyText()
                }
                // Multi-month packages are split into 30-day periods by
                // setupMonthlyPackageTimeline, which also sets selectedReturnDate.
                CarPackagePrice.THREE_MONTH.duration -> setupMonthlyPackageTimeline(item)
                CarPackagePrice.SIX_MONTH.duration -> setupMonthlyPackageTimeline(item)
                CarPackagePrice.TWELVE_MONTH.duration -> setupMonthlyPackageTimeline(item)
            }
            // Labels come from the localized fields. Values come from returnTask; when returnTask
            // is null the time shows "-" and the address is given null.
            binding.returnDetail.titleText.text = returnDetailTitle
            binding.returnDetail.subtitleText.text = returnDetailSubtitle
            binding.returnDetail.noteText.text = returnDetailNote
            binding.returnDetail.addressLabel.text = returnAddressLabel
            binding.returnDetail.addressText.text = item.returnTask?.fullAddress
            binding.returnDetail.timeLabel.text = returnTimeLabel
            // A missing returnTask is shown as "-".
            binding.returnDetail.timeText.text =
                item.returnTask?.let { "${it.startTime} - ${it.endTime}" } ?: "-"
            binding.returnDetail.remarkLabel.text = returnRemarkLabel
            // A missing or blank remark shows "-" rather than empty space.
            binding.returnDetail.remarkText.text =
                if (item.returnTask?.remark.isNullOrBlank()) "-" else item.returnTask?.remark
        }
    }

    /**
     * Builds the policy line as HTML, a plain prefix followed by an anchor around the link text,
     * so only the link text is styled as a link.
     */
    private fun setupCancellationPolicyText() {
        binding.cancellationPolicyLink.text = HtmlCompat.fromHtml(
            "$cancellationPolicyPrefix <a href=\"app://cancellation.example\">$cancellationPolicyLinkText</a>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Without LinkMovementMethod the anchor in a TextView would render but not respond to
        // taps.
        binding.cancellationPolicyLink.movementMethod = LinkMovementMethod.getInstance()
        binding.cancellationPolicyLink.setLinkTextColor(
            ContextCompat.getColor(nonNullContext, R.color.blue_link)
        )
    }

    /**
     * Renders the timeline for packages counted in 30-day periods. Inside the last period the
     * single no-cancellation timeline is shown and the return date is the package end. Otherwise
     * the loop finds the period containing today and labels the two-step timeline with its end
     * date, which becomes selectedReturnDate.
     */
    private fun setupMonthlyPackageTimeline(item: SubscriptionsItem) {
        // Integer division: 90 days gives 3 periods, 180 gives 6. Any days beyond a multiple of 30
        // are dropped.
        val months = item.packagePrice.durationDay / 30
        val now = ZonedDateTime.now()
        val today = now.toLocalDate()
        // The clock time is taken through DateUtils.inThai, but the date in today comes from the
        // device zone. The two can disagree near midnight when the device is not on that zone.
        val currentTime = DateUtils.inThai(now).toLocalTime()
        // The cut-off decides, on a boundary day, whether that day still belongs to the period
        // that ends on it: before the cut-off it does, after the cut-off the next period applies.
        val cutOffTime = DateUtils.convertToLocalTime(firebaseRemoteConfigManager.paymentCutOffTime)
        // The if below has three cases, since && binds tighter than ||: the last-period start day
        // after the cut-off, any day strictly between that start and endDate, or endDate itself.
        // Example: endDate is day 90, so day 60 after the cut-off, days 61 to 89, and day 90 all
        // take the first branch.
        val lastPeriodStart = item.endDate.localDateTime.minusDays(30).toLocalDate()
        val endDate = item.endDate.localDateTime.toLocalDate()
        val startDate = item.startDate.localDateTime.toLocalDate()
        // within the last 30 days of the package no cancellation is possible any more
        if (today.isEqual(lastPeriodStart) && currentTime > cutOffTime ||
            today.isAfter(lastPeriodStart) && today.isBefore(endDate) ||
            today.isEqual(endDate)
        ) {
            // The date shown is endDate minus 30, the start of the last period, and not the end.
            val title = noRefundTitleTemplate.replace(
                datePlaceholder,
                DateUtils.displayDMMMYY(endDate.minusDays(30), identityUtil.languageCode)
            )
            val description = noRefundPercentTemplate.replace(percentPlaceholder, noRefundPercent)
            val isFree = mViewModel.subscriptionsItem.chargedPrice == 0.0
            binding.lastPeriodTimeline.dot.setImageDrawable(
                ContextCompat.getDrawable(nonNullContext, R.drawable.ellipse_red)
            )
            binding.lastPeriodTimeline.icon.setImageDrawable(
                ContextCompat.getDrawable(nonNullContext, R.drawable.ic_no_cancellation_free)
            )
            binding.lastPeriodTimeline.line.setBackgroundColor(
                ContextCompat.getColor(nonNullContext, R.color.red_error)
            )
            binding.lastPeriodTimeline.title.text = title
            binding.lastPeriodTimeline.description.text = description
            binding.lastPeriodTimeline.root.isVisible = !isFree
            // In the last period the return date is fixed to the package end.
            selectedReturnDate = endDate
        } else {
            // find the 30-day period that contains today
            for (month in 1..months) {
                // Example: startDate is day 0 and today is day 45. Month 1 gives periodEnd day 30,
                // which matches neither test. Month 2 gives day 60, today is before it, so the
                // timeline is labelled day 60 and selectedReturnDate stays day 60. If no month
                // matches, selectedReturnDate keeps the last periodEnd tried and no timeline is
                // set up.
                val periodEnd = startDate.plusDays((month * 30).toLong())
                selectedReturnDate = periodEnd
                val periodEndText = DateUtils.displayDMMMYY(periodEnd, identityUtil.languageCode)
                // The first test covers any day from startDate up to the day before periodEnd. The
                // second covers periodEnd itself before the cut-off.
                if ((today.isEqual(startDate) || today.isAfter(startDate)) && today.isBefore(periodEnd) ||
                    today.isEqual(periodEnd) && currentTime < cutOffTime
                ) {
                    setupTimeline(
                        ReturnStatus.NO_CANCELLATION,
                        partialRefundTitleTemplate.replace(datePlaceholder, periodEndText),
                        noRefundPercentTemplate.replace(percentPlaceholder, noRefundPercent),
                        noRefundTitleTemplate.replace(datePlaceholder, periodEndText),
                        noRefundDetailTemplate.replace(percentPlaceholder, noRefundPercent)
                    )
                    break
                }
                // Once the cut-off has passed on a period-end day, the labels move on to the
                // following period end, (month + 1) * 30 days after startDate. selectedReturnDate
                // moves on to that same date.
                if (today.isEqual(periodEnd) && currentTime > cutOffTime) {
                    // Example: today is day 30 after the cut-off with month 1. The labels and
                    // selectedReturnDate move to day 60.
                    selectedReturnDate = startDate.plusDays(((month + 1) * 30).toLong())
                    val nextPeriodEndText = DateUtils.displayDMMMYY(
                        startDate.plusDays(((month + 1) * 30).toLong()),
                        identityUtil.languageCode
                    )
                    setupTimeline(
                        ReturnStatus.NO_CANCELLATION,
                        partialRefundTitleTemplate.replace(datePlaceholder, nextPeriodEndText),
                        noRefundPercentTemplate.replace(percentPlaceholder, noRefundPercent),
                        noRefundTitleTemplate.replace(datePlaceholder, nextPeriodEndText),
                        noRefundDetailTemplate.replace(percentPlaceholder, noRefundPercent)
                    )
                    break
                }
            }
        }
        setupCancellationPolicyText()
    }

    /**
     * Colours the two-step timeline by status, then sets all four texts. ARRIVING_SOON shows grey
     * then red, READY_TO_DRIVE green then yellow, NO_CANCELLATION red for both steps. Any other
     * status leaves the previous icons and colours in place but still replaces the texts.
     */
    private fun setupTimeline(
        status: ReturnStatus,
        firstTitle: String,
        firstDescription: String,
        secondTitle: String,
        secondDescription: String
    ) {
        when (status) {
            ReturnStatus.NO_CANCELLATION -> {
                binding.twoStepTimeline.firstDot.setImageDrawable(
                    ContextCompat.getDrawable(nonNullContext, R.drawable.ellipse_red)
                )
                binding.twoStepTimeline.firstIcon.setImageDrawable(
                    ContextCompat.getDrawable(nonNullContext, R.drawable.ic_no_cancellation_free)
                )
                binding.twoStepTimeline.firstLine.setBackgroundColor(
                    ContextCompat.getColor(nonNullContext, R.color.red_error)
                )
                binding.twoStepTimeline.secondDot.setImageDrawable(
                    ContextCompat.getDrawable(nonNullContext, R.drawable.ellipse_red)
                )
                binding.twoStepTimeline.secondIcon.setImageDrawable(
                    ContextCompat.getDrawable(nonNullContext, R.drawable.ic_no_cancellation_free)
                )
                binding.twoStepTimeline.secondLine.setBackgroundColor(
                    ContextCompat.getColor(nonNullContext, R.color.red_error)
                )
            }
            ReturnStatus.ARRIVING_SOON -> {
                binding.twoStepTimeline.firstDot.setImageDrawable(
                    ContextCompat.getDrawable(nonNullContext, R.drawable.ellipse_grey)
                )
                binding.twoStepTimeline.firstIcon.setImageDrawable(
                    ContextCompat.getDrawable(nonNullContext, R.drawable.ic_no_cancellation_free)
                )
                binding.twoStepTimeline.firstLine.setBackgroundColor(
                    ContextCompat.getColor(nonNullContext, R.color.magnetic_grey_600)
                )
                binding.twoStepTimeline.secondDot.setImageDrawable(
                    ContextCompat.getDrawable(nonNullContext, R.drawable.ellipse_red)
                )
                binding.twoStepTimeline.secondIcon.setImageDrawable(
                    ContextCompat.getDrawable(nonNullContext, R.drawable.ic_no_cancellation_free)
                )
                binding.twoStepTimeline.secondLine.setBackgroundColor(
                    ContextCompat.getColor(nonNullContext, R.color.red_error)
                )
            }
            ReturnStatus.READY_TO_DRIVE -> {
                binding.twoStepTimeline.firstDot.setImageDrawable(
                    ContextCompat.getDrawable(nonNullContext, R.drawable.ellipse_green)
                )
                binding.twoStepTimeline.firstIcon.setImageDrawable(
                    ContextCompat.getDrawable(nonNullContext, R.drawable.ic_refundable)
                )
                binding.twoStepTimeline.firstLine.setBackgroundColor(
                    ContextCompat.getColor(nonNullContext, R.color.green_success)
                )
                binding.twoStepTimeline.secondDot.setImageDrawable(
                    ContextCompat.getDrawable(nonNullContext, R.drawable.ellipse_yellow)
                )
                binding.twoStepTimeline.secondIcon.setImageDrawable(
                    ContextCompat.getDrawable(nonNullContext, R.drawable.ic_non_refund)
                )
                binding.twoStepTimeline.secondLine.setBackgroundColor(
                    ContextCompat.getColor(nonNullContext, R.color.yellow_alert)
                )
            }
            else -> {}
        }
        binding.twoStepTimeline.firstTitle.text = firstTitle
        binding.twoStepTimeline.firstDescription.text = firstDescription
        binding.twoStepTimeline.secondTitle.text = secondTitle
        binding.twoStepTimeline.secondDescription.text = secondDescription
        // The whole timeline is hidden for bookings with a charged price of exactly 0.0, even
        // after its texts are set.
        binding.twoStepTimeline.root.isVisible = mViewModel.subscriptionsItem.chargedPrice != 0.0
    }

    /**
     * Sends the page-viewed analytics event built from the current booking and the navigation
     * arguments.
     */
    fun logPageViewed() {
        val item = mViewModel.subscriptionsItem
        // The full-price argument is chargedPrice plus discountPrice when a discount exists:
        // 9000.0 charged with 1000.0 discount is sent as the formatted 10000.0. Missing discount
        // and voucher values are sent as the string "null", and missing model name or colour as an
        // empty string.
        analyticManager.logMyBookingCancelAction(
            AnalyticEvent.MY_BOOKING_CANCEL_PAGE_VIEWED,
            item.carModel.brand.name,
            item.carModel.name ?: "",
            item.carModel.color ?: "",
            item.discountPrice?.let { (item.chargedPrice + it).currencyFormat() }
                ?: item.chargedPrice.currencyFormat(),
            item.packagePrice.durationDay,
            if (item.isExtend) "extend" else "normal",
            item.startDate.localDateTime.toLocalDate().toString(),
            item.endDate.localDateTime.toLocalDate().toString(),
            item.displayStatus.displayStatusForAnalytics,
            item.discountPrice?.currencyFormat() ?: "null",
            item.chargedPrice.currencyFormat(),
            navArgs.voucherCode ?: "null",
            if (mViewModel.subscriptionsItem.isSelfPickUp) selfPickUpServiceType else deliverServiceType,
            item.booking?.reseller?.nameEn,
            navArgs.voucherType
        )
    }

    /**
     * Adds four of this screen's view models to the base list. bookingDetailViewModel is not
     * added.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(mViewModel)
            add(lsViewModel)
            add(viewModelMore)
            add(carDetailViewModel)
        }
    }

    /**
     * Runs the one-time setup when isFirstCreate is true, then, on every call, registers the
     * LiveData observers and click streams against the current viewLifecycleOwner.
     */
    override fun init() {
        // Skipped on a reused view, so remote config, placeholders, the charge summary and the
        // pickup flag keep the values from the first creation.
        if (isFirstCreate) {
            setEvmeToolbarListener(binding.toolbar)
            cancellationFlatFee = firebaseRemoteConfigManager.remoteCancellationFlatFree
            percentPlaceholder = nonNullContext.getString(R.string.replace_number_percent)
            datePlaceholder = nonNullContext.getString(R.string.replace_date)
            numberPlaceholder = nonNullContext.getString(R.string.replace_number)
            firebaseRemoteConfigManager.paymentCutOffTime
            // Starts each new screen with a fresh charge summary; the timeslot button later reads
            // selectedReturnDate from it.
            mViewModel.summaryCancelCharge = SummaryCancelCharge()
            // Must be set before the visibility checks and the self-pickup branch further down,
            // which read it.
            isSelfPickUp = navArgs.isSelfPickup
        }
        if (shouldLogPageView) {
            logPageViewed()
        }

        // Each observer below receives this fragment and is bound to viewLifecycleOwner, so it
        // stops when the view is destroyed and is registered again the next time init runs.
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, LocalizedStringObserver(this))

        // Set on every init and read only in logPageViewed. When shouldLogPageView is true, the
        // log call above runs before these are set, so on first creation the service type it sends
        // is empty.
        selfPickUpServiceType = ServiceType.SERVICE_TYPE_SELF_PICK_UP.key
        deliverServiceType = ServiceType.SERVICE_TYPE_DELIVER_BY_EVME.key

        observe(viewModelMore.subscriptionsItemEvent, viewLifecycleOwner, SubscriptionsItemObserver(this))
        observe(
            mViewModel.navigateToCancellationDocumentEvent,
            viewLifecycleOwner,
            NavigateToCancellationDocumentObserver(this)
        )
        observe(mViewModel.summaryCancelChargeEvent, viewLifecycleOwner, SummaryCancelChargeObserver(this))
        observe(
            mViewModel.navigateToCancellationConfirmEvent,
            viewLifecycleOwner,
            NavigateToCancellationConfirmObserver(this)
        )
        observe(mViewModel.onShowError48HTimeoutDialogEvent, viewLifecycleOwner, Error48HTimeoutObserver(this))
        observe(
            mViewModel.onShowErrorUnavailableDateDialogEvent,
            viewLifecycleOwner,
            UnavailableDateObserver(this)
        )
        observe(mViewModel.goToReturnDateEvent, viewLifecycleOwner, GoToReturnDateObserver(this))
        observe(mViewModel.updateAddressEvent, viewLifecycleOwner, UpdateAddressObserver(this))
        observe(mViewModel.onShowGeneralError, viewLifecycleOwner, GeneralErrorObserver(this))
        observe(
            carDetailViewModel.navToTimeslotPickerPageEvent,
            viewLifecycleOwner,
            TimeslotPickerObserver(this)
        )

        // Hooks a SavedStateResultObserver to this destination's back-stack entry, whose lifecycle
        // outlives the view.
        val backStackEntry = findNavController().getBackStackEntry(R.id.bookingCancellationFragment)
        val backStackObserver = SavedStateResultObserver(6, this, backStackEntry)
        backStackEntry.lifecycle.addObserver(backStackObserver)
        // The observer is removed when the view is destroyed. Without this, each later init would
        // add one more observer to the same back-stack entry.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                backStackEntry.lifecycle.removeObserver(backStackObserver)
            }
        })

        // Exactly one of the two return layouts is visible, picked by isSelfPickUp.
        binding.returnDetail.selfReturnInfo.root.isVisible = isSelfPickUp
        binding.returnDetail.deliveryLayout.isVisible = !isSelfPickUp

        // The timeslot button is only wired for self-pickup bookings.
        if (isSelfPickUp) {
            binding.returnDetail.selfReturnInfo.selfReturnText.text =
                lsViewModel.textSelfReturn.value
            // throttleLast emits only the last tap in each 500 ms window, so a burst of taps
            // triggers one timeslot request, up to 500 ms late.
            subscriptions += binding.returnDetail.timeslotButton.clicks()
                .throttleLast(
                    500L,
                    TimeUnit.MILLISECONDS
                )
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = {
                        // load the available timeslots for the selected return date
                        mViewModel.summaryCancelCharge.selectedReturnDate?.let {
                            // Nothing is requested while summaryCancelCharge has no
                            // selectedReturnDate. The date is formatted with the English language
                            // code so the request does not depend on the UI language, and the
                            // service-type string is picked from isSelfPickUp at tap time.
                            carDetailViewModel.apply {
                                getAvailableTimeslotUseCase(
                                    DateUtils.displayYYYYMMDD(it, Language.EN.code),
                                    if (isSelfPickUp) {
                                        "SELF_PICK_UP"
                                    } else {
                                        "DELIVER_BY_EVME"
                                    }
                                )
                            }
                        }
                    }
                )

        }


        // The 200 ms throttle collapses repeated taps into a single navigation to the return-date
        // picker.
        subscriptions += binding.returnDetail.returnDateButton.clicks()
            .throttleLast(
                200L,
                TimeUnit.MILLISECONDS
            )
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e, onNext = {
                goToPickUpDate()
            })

        // Builds the current return address from returnTask, with each value null when there is no
        // return task, and hands it to the address screen.
        subscriptions += binding.returnDetail.returnAddressButton.clicks()
            .throttleLast(
                200L,
                TimeUnit.MILLISECONDS
            )
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = {
                    val addressResponse = AddressResponse(
                        mViewModel.subscriptionsItem.returnTask?.remark,
                        mViewModel.subscriptionsItem.returnTask?.fullAddress,
                        mViewModel.subscriptionsItem.returnTask?.latitude,
                        mViewModel.subscriptionsItem.returnTask?.longitude,
                    )
                    if (isSelfPickUp) {
                        // Self-pickup bookings open the self-pickup address screen. Other bookings
                        // open the update-address screen with the RETURN_ADDRESS type.
                        navigateNext(
                            BookingCancellationFragmentDirections.actionBookingCancellationFragmentToSelfPickUpAddressFragment(
                                addressResponse, returnAddressSource
                            )
                        )
                    } else {
                        navigateNext(
                            BookingCancellationFragmentDirections.actionEvmeBookingDetailFragmentToUpdateAddressFragment(
                                addressResponse,
                                PickAddressType.RETURN_ADDRESS, true,
                                returnAddressSource
                            )
                        )
                    }
                }
            )

        // The navigation itself is driven by navigateToCancellationDocumentEvent, observed in
        // init.
        subscriptions += binding.cancellationPolicyLink.clicks()
            .throttleLast(
                300L,
                TimeUnit.MILLISECONDS
            )
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = {
                    mViewModel.setNavigateToCancellationDocument()
                }
            )

        // Next only asks the view model; the move to confirmation comes through
        // navigateToCancellationConfirmEvent. displayToastMessage may have disabled this button
        // for READY_TO_DRIVE bookings.
        subscriptions += binding.nextButton.clicks()
            .throttleLast(
                300L,
                TimeUnit.MILLISECONDS
            )
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = {
                    mViewModel.setNavigateToCancellationConfirm()
                }
            )
    }


    /**
     * Inflates the binding only the first time and returns the cached root afterwards, so the view
     * keeps its state across a return from the back stack. isFirstCreate records which case
     * happened, for init.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (rootLayout == null) {
            binding = FragmentBookingCancellationBinding.inflate(inflater, container, false)
            rootLayout = binding.root
            isFirstCreate = true
            rootLayout
        } else {
            // The cached binding and root are reused, so their views still hold what was last set
            // on them.
            isFirstCreate = false
            rootLayout
        }
    }

}
