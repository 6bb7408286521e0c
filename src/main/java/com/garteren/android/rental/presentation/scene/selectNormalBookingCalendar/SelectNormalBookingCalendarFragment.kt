/*
 * Shows a booking calendar that lets the user choose pick-up and return dates, and configures it
 * from the agent's booking settings. init() reads the cut-off time first, since the agent observer
 * needs it. It then binds localized strings and routes save clicks and calendar relay events to
 * handler objects. Prefilled dates from the navigation arguments are shown in the labels. The
 * calendar itself is set up once, on the first non-null agent value.
 */
package com.garteren.android.rental.presentation.scene.selectNormalBookingCalendar

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.rental.calendar2.CalendarFailureReporter
import app.rental.calendar2.CalendarLabelsBinder
import app.rental.calendar2.CalendarLoadErrorReporter
import app.rental.calendar2.CalendarResultNavigator
import app.rental.calendar2.CalendarSaveErrorLogger
import app.rental.calendar2.CalendarStringsBinder
import app.rental.calendar2.DateSelectionEnabler
import app.rental.calendar2.DateSelectionLabelUpdater
import app.rental.calendar2.SelectNormalBookingCalendarFragmentArgs
import app.rental.calendar.CalendarDateHelper
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.RentalCalendarBinding
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.DateSelection
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.datetime.DateUtils
import app.util4.UserPreferences
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.YearMonth
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import app.analytics2.RemoteConfigAccessor

class SelectNormalBookingCalendarFragment : SelectNormalBookingCalendarFragmentBase(R.layout.fragment_select_normal_booking_calendar) {

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    private val navArgs: SelectNormalBookingCalendarFragmentArgs by navArgs()

    internal val binding by viewBinding(RentalCalendarBinding::bind)

    private val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val shareRentalViewModel: ShareRentalViewModel by activityViewModels()

    /**
     * Captured once, when the fragment is constructed, and used only to pick the calendar's first
     * month.
     */
    private val thaiNow = DateUtils.inThai(ZonedDateTime.now())
    /**
     * Assigned at the start of init(), before the agent observer that reads it is registered.
     */
    private lateinit var cutOffTime: LocalTime

    /**
     * The date is formatted in the user's language code from UserPreferences.
     */
    internal fun setFormatDisplayDate(date: LocalDate): String =
        DateUtils.displayDMMMYY(date, identityUtil.languageCode)

    // Falls back to a single-day range when no end date is selected.
    internal fun setSelectionDate() = binding.rentalCalendar.selection.let { selection ->
        Pair(selection.startDate, selection.endDate).takeIf { selection.endDate != null }
            ?: Pair(selection.startDate, selection.startDate)
    }

    /**
     * The cut-off time must be set before the agent observer runs, because that observer can fire
     * straight away when agent data is already cached.
     */
    override fun init() {
        cutOffTime =
            DateUtils.convertToLocalTime(firebaseRemoteConfigManager.bookingCutOffTime)
        // Observe localized strings.
        lsViewModel.localizedVehicleStringStateLiveData.observe(
            viewLifecycleOwner,
            CalendarLabelsBinder(this)
        )

        lsViewModel.localizedStringStateLiveData.observe(
            viewLifecycleOwner,
            CalendarStringsBinder(this)
        )

        // Each subscription is added to the shared container, so it is disposed together with the
        // fragment's other subscriptions.
        subscriptions += binding.saveBtn.clicks().subscribeBy(
            onError = CalendarLoadErrorReporter(
                Timber.Forest
            ),
            onNext = CalendarResultNavigator(this)
        )

        // throttleLast passes on only the newest event in each 500 ms window, so quick changes
        // cause at most one button update per window, delivered on the UI scheduler.
        subscriptions += binding.rentalCalendar.onEnableButtonRelay
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = CalendarSaveErrorLogger(Timber.Forest),
                onNext = DateSelectionEnabler(this)
            )

        subscriptions += binding.rentalCalendar.onSelectDateRelay
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = CalendarFailureReporter(
                    Timber.Forest
                ),
                onNext = DateSelectionLabelUpdater(this)
            )

        // When no prefilled data is passed, both date labels keep whatever the layout shows.
        navArgs.selectCalendarData?.let {
            binding.pickUpDateValueTxt.text =
                DateUtils.displayDMMMYY(it.pickUpDate, identityUtil.languageCode)
            binding.returnDateValueTxt.text =
                DateUtils.displayDMMMYY(it.returnDate, identityUtil.languageCode)
        }
        // This flag is set only after an agent was found and the calendar was bound, so a later
        // agent value does not bind it again.
        var isPassedCutOffDateTime = false
        // No agent loaded yet, so request it; the calendar is set up when it arrives.
        if (shareRentalViewModel.agentLiveData.value == null) {
            shareRentalViewModel.getAgentInfo("YOUR_AGENT_KEY")
        }
        shareRentalViewModel.agentLiveData.observe(viewLifecycleOwner) { agent ->
            if (agent == null || isPassedCutOffDateTime) return@observe
            // Configure the calendar from the agent's booking settings.
            with(binding.rentalCalendar) {
                selectedStartDate =
                    CalendarDateHelper.getFirstSelectableDay(cutOffTime)

                advanceBookingNumberDay = agent.agent.advanceBookingDay
                availableBookingPeriodDay = agent.agent.availableBookingPeriodDay
                // takeIf keeps the full advance-booking count only once the cut-off time has
                // passed; otherwise the count drops by one. For example, with 3 days this gives 3
                // after cut-off and 2 before it.
                todayPlusAdvanceBookingDate = advanceBookingNumberDay!!.takeIf {
                    CalendarDateHelper.isPassedCutOffTime(
                        cutOffTime
                    )
                } ?: advanceBookingNumberDay!! - 1

                // The elvis operator binds the whole LocalDate.now().plusDays(...) chain, so a
                // prefilled pick-up date replaces the computed date entirely.
                availabilityStartDate = navArgs.selectCalendarData?.pickUpDate ?: LocalDate.now()
                    .plusDays(todayPlusAdvanceBookingDate.toLong())
                navArgs.selectCalendarData?.also {
                    selection = when {
                        // When both prefilled dates equal the first available date, the selection
                        // is stored with a null end date. setSelectionDate() later expands that
                        // into a single-day range.
                        it.pickUpDate == availabilityStartDate && it.returnDate == availabilityStartDate -> {
                            DateSelection(
                                it.pickUpDate, null
                            )
                        }
                        else -> DateSelection(it.pickUpDate, it.returnDate)
                    }
                    selectCalendarData = it
                }

                startMonth = YearMonth.of(thaiNow.year, thaiNow.monthValue)

                // Integer division means 45 advance days gives 45 / 30 + 2 = 3 extra months after
                // the start month, and 20 days gives 2.
                endMonth = startMonth.plusMonths((advanceBookingNumberDay!! / 30 + 2).toLong())
                identityUtil = this@SelectNormalBookingCalendarFragment.identityUtil
                // Bind the calendar view once it is configured.
                bindingView()
                isPassedCutOffDateTime = true
            }
        }

        // The toolbar listener is attached whether or not any agent data has arrived.
        setEvmeToolbarListener(binding.toolbar)
    }
}
