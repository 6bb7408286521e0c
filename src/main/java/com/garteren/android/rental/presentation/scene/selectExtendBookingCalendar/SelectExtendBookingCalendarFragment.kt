/*
 * Shows a horizontal rental calendar for extending a booking and saves the chosen date range. init
 * first runs setupCalendar, then attaches observers for agent data and localized strings, and
 * subscribes to save clicks and the calendar's enable relay, each handler receiving this fragment.
 * setupCalendar configures the calendar only if shared agent data is already cached; otherwise it
 * asks the shared view model to load it. The visible range runs from the current month to the
 * month 59 days ahead, and an existing pickup/return pair from the navigation arguments becomes
 * the initial selection.
 */
package com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar

import app.rental.format.inThai

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import app.rental.calendar.AgentLoadedHandler
import app.rental.calendar.CalendarDateHelper
import app.rental.calendar.CalendarStringsBinder
import app.rental.calendar.ErrorHandlerReference
import app.rental.calendar.SaveSelectionAndPop
import app.rental.calendar.SelectExtendBookingCalendarFragmentArgs
import app.rental.calendar.SelectionValidityBinder
import app.rental.calendar.ThrowableErrorReference
import app.rental.calendar.VehicleStringsBinder
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.rental.common.customview.RentalHorizontalCalendar
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.pttplc.EVme.R
import app.binding.FragmentVehicleSelectExtendBookingCalendarBinding
import app.datetime.convertToLocalTime
import app.util4.UserPreferences
import timber.log.Timber
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import app.analytics2.RemoteConfigAccessor
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.YearMonth
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SelectExtendBookingCalendarFragment :
    SelectExtendBookingCalendarFragmentBase(R.layout.fragment_vehicle_select_extend_booking_calendar) {
    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    private val shareRentalViewModel: ShareRentalViewModel by activityViewModels()
    private val selectCalendarArgs: SelectExtendBookingCalendarFragmentArgs by navArgs()
    /**
     * Null until setupCalendar reads remote config; the non-null assertion inside setupCalendar
     * depends on that assignment happening first in the same call.
     */
    private var bookingCutOffTime: LocalTime? = null

    override var shouldChangeStatusBarTintToDark: Boolean = true

    val binding by viewBinding(FragmentVehicleSelectExtendBookingCalendarBinding::bind)

    override fun init() {
        // Only replaces the save button's view id when the arguments supply one; otherwise the
        // layout id stays.
        selectCalendarArgs.selectCalendarData?.buttonNamingId?.let { id ->
            binding.saveButton.id = id
        }
        // Runs before the agent observer is attached, so this first configuration uses only an
        // agent value already held by the activity-scoped view model.
        setupCalendar()

        shareRentalViewModel.agentLiveData.observe(
            viewLifecycleOwner,
            AgentLoadedHandler(this)
        )

        lsViewModel.localizedVehicleStringStateLiveData.observe(
            viewLifecycleOwner,
            VehicleStringsBinder(this)
        )
        lsViewModel.localizedStringStateLiveData.observe(
            viewLifecycleOwner,
            CalendarStringsBinder(this)
        )

        // Both subscriptions go into the base class's subscriptions container; click errors are
        // logged through Timber rather than ending the app.
        subscriptions += binding.saveButton.clicks()
            .subscribeBy(
                onError = ErrorHandlerReference(
                    Timber.Forest
                ),
                onNext = SaveSelectionAndPop(this)
            )
        // throttleLast passes on only the latest relay value per 500 ms window, so rapid selection
        // changes collapse into one validity update, delivered on the ui scheduler.
        subscriptions += binding.rentalCalendar.onEnableButtonRelay
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ThrowableErrorReference(Timber.Forest),
                onNext = SelectionValidityBinder(this)
            )

        setEvmeToolbarListener(binding.calendarToolbar)
    }

    /**
     * Adds the two activity-scoped view models to whatever the base class already returns.
     */
    override fun getViewModelList(): List<ViewModel> {
        val viewModels = super.getViewModelList().toMutableList()
        viewModels.add(lsViewModel)
        viewModels.add(shareRentalViewModel)
        return viewModels
    }

    // A selection without an end date is treated as a single-day range.
    fun setSelectionDate() =
        binding.rentalCalendar.selection.let { selection ->
            Pair(selection.startDate, selection.endDate).takeIf { selection.endDate != null }
                ?: Pair(selection.startDate, selection.startDate)
        }

    fun setupCalendar() {
        // Captured once; startMonth and endMonth both derive from it. Example: if it is 15
        // December, plusDays(59) gives 12 February, so the range spans December to February.
        val inThai = app.datetime.inThai(ZonedDateTime.now())
        bookingCutOffTime = convertToLocalTime(firebaseRemoteConfigManager.bookingCutOffTime)
        // apply returns the calendar, so rentalCalendar is null exactly when no agent value was
        // cached and nothing was configured.
        val rentalCalendar: RentalHorizontalCalendar? = shareRentalViewModel.agentLiveData.value?.let {
            binding.rentalCalendar.apply {
                selectedStartDate =
                    selectCalendarArgs.selectCalendarData?.pickUpDate
                        ?: app.datetime.inThai(ZonedDateTime.now()).toLocalDate()
                advanceBookingNumberDay = it.agent.advanceBookingDay
                availableBookingPeriodDay = it.agent.availableBookingPeriodDay
                // Example: with advanceBookingDay 3, the value is 3 once the cut-off time has
                // passed today, otherwise 2.
                todayPlusAdvanceBookingDate =
                    if (CalendarDateHelper.isPassedCutOffTime(this@SelectExtendBookingCalendarFragment.bookingCutOffTime!!)) advanceBookingNumberDay
                    else advanceBookingNumberDay - 1

                availabilityStartDate =
                    selectCalendarArgs.selectCalendarData?.pickUpDate
                        ?: app.datetime.inThai(ZonedDateTime.now()).toLocalDate()

                selectCalendarArgs.selectCalendarData?.let {
                    // Inside this block availabilityStartDate equals pickUpDate, so a return date
                    // equal to the pickup date yields an open-ended selection; setSelectionDate
                    // later maps it back to (start, start).
                    selection =
                        if (it.pickUpDate == availabilityStartDate && it.returnDate == availabilityStartDate) {
                            DateSelection(it.pickUpDate, null)
                        } else {
                            DateSelection(it.pickUpDate, it.returnDate)
                        }
                    selectCalendarData = it
                }

                startMonth = inThai.run {
                    YearMonth.of(year, monthValue)
                }

                val endDate = inThai.plusDays(59)
                endMonth = endDate.run {
                    YearMonth.of(year, monthValue)
                }

                isExtended = true
                identityUtil = this@SelectExtendBookingCalendarFragment.identityUtil

                // Called last so the calendar binds with every property above already set.
                bindingView()
            }
        }

        // Agent data is not loaded yet, so request it.
        if (rentalCalendar == null) {
            // The agent observer registered in init receives the loaded value.
            shareRentalViewModel.getAgentInfo("TgZ2M9EtoEJRdB5f5rT9mOI6iBn7VqYo")
        }
    }

    /**
     * Declared below init but resolved lazily on first access, so its use in init is fine.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
}
