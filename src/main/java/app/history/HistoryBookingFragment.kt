/*
 * Shows a RecyclerView list of past car-rental subscriptions, built by an injected controller, for
 * the history tab. The inflated view is cached and reused. List setup and the initial loading flag
 * therefore run only after the first inflation, but init() registers its observers on every call.
 * Localized strings from the activity-scoped LocalizedStringViewModel fill the label fields and
 * the empty-state model. Loading events and the history list from TalnoTorViewModel become
 * HistoryBookingState values that are passed to the controller. Item clicks on the controller's
 * relay go back to TalnoTorViewModel, which opens booking detail with the HISTORY origin.
 */
package app.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.TalnoTorTab
import com.garteren.android.car_rental.data.model.booking_detail.PackagePrice
import com.garteren.android.car_rental.data.model.booking_detail.ReturnTask
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.presentation.scene.historyBooking.controller.HistoryBookingController
import com.garteren.android.car_rental.presentation.scene.historyBooking.model.HistoryBookingEmptyModel
import com.garteren.android.car_rental.presentation.scene.historyBooking.model.HistoryBookingModel
import com.garteren.android.car_rental.presentation.scene.historyBooking.model.HistoryBookingState
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel
import javax.inject.Provider
import app.binding.HistoryBookingBinding
import app.datetime.displayDateFormatByEndDate
import app.datetime.displayDateFormatByPackage
import app.model.ImageLocation
import app.util4.UserPreferences
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class HistoryBookingFragment : HistoryBookingFragmentBase() {

    /**
     * Holds the inflated view across view recreations and stays null only until the first
     * onCreateView call.
     */
    private var root: FrameLayout? = null
    private var firstInflate = false
    /**
     * Each get() call builds a layout manager, and init() asks for one only when the view was
     * freshly inflated.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>
    @Inject
    lateinit var mController: HistoryBookingController
    @Inject
    lateinit var identityUtil: UserPreferences
    private lateinit var binding: HistoryBookingBinding
    override var shouldChangeStatusBarTintToDark = true
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Shared by updateEmptyModel, the loading observer and the list observer. The list observer
     * reads only the empty model from it and never writes it back.
     */
    private val state = HistoryBookingState()
    private val talnoTorViewModel by activityViewModels<TalnoTorViewModel>()
    /**
     * These labels stay empty until localizedStringStateLiveData emits, so rows mapped before that
     * show empty labels.
     */
    private var textOneDay = ""
    private var textThreeDay = ""
    private var textOneWeek = ""
    private var textOneMonth = ""
    private var textThreeMonth = ""
    private var textSixMonth = ""
    private var textTwelveMonth = ""
    private var textPackage = ""
    private var textDuration = ""
    private var textReturnAddress = ""

    /**
     * Adds both activity-scoped view models to whatever the base class already lists.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
            add(talnoTorViewModel)
        }

    /**
     * Matches durationDay against each CarPackagePrice duration. For example, a price whose
     * durationDay equals ONE_WEEK.duration gives textOneWeek. A null price, or a duration that
     * matches no entry, gives an empty string.
     */
    private fun getCarRentalPackageLocalizedText(price: PackagePrice?) =
        when (price?.durationDay) {
            CarPackagePrice.ONE_DAY.duration -> textOneDay
            CarPackagePrice.THREE_DAY.duration -> textThreeDay
            CarPackagePrice.ONE_WEEK.duration -> textOneWeek
            CarPackagePrice.ONE_MONTH.duration -> textOneMonth
            CarPackagePrice.THREE_MONTH.duration -> textThreeMonth
            CarPackagePrice.SIX_MONTH.duration -> textSixMonth
            CarPackagePrice.TWELVE_MONTH.duration -> textTwelveMonth
            else -> ""
        }

    /**
     * For both early-return statuses, the end date is the return task's dateTime, and with no
     * return task the result is an empty string. Every other status passes the package's day count
     * so the end is derived from the start date.
     */
    private fun getDateValue(item: SubscriptionsItem) =
        if (item.displayStatus == BookingStatus.EARLY_RETURN || item.displayStatus == BookingStatus.EARLY_RETURN_COMPLETED)
            item.returnTask?.let { returnTask: ReturnTask ->
                displayDateFormatByEndDate(
                    startDate = item.startDate.localDateTime,
                    endDate = returnTask.dateTime,
                    language = identityUtil.languageCode
                )
            } ?: ""
        else
            displayDateFormatByPackage(
                startDate = item.startDate.localDateTime,
                packageDaysAmount = item.packagePrice.durationDay,
                language = identityUtil.languageCode
            )

    /**
     * Gives the self-return text only when the booking is self-pickup and its status is one of the
     * four listed. Otherwise the result is null, and it is also null if that LiveData has no value
     * yet.
     */
    private fun mappingServiceTypeText(item: SubscriptionsItem): String? =
        if (item.isSelfPickUp &&
            item.displayStatus in listOf(
                BookingStatus.READY_TO_DRIVE,
                BookingStatus.EARLY_RETURN,
                BookingStatus.EARLY_RETURN_COMPLETED,
                BookingStatus.DRIVE_COMPLETED
            )
        ) {
            lsViewModel.textSelfReturn.value
        } else null

    /**
     * Only the two completed statuses get a name. Any other status, a null status, or a LiveData
     * without a value gives an empty string.
     */
    private fun mappingStatusName(status: BookingStatus?) =
        when (status) {
            BookingStatus.DRIVE_COMPLETED -> lsViewModel.textStatusComplete.value
            BookingStatus.EARLY_RETURN_COMPLETED -> lsViewModel.textStatusEarlyReturnComplete.value
            else -> ""
        } ?: ""

    /**
     * Only replaces the model inside state and does not call setData. The new texts appear on the
     * controller's next setData, from either the loading or the list observer.
     */
    private fun updateEmptyModel() {
        state.historyBookingEmptyModel = HistoryBookingEmptyModel(
            messageEmptyTitle = lsViewModel.textTalnoTorBookingHistoryTitle.value ?: "",
            messageEmptySubTitle = lsViewModel.textTalnoTorBookingHistorySubTitle.value ?: "",
        )
    }

    override fun init() {
        if (firstInflate) {
            binding.apply {
                historyList.apply {
                    layoutManager = linearLayoutManager.get()
                    adapter = mController.adapter
                }

            }
            // The empty-state texts start from the current localized values; a not-yet-loaded
            // value gives empty text until the observers below refresh it.
            updateEmptyModel()
            // Marks loading before any data arrives. The controller sees this flag only when the
            // next loading event calls setData.
            state.isLoading = true
        }

        // A change to either text rebuilds the whole empty model from the current values of both.
        lsViewModel.textTalnoTorBookingHistoryTitle.observe(viewLifecycleOwner) { updateEmptyModel() }
        lsViewModel.textTalnoTorBookingHistorySubTitle.observe(viewLifecycleOwner) { updateEmptyModel() }

        // Only stores the labels. Rows already sent to the controller keep their old labels until
        // the history list emits again.
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner) {
            textOneDay = it.textBookingOneDay
            textThreeDay = it.textBookingThreeDay
            textOneWeek = it.textBookingOneWeek
            textOneMonth = it.textBookingOneMonth
            textThreeMonth = it.textBookingThreeMonth
            textSixMonth = it.textBookingSixMonth
            textTwelveMonth = it.textBookingTwelveMonth
            textPackage = it.textTalnoTorPackage
            textReturnAddress = it.textTalnoTorReturnAddress
            textDuration = it.textTalnoTorDuration
        }

        // Loading changes push the shared state to the controller, which also holds the current
        // empty model.
        talnoTorViewModel.loadingEvent.observe(viewLifecycleOwner) {
            state.isLoading = it
            mController.setData(state)
        }

        // Added to subscriptions so the click relay subscription is held together with the
        // fragment's other Rx subscriptions.
        subscriptions += mController.onClickItemRelay
            .subscribeBy { subscriptionGroup ->
                talnoTorViewModel.setGoToBookingDetail(model = subscriptionGroup, origin = TalnoTorTab.HISTORY)
            }

        // Builds a new state rather than changing the shared one. Neither the mapped list nor
        // isLoading = false is stored back into state.
        talnoTorViewModel.historySubscriptionBookingListEvent.observe(viewLifecycleOwner) { subscriptionBookingHistoryList ->
            mController.setData(
                HistoryBookingState(
                    historyBookingEmptyModel = state.historyBookingEmptyModel,
                    historyBookingModelList = subscriptionBookingHistoryList
                        .map { subscriptionBookingHistoryListItem ->
                            subscriptionBookingHistoryListItem.mainSubscription?.let {
                                // Groups without a mainSubscription map to null and are dropped by
                                // filterNotNull, so three groups with one missing main
                                // subscription give two rows. Car images are picked by identity
                                // comparison with the ImageLocation values, and an image that is
                                // not found leaves an empty URL.
                                HistoryBookingModel(
                                    id = it.id,
                                    brandName = it.carModel.brand.name,
                                    modelName = it.carModel.name ?: "",
                                    statusName = mappingStatusName(it.displayStatus),
                                    statusType = it.displayStatus,
                                    packageName = getCarRentalPackageLocalizedText(it.packagePrice),
                                    packageNameLabel = textPackage,
                                    duration = getDateValue(it),
                                    durationLabel = textDuration,
                                    returnAddress = it.returnTask?.fullAddress ?: "",
                                    returnAddressLabel = textReturnAddress,
                                    imageCarLightOn = it.carModel.images.find { it.type === ImageLocation.EXTERIOR_LIGHTON }?.url
                                        ?: "",
                                    imageCarLightOff = it.carModel.images.find { it.type === ImageLocation.EXTERIOR }?.url
                                        ?: "",
                                    isSelfPickup = it.isSelfPickUp,
                                    serviceTypeText = mappingServiceTypeText(it),
                                    subscriptionGroup = subscriptionBookingHistoryListItem
                                )
                            }
                        }
                        .filterNotNull(),
                    isLoading = false
                )
            )
        }
    }

    // The view is inflated once and reused; firstInflate tells init() to set up the list.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (root == null) {
            // Runs only while root is null, so the binding is created once for the fragment
            // instance.
            binding = HistoryBookingBinding.inflate(inflater, container, false)
            // Caches the root and sets firstInflate so the following init() attaches the layout
            // manager and adapter.
            binding.root.also { root = it }.also { firstInflate = true }
        } else {
            // A recreated view returns the cached root and clears firstInflate, so init() skips
            // reattaching the adapter and resetting the loading flag; the
            // RecyclerView keeps the ones set on first inflation.
            root.also { firstInflate = false }
        }

}
