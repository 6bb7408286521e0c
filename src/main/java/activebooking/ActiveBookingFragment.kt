/*
 * Shows the user's active subscription bookings in a list and turns each booking item into the
 * label and value texts its row displays. init attaches the controller's adapter to the
 * RecyclerView, then observes localized strings, the loading flag and the active booking list from
 * activity-scoped view models, and forwards the controller's click relays into navigation calls on
 * those view models. Loading changes are written into the one shared ActiveBookingState and pushed
 * to the controller with setData. The mapping helpers choose a text by whether the booking is
 * extended and by its display status; the label fields they return stay empty strings until
 * something assigns them.
 */
package activebooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.model.BookingPage
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.BookingStatus as DisplayStatus
import com.garteren.android.car_rental.common.TalnoTorTab
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.presentation.scene.activeBooking.controller.ActiveBookingController
import com.garteren.android.car_rental.presentation.scene.activeBooking.model.ActiveBookingState
import com.garteren.android.car_rental.presentation.scene.main.CarRentalViewModel
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel
import app.binding.ActiveBookingFragmentBinding
import app.carrental.util.convertToLocalTime
import app.carrental.util.displayDMMMYY
import app.carrental.util.inThai
import app.carrental.util.isEqualDate
import javax.inject.Provider
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import app.util4.UserPreferences
import app.analytics2.RemoteConfigAccessor

class ActiveBookingFragment : BaseActiveBookingFragment() {

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: ActiveBookingController

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * Cached view, so later onCreateView calls reuse the first inflation; binding is assigned only
     * in that first call.
     */
    private var rootView: LinearLayout? = null
    /**
     * Set in onCreateView and read in init, so the recycler setup in init is correct only when
     * onCreateView has already run for this view.
     */
    private var isNewlyInflated = false
    private lateinit var binding: ActiveBookingFragmentBinding

    override var shouldChangeStatusBarTintToDark = true

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val carRentalViewModel: CarRentalViewModel by activityViewModels()
    private val talnoTorViewModel: TalnoTorViewModel by activityViewModels()

    /**
     * These labels are returned unchanged by the mapping helpers; before assignment those helpers
     * yield empty text.
     */
    internal var arrivingSoonDateLabel: String = ""
    internal var arrivingSoonTimeLabel: String = ""
    internal var arrivingSoonAddressLabel: String = ""
    internal var arrivingSoonStatusLabel: String = ""
    internal var readyToDriveStatusLabel: String = ""
    internal var earlyReturnStatusLabel: String = ""
    internal var extendStatusLabel: String = ""

    internal var extendTimeLabel: String = ""
    internal var extendDateLabel: String = ""
    internal var extendAddressLabel: String = ""

    internal var textTalnoTorArrivingSoonStatus: String = ""

    /**
     * One mutable state object kept for the fragment's life; observers change its fields and hand
     * the same instance to the controller again.
     */
    internal val activeBookingState = ActiveBookingState()

    /**
     * Adds the three activity-scoped view models to whatever the base list holds.
     */
    override fun getViewModelList(): List<ViewModel> {
        val list = super.getViewModelList().toMutableList()
        list.add(carRentalViewModel)
        list.add(lsViewModel)
        list.add(talnoTorViewModel)
        return list
    }

    override fun init() {
        // When the cached view is reused, the adapter and layout manager stay attached, and only
        // the observers and subscriptions below are registered again.
        if (isNewlyInflated) {
            val activeBookingListRecyclerView = binding.activeBookingList
            activeBookingListRecyclerView.layoutManager = linearLayoutManager.get()
            activeBookingListRecyclerView.adapter = mController.adapter
            activeBookingState.apply {
                // The empty-page message is read once at first inflation; a not-yet-loaded value
                // gives empty text rather than "null".
                emptyPageMessage = lsViewModel.textTalnoTorChooseYourFirstEv.value ?: ""
            }
        }


        lsViewModel.localizedStringStateLiveData
            .observe(viewLifecycleOwner, LocalizedStateConsumer(this))

        // Each relay subscription is added to the base subscriptions container; the handlers only
        // forward the click to a view model.
        subscriptions += mController.onClickRelay.subscribe {
            carRentalViewModel.setGoBackToBooking(BookingPage.BOOKING.page)
        }
        subscriptions += mController.onClickItemRelay.subscribeBy(onNext = {
            talnoTorViewModel.setGoToBookingDetail(it, TalnoTorTab.ACTIVE_BOOKING)
        })
        subscriptions += mController.onClickReceivBtnRelay.subscribeBy(
            onNext = {
                // Receive button clicks need no handling on this screen.
            })

        // Every loading emission re-renders the whole state, not just a spinner.
        talnoTorViewModel.loadingEvent.observe(viewLifecycleOwner) {
            activeBookingState.isLoading = it
            mController.setData(activeBookingState)
        }

        talnoTorViewModel.activeSubscriptionBookingListEvent.observe(viewLifecycleOwner, SubscriptionListConsumer(this))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            binding = ActiveBookingFragmentBinding.inflate(inflater, container, false)
            rootView = binding.root
            isNewlyInflated = true
        } else {
            isNewlyInflated = false
        }
        return rootView
    }

    // The receive button shows for an arriving-soon delivery once the configured pick-up time
    // is reached on the delivery day, or once the delivery time has passed.
    internal fun isShowReceivedBtn(item: SubscriptionsItem): Boolean {
        // Extended bookings never show the receive button, whatever their status.
        if (item.isExtend) {
            return false
        }
        // Compares time of day only: the configured pick-up time against the current Thai clock
        // time to the second, e.g. pick-up 08:00 and now 09:30 in Thai time passes this check.
        val pickUpTime = firebaseRemoteConfigManager.pickUpYourCarTime.convertToLocalTime()
        val now = ZonedDateTime.now()
        val nowInThai = now.inThai()
        val currentTime = LocalTime.of(nowInThai.hour, nowInThai.minute, nowInThai.second)
        val arrivingSoon = DisplayStatus.ARRIVING_SOON
        if (item.displayStatus == arrivingSoon && currentTime >= pickUpTime) {
            val deliveryDateTime = item.deliveryTask.dateTime
            // Passing the clock check is not enough; the delivery must also fall on the same date
            // as now, so with pick-up 08:00 and delivery tomorrow at 10:00, a 09:30 check fails
            // here and drops to the fallback.
            if (deliveryDateTime != null && deliveryDateTime.isEqualDate(now)) {
                return true
            }
        }
        // Fallback: an arriving-soon item whose delivery moment is already past shows the button
        // at any clock time; a null delivery date gives false.
        return item.displayStatus == arrivingSoon && item.deliveryTask.dateTime?.let { now.isAfter(it) } == true
    }

    /**
     * Early-return and ready-to-drive rows reuse the extend labels, since they describe the return
     * leg; any other status gets an empty label.
     */
    internal fun mappingAddressLabel(item: SubscriptionsItem): String {
        return if (item.isExtend) {
            extendAddressLabel
        } else {
            when (item.displayStatus) {
                DisplayStatus.EARLY_RETURN, DisplayStatus.READY_TO_DRIVE -> extendAddressLabel
                DisplayStatus.ARRIVING_SOON -> arrivingSoonAddressLabel
                else -> ""
            }
        }
    }

    /**
     * Return-leg rows take the return task address and arriving-soon rows take the delivery
     * address; a null task or address becomes empty text.
     */
    internal fun mappingAddressValue(item: SubscriptionsItem): String {
        return if (item.isExtend) {
            item.returnTask?.fullAddress ?: ""
        } else {
            when (item.displayStatus) {
                DisplayStatus.EARLY_RETURN, DisplayStatus.READY_TO_DRIVE -> item.returnTask?.fullAddress ?: ""
                DisplayStatus.ARRIVING_SOON -> item.deliveryTask.fullAddress ?: ""
                else -> ""
            }
        }
    }

    internal fun mappingDateLabel(item: SubscriptionsItem): String {
        return if (item.isExtend) {
            extendDateLabel
        } else {
            when (item.displayStatus) {
                DisplayStatus.EARLY_RETURN, DisplayStatus.READY_TO_DRIVE -> extendDateLabel
                DisplayStatus.ARRIVING_SOON -> arrivingSoonDateLabel
                else -> ""
            }
        }
    }

    /**
     * Return-leg rows show the booking end date and arriving-soon rows its start date, both
     * formatted with the user's language code.
     */
    internal fun mappingDateValue(item: SubscriptionsItem): String {
        return if (item.isExtend) {
            item.endDate.localDateTime.displayDMMMYY(identityUtil.languageCode)
        } else {
            when (item.displayStatus) {
                DisplayStatus.EARLY_RETURN, DisplayStatus.READY_TO_DRIVE ->
                    item.endDate.localDateTime.displayDMMMYY(identityUtil.languageCode)
                DisplayStatus.ARRIVING_SOON ->
                    item.startDate.localDateTime.displayDMMMYY(identityUtil.languageCode)
                else -> ""
            }
        }
    }

    /**
     * Null means no service-type text: the item is not self pick-up, its status is not listed, or
     * the localized string has not loaded yet.
     */
    internal fun mappingServiceTypeText(item: SubscriptionsItem): String? {
        if (!item.isSelfPickUp) {
            return null
        }
        return when (item.displayStatus) {
            DisplayStatus.EARLY_RETURN, DisplayStatus.READY_TO_DRIVE,
            DisplayStatus.EARLY_RETURN_COMPLETED, DisplayStatus.DRIVE_COMPLETED ->
                lsViewModel.textSelfReturn.value
            DisplayStatus.ARRIVING_SOON ->
                lsViewModel.textBookingPickUpAddressServiceTypeSelfPickUp.value
            else -> null
        }
    }

    /**
     * A null or unlisted status maps to an empty name.
     */
    internal fun mappingStatusName(status: DisplayStatus?): String {
        return when (status) {
            DisplayStatus.EARLY_RETURN -> earlyReturnStatusLabel
            DisplayStatus.READY_TO_DRIVE -> readyToDriveStatusLabel
            DisplayStatus.ARRIVING_SOON -> arrivingSoonStatusLabel
            else -> ""
        }
    }

    /**
     * Follows the same split as the date and address labels, so a row's three labels always come
     * from the same group.
     */
    internal fun mappingTimeLabel(item: SubscriptionsItem): String {
        return if (item.isExtend) {
            extendTimeLabel
        } else {
            when (item.displayStatus) {
                DisplayStatus.EARLY_RETURN, DisplayStatus.READY_TO_DRIVE -> extendTimeLabel
                DisplayStatus.ARRIVING_SOON -> arrivingSoonTimeLabel
                else -> ""
            }
        }
    }

    /**
     * An extended booking, or an early-return or ready-to-drive item, keeps the return-task
     * window, for example "09:00 - 12:00"; a missing return task renders as "".
     */
    internal fun mappingTimeValue(item: SubscriptionsItem): String {
        // Starts from the return window and is overridden below only for non-extended items.
        var timeRange = item.returnTask?.let { "${it.startTime} - ${it.endTime}" } ?: ""
        if (!item.isExtend) {
            when (item.displayStatus) {
                // Intentionally empty: these statuses keep the return window computed above.
                DisplayStatus.EARLY_RETURN, DisplayStatus.READY_TO_DRIVE -> {
                }
                // Arriving-soon rows show the delivery window instead, e.g. "13:00 - 15:00"; the
                // delivery task is used without a null check.
                DisplayStatus.ARRIVING_SOON ->
                    timeRange = "${item.deliveryTask.startTime} - ${item.deliveryTask.endTime}"
                else -> timeRange = ""
            }
        }
        return timeRange
    }

}
