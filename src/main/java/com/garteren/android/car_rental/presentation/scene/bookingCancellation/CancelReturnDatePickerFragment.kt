/*
 * Shows a two-month calendar where the user picks a return date while cancelling a car-rental
 * subscription, then works out the refund or extra charge for that date and shows it in a banner.
 * init reads the booking from the navigation arguments, asks the cancel-period view model for data
 * and wires handler objects that are each given this fragment. selectedDate, the selectable range
 * and the weekday texts are internal, so those handlers can reach them. The fee methods store a
 * SummaryCancelCharge in cancelCharge, and the throttled save tap hands it to
 * BookingCancellationViewModel and pops the back stack.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CancelReturnDateBinding
import app.carrental.cancellation.ReturnDateBinder as CalendarDayBinder
import app.carrental.cancellation.CancelPeriodHandler
import app.carrental.cancellation.CancelReturnDatePickerArgs
import app.carrental.cancellation.MonthHeaderUpdater as MonthScrollHandler
import app.carrental.cancellation.NextMonthScroller as NextMonthClickHandler
import app.carrental.cancellation.PreviousMonthScroller as PreviousMonthClickHandler
import app.carrental.cancellation.DateSelectedHandler as SelectedDateHandler
import app.carrental.cancellation.ToolbarBackListener
import app.carrental.cancellation.WeekdayTextsState
import app.util4.UserPreferences
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.data.model.booking_detail.PackagePrice
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.data.model.cancellation.cancel_period.SummaryCancelCharge
import com.jakewharton.rxbinding4.view.clicks
import com.kizitonwose.calendar.core.daysOfWeek
import com.pttplc.EVme.R
import app.carrental.util.inThai
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.calendar2.FendaVanCalendarIds.getFendaVanCalendarNamingId
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import app.binding2.setViewNamingId
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CancelReturnDatePickerFragment : CancelReturnDatePickerFragmentBase(R.layout.fragment_cancel_return_date_picker) {

    @Inject
    lateinit var identityUtil: UserPreferences

    /**
     * activityViewModels scopes all three view models to the host activity, so they outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val cancelReturnDateViewModel: CancelReturnDatePickerViewModel by activityViewModels()
    private val bookingCancellationViewModel: BookingCancellationViewModel by activityViewModels()

    /**
     * A PublishRelay delivers only to current subscribers, so a date pushed before setupCalendar
     * subscribes is dropped.
     */
    internal val clickSelectedDate by lazy { com.jakewharton.rxrelay3.PublishRelay.create<LocalDate>() }

    internal val argsNav: CancelReturnDatePickerArgs by navArgs()

    /**
     * Kept across view recreation, so the layout is inflated once and the same root is returned
     * afterwards.
     */
    private var rootLayout: ConstraintLayout? = null

    internal var selectedDate: LocalDate? = null
    private var packagePrice: PackagePrice? = null
    private var subscriptionItem: SubscriptionsItem? = null
    /**
     * Stays null until a fee method assigns it, and the save tap passes it on as it is, null
     * included.
     */
    private var cancelCharge: SummaryCancelCharge? = null

    lateinit var binding: CancelReturnDateBinding

    /**
     * Only the activity-scoped cancel-date and localized-string view models are added to the base
     * list; bookingCancellationViewModel is left out.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(cancelReturnDateViewModel)
            add(lsViewModel)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned only inside this check, so it stays tied to the cached root.
        if (rootLayout == null) {
            binding = CancelReturnDateBinding.inflate(inflater, container, false).apply {
                rootLayout = this.root
            }
        }
        return rootLayout
    }

    override fun init() {
        subscriptionItem = argsNav.bookingDetail
        packagePrice = argsNav.bookingDetail.packagePrice
        // The placeholder token that the banner texts replace with a percentage such as "50" or
        // "100".
        replaceNumberText = nonNullContext.getString(R.string.replace_number)

        cancelReturnDateViewModel.run {
            getCancelPeriod(subscriptionItem?.parentId.orEmpty(), subscriptionItem?.id.orEmpty())
        }

        binding.toolbar.setListener(ToolbarBackListener(this))
        binding.toolbar.setMessageTitle(lsViewModel.textCancelReturnDateTitle.value)

        // The adapter turns WeekdayTextsState into a LiveData Observer that receives each
        // localized-string state.
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, LiveDataObserverAdapter(WeekdayTextsState(this)))

        binding.policySelectText.setText(lsViewModel.textPleaseSelectReturnDate.value)

        binding.saveButton.setText(lsViewModel.textCommonSave.value)

        // Cancel-period results go to CancelPeriodHandler, which is given this fragment.
        observe(cancelReturnDateViewModel.cancelPeriodEvent, viewLifecycleOwner, CancelPeriodHandler(this))

        // throttleFirst emits at most one tap per 300 ms window, so a quick double tap returns the
        // summary and pops the back stack only once.
        subscriptions += binding.saveButton.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e) {
                // Reports whatever the last fee calculation stored, then leaves this screen.
                bookingCancellationViewModel.returnCancelSummary(cancelCharge)
                findNavController().popBackStack()
            }
    }

    /**
     * Both bounds start at today, so only today counts as in range until they are reassigned.
     */
    internal var minSelectableDate: LocalDate = LocalDate.now()
    internal var maxSelectableDate: LocalDate = LocalDate.now()

    override var shouldChangeStatusBarTintToDark: Boolean = true

    private var replaceNumberText: String = ""
    internal var sundayText = ""
    internal var mondayText = ""
    internal var tuesdayText = ""
    internal var wednesdayText = ""
    internal var thursdayText = ""
    internal var fridayText = ""
    internal var saturdayText = ""

    /**
     * Renders one calendar cell. For example, with the range running from day 5 to day 10 of a
     * month, days 5 and 10 are in range because both bounds are inclusive, while day 11 gets the
     * regular, lighter style.
     */
    internal fun bindDate(context: Context, date: LocalDate, textView: TextView, container: View) {
        // Dates between minSelectableDate and maxSelectableDate are shown highlighted
        val isInRange = date.toEpochDay() >= minSelectableDate.toEpochDay() &&
            date.toEpochDay() <= maxSelectableDate.toEpochDay()
        textView.text = date.dayOfMonth.toString()
        textView.setTextAppearance(
            if (isInRange) R.style.Theme_TextAppearance_SemiBoldSmaller
            else R.style.Theme_TextAppearance_RegularSmaller
        )
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (isInRange) R.color.magnetic_grey_800 else R.color.magnetic_grey_500
            )
        )
        container.isClickable = !isInRange
        // With no date picked, the cell's background is left unchanged; once a date is picked,
        // only the matching cell gets the highlight drawable.
        selectedDate?.let { selected ->
            if (date == selected) {
                textView.setBackgroundResource(R.drawable.calendar_start_end_date)
            } else {
                textView.background = null
            }
        }
    }

    internal fun bindingDateToCalendar() {
        // Replaces the calendar's day binder with a new one built on this fragment.
        binding.calendarView.dayBinder = CalendarDayBinder(this)
    }

    /**
     * Picks the fee rule from the package length in days. A null or unlisted length only hides the
     * banner and leaves cancelCharge unchanged.
     */
    internal fun calculateCancelFeeByPackage() {
        when (packagePrice?.durationDay) {
            // A 3-day package never refunds, so the charge holds zero amounts with the no-refund
            // text.
            3 -> {
                showNoRefundFee()
                cancelCharge = SummaryCancelCharge(
                    ZonedDateTime.of(selectedDate, LocalTime.now(), ZoneId.of("Asia/Bangkok")),
                    0.0, 0.0, 0.0, binding.toastMessage.text.toString(), false, false
                )
            }
            // For example, with a start date on day 1, the limit is day 4: picking day 3 refunds
            // half, while day 4 or later refunds nothing.
            7 -> calculateCancelFeeWithinDays(3)
            30 -> calculateCancelFeeWithinDays(15)
            90, 180, 360 -> calculateMonthlyCancelFee()
            else -> binding.toastLayout.visibility = View.GONE
        }
    }

    internal fun setupCalendar() {
        // The two months shown are the month of this moment and the month after it.
        val now = ZonedDateTime.now().inThai()
        val currentMonth = YearMonth.of(now.year, now.monthValue)
        val nextMonth = currentMonth.plusMonths(1)
        val weekDays = daysOfWeek()
        // Each legend child gets the localized text of the weekday at the same index in
        // daysOfWeek(), so the legend must hold exactly seven TextViews: a non-TextView child
        // fails the cast and an eighth child runs past the list.
        binding.calendarDayLegend.root.children.forEachIndexed { index, view ->
            (view as TextView).text = mapOf(
                DayOfWeek.SUNDAY to sundayText,
                DayOfWeek.MONDAY to mondayText,
                DayOfWeek.TUESDAY to tuesdayText,
                DayOfWeek.WEDNESDAY to wednesdayText,
                DayOfWeek.THURSDAY to thursdayText,
                DayOfWeek.FRIDAY to fridayText,
                DayOfWeek.SATURDAY to saturdayText
            )[weekDays[index]]
            view.setViewNamingId(getFendaVanCalendarNamingId(weekDays[index]))
        }
        // Month scrolling, the arrow taps and date taps go to handler objects that are each given
        // this fragment; the arrow handlers also get the bounding months.
        binding.calendarView.monthScrollListener = MonthScrollHandler(this, currentMonth, nextMonth)
        subscriptions += binding.previousMonthArrow.clicks()
            .subscribeBy(onError = Timber::e, onNext = PreviousMonthClickHandler(this, currentMonth))
        subscriptions += binding.nextMonthArrow.clicks()
            .subscribeBy(onError = Timber::e, onNext = NextMonthClickHandler(this, nextMonth))
        // The first weekday passed here matches the legend order set above.
        binding.calendarView.setup(currentMonth, nextMonth, weekDays.first())
        subscriptions += clickSelectedDate
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onNext = SelectedDateHandler(this))
        binding.calendarView.dayBinder = CalendarDayBinder(this)
    }

    /**
     * Save is clickable only once a date is picked, and its look switches between the disabled and
     * normal drawables.
     */
    internal fun toggleSaveButton() {
        val saveButton = binding.saveButton
        if (selectedDate == null) {
            saveButton.isClickable = false
            saveButton.background = ContextCompat.getDrawable(nonNullContext, R.drawable.button_disable_dark)
            saveButton.setTextColor(ContextCompat.getColor(nonNullContext, R.color.magnetic_grey_100_op_40))
        } else {
            saveButton.isClickable = true
            saveButton.background = ContextCompat.getDrawable(nonNullContext, R.drawable.base_button_normal_dark_ripple)
            saveButton.setTextColor(ContextCompat.getColor(nonNullContext, R.color.magnetic_grey))
        }
    }

    /**
     * Handles 90, 180 and 360-day packages and does nothing while no date is picked. On or after
     * cutOffDate, a date outside the end month puts chargedPrice in both the third and fourth
     * amounts and sets the last flag. Any other date puts it only in the fourth amount.
     */
    fun calculateMonthlyCancelFee() {
        val cutOffDate = argsNav.cutOffDate
        val date = selectedDate
        if (date != null) {
            if (date >= cutOffDate) {
                val endDateTime = subscriptionItem?.endDate?.localDateTime
                // A null end date makes this false, so any date on or after the cut-off takes the
                // double-fee branch.
                val isSameEndMonth = endDateTime != null && date.year == endDateTime.year &&
                    date.month == subscriptionItem?.endDate?.localDateTime?.month
                // From the cut-off date on, a date outside the subscription's end month is charged double
                if (!isSameEndMonth) {
                    // The banner is hidden only when chargedPrice is exactly 0.0; a null
                    // subscription item leaves it visible.
                    val isFree = subscriptionItem?.chargedPrice == 0.0
                    binding.toastLayout.visibility = if (!isFree) View.VISIBLE else View.GONE
                    binding.toastMessage.text = lsViewModel.textTalnoTorMoreDetailCancelBookingDoubleFeeBanner.value
                        ?.replace(replaceNumberText, "100")
                    cancelCharge = SummaryCancelCharge(
                        ZonedDateTime.of(selectedDate, LocalTime.now(), ZoneId.of("Asia/Bangkok")),
                        0.0,
                        subscriptionItem?.chargedPrice ?: 0.0,
                        subscriptionItem?.chargedPrice ?: 0.0,
                        binding.toastMessage.text.toString(),
                        false,
                        true
                    )
                    return
                }
            }
            // Reached for dates before the cut-off, or on or after it but inside the
            // subscription's end month.
            val isFree = subscriptionItem?.chargedPrice == 0.0
            binding.toastLayout.visibility = if (!isFree) View.VISIBLE else View.GONE
            binding.toastMessage.text = lsViewModel.textCancellationBookingDetailChargedPercentMonthlyRate.value
                ?.replace(replaceNumberText, "100")
            cancelCharge = SummaryCancelCharge(
                ZonedDateTime.of(selectedDate, LocalTime.now(), ZoneId.of("Asia/Bangkok")),
                0.0,
                0.0,
                subscriptionItem?.chargedPrice ?: 0.0,
                binding.toastMessage.text.toString(),
                false,
                false
            )
        }
    }

    fun calculateCancelFeeWithinDays(days: Int) {
        // The limit is the start date plus the given days, with the time dropped.
        val refundLimitDate = subscriptionItem?.startDate?.localDateTime?.plusDays(days.toLong())?.toLocalDate()
        val date = selectedDate
        if (date != null) {
            // A null limit (no start date) gives no refund.
            if (refundLimitDate != null && date.compareTo(refundLimitDate) < 0) {
                val isFree = subscriptionItem?.chargedPrice == 0.0
                binding.toastLayout.visibility = if (!isFree) View.VISIBLE else View.GONE
                binding.toastMessage.text = lsViewModel.textCancellationBookingDetailReceiveRefundPercent.value
                    ?.replace(replaceNumberText, "50")
                // Half the charged price is refunded; for example, 1,000.0 gives 500.0, and a null
                // item gives 0.0.
                val refundAmount = subscriptionItem?.let { it.chargedPrice / 2 } ?: 0.0
                cancelCharge = SummaryCancelCharge(
                    ZonedDateTime.of(selectedDate, LocalTime.now(), ZoneId.of("Asia/Bangkok")),
                    refundAmount,
                    0.0,
                    0.0,
                    binding.toastMessage.text.toString(),
                    true,
                    false
                )
            } else {
                // Dates on or after the limit fall through to the no-refund text and zero amounts.
                showNoRefundFee()
                cancelCharge = SummaryCancelCharge(
                    ZonedDateTime.of(selectedDate, LocalTime.now(), ZoneId.of("Asia/Bangkok")),
                    0.0, 0.0, 0.0, binding.toastMessage.text.toString(), false, false
                )
            }
        }
    }

    /**
     * Sets only the banner; the callers build cancelCharge afterwards from the text it leaves in
     * toastMessage.
     */
    fun showNoRefundFee() {
        val isFree = subscriptionItem?.chargedPrice == 0.0
        binding.toastLayout.visibility = if (!isFree) View.VISIBLE else View.GONE
        binding.toastMessage.text = lsViewModel.textCancellationBookingDetailNotReceiveRefund.value
    }
}
