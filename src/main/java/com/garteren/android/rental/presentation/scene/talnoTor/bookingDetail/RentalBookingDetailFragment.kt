/*
 * Shows the details of one rental booking as a list built by an injected controller, and turns
 * taps on list rows and the bottom action button into navigation or dialog actions. onCreateView
 * inflates the binding only once and keeps that root view, so init sets the adapter, localized
 * text and toolbar only after a fresh inflation, while its observers and Rx subscriptions are set
 * up outside that check. Booking state flows from RentalBookingDetailViewModel into the controller
 * and the action button. An activity-scoped ShareRentalBookingDetailViewModel carries
 * extend-booking events, calendar and time-slot choices, and errors between this screen and
 * others. Each onResume reloads the booking using the id from the navigation arguments.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail

import rental.bookingdetail.injection.ShowGeneralWarningAction
import rental.bookingdetail.injection.HandleErrorDialogAction
import rental.bookingdetail.injection.ShowPickUpAddressAction
import rental.bookingdetail.injection.ShowReturnAddressAction
import rental.bookingdetail.injection.ShowRentalPolicyAction
import rental.bookingdetail.injection.ShowSimilarPolicyAction
import rental.bookingdetail.injection.ShowCancellationPolicyAction
import app.carrental.util.convertToLocalTime
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rental.bookingdetail.injection.ExpandViewAllAction
import rental.bookingdetail.injection.ExtendBookingAction
import rental.bookingdetail.injection.RentalBookingDetailFragmentArgs
import rental.bookingdetail.injection.SetBookingDetailAction
import rental.bookingdetail.injection.ShowSimilarPolicyDuplicateAction
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.rental.data.model.ExtendBookingException
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.bookings.RentalBookingActionType
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.controller.RentalBookingDetailController
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.model.RentalBookingDetailState
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.datetime.convertToLocalTime
import app.datetime.text
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.LocalDate
import app.analytics2.RemoteConfigAccessor
import app.payment.type.BookingStatus
import app.payment.type.RentalServiceType
import rental.codes.ServiceDirection
import app.theme.Theme
import timber.log.Timber
import app.binding.RentalBookingDetailBinding
import app.navigation.result.SavedStateResultObserver

class RentalBookingDetailFragment :
    RentalBookingDetailFragmentBase(R.layout.fragment_rental_booking_detail) {
    companion object {
        /**
         * Serves as both the starting scroll offset and the threshold, so any offset above zero
         * counts as scrolled down.
         */
        const val defaultValue = 0
    }

    /**
     * Builds the list items from RentalBookingDetailState through setData and exposes the click
     * streams that init subscribes to.
     */
    @Inject
    lateinit var controller: RentalBookingDetailController

    /**
     * A layout manager can be attached to only one RecyclerView; get() is called only in init
     * after a new inflation, when a new RecyclerView exists.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    /**
     * Supplies the customer support phone number that handleErrorDialog puts into the
     * unable-to-extend message.
     */
    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * Assigned only in onCreateView while rootView is null; being lateinit, reading it before that
     * first inflation throws.
     */
    private lateinit var binding: RentalBookingDetailBinding
    /**
     * Non-null after the first inflation; later onCreateView calls return this same view instead
     * of inflating a new one.
     */
    private var rootView: BaseFrameOverlayPattern? = null
    /**
     * True only after the onCreateView call that actually inflated; init reads it to skip adapter
     * and text setup on a reused view.
     */
    private var isNewlyInflated = false
    /**
     * Running sum of vertical scroll deltas in pixels; it is never reset, so it reflects the total
     * scroll since the fragment was created.
     */
    private var scrollOffset = defaultValue

    /**
     * Activity-scoped view models are shared with other fragments of the same activity, which is
     * how extend and error events reach this screen from elsewhere.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    val shareRentalBookingDetailViewModel by activityViewModels<ShareRentalBookingDetailViewModel>()
    /**
     * bookingId from these arguments is used for every booking detail load and refresh.
     */
    val navArgs by navArgs<RentalBookingDetailFragmentArgs>()
    private val shareRentalViewModel by activityViewModels<ShareRentalViewModel>()

    /**
     * Fragment-scoped; it owns rentalBookingDetailState, which the controller, the action button
     * and the navigation helpers all read.
     */
    val rentalBookingDetailViewModel by viewModels<RentalBookingDetailViewModel>()

    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            /**
             * The toolbar back button pops this destination off the navigation back stack.
             */
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Switches the toolbar and status bar between opaque white and transparent based on
     * scrollOffset. Example: scrolling down 120 gives an offset of 120, so the toolbar gets white
     * at 0.9 alpha; scrolling up 120 brings it back to 0, which restores the transparent look.
     */
    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means the content moved down the list, so the sum grows; a
                // negative dy shrinks it.
                scrollOffset += dy
                if (scrollOffset > defaultValue) {
                    binding.toolbarRentalBookingDetails.setBackgroundWithAlpha(Color.WHITE, 0.9F)
                    setStatusBarColor(R.color.white)
                } else {
                    binding.toolbarRentalBookingDetails.setBackgroundTransparent()
                    setStatusBarColor(android.R.color.transparent, true)
                }
            }
        }

    /**
     * Extends the base class's list instead of replacing it, adding the four view models this
     * screen uses.
     */
    override fun getViewModelList(): List<ViewModel> =
            super.getViewModelList().toMutableList().apply {
                add(lsViewModel)
                add(rentalBookingDetailViewModel)
                add(shareRentalViewModel)
                add(shareRentalBookingDetailViewModel)
            }

    override var shouldChangeStatusBarTintToDark = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first keeps the listener from being registered twice. Two copies would each add
        // dy, so a 10 px scroll would raise scrollOffset by 20.
        binding.rentalBookingDetailRecyclerView.run {
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
        }
    }

    override fun init() {
        // Skipped when onCreateView returned the kept view, because that view already has its
        // adapter, toolbar title and listener.
        if (isNewlyInflated) {
            binding.rentalBookingDetailRecyclerView.run {
                layoutManager = linearLayoutManager.get()
                adapter = controller.adapter
            }
            // Reads every localized string once and bundles them, so list rows and dialogs use the
            // same text.
            val localizedText =
                RentalBookingLocalizedText(
                    badgeSimilar = lsViewModel.textRentalTalnoTorDetailBadgeSimilar.text(),
                    arrivingSoonStatus = lsViewModel.textRentalTalnoTorArrivingSoonStatus.text(),
                    readyToDriveStatus = lsViewModel.textRentalTalnoTorReadyToDriveStatus.text(),
                    driveCompleteStatus = lsViewModel.textRentalTalnoTorDriveCompleteStatus.text(),
                    earlyReturnedStatus = lsViewModel.textRentalTalnoTorEarlyReturnedStatus.text(),
                    earlyReturnedCompleteStatus = lsViewModel.textRentalTalnoTorEarlyReturnedCompleteStatus.text(),
                    upcomingCancelled = lsViewModel.textRentalTalnoTorEarlyUpcomingCancelledStatus.text(),
                    pickUpTime = lsViewModel.textRentalTalnoTorDetailPickUpTime.text(),
                    pickUpAddress = lsViewModel.textRentalTalnoTorDetailPickUpAddress.text(),
                    selfPickup = lsViewModel.textRentalTalnoTorDetailSelfPickUp.text(),
                    selfReturn = lsViewModel.textRentalTalnoTorDetailSelfReturn.text(),
                    deliverByEVMe = lsViewModel.textRentalTalnoTorDetailDeliverByEvme.text(),
                    returnTime = lsViewModel.textRentalTalnoTorDetailReturnTime.text(),
                    returnAddress = lsViewModel.textRentalTalnoTorDetailReturnAddress.text(),
                    day = lsViewModel.textRentalTalnoTorDetailDay.text(),
                    days = lsViewModel.textRentalTalnoTorDetailDays.text(),
                    bookingDetails = lsViewModel.textRentalTalnoTorDetailBookingDetailSection.text(),
                    addressDetails = lsViewModel.textRentalTalnoTorDetailAddressDetailSection.text(),
                    note = lsViewModel.textRentalTalnoTorDetailNote.text(),
                    rentalPolicy = lsViewModel.textRentalTalnoTorDetailRentalPolicy.text(),
                    similarModelPolicy = lsViewModel.textRentalTalnoTorDetailSimilarModelPolicy.text(),
                    cancellationPolicy = lsViewModel.textRentalTalnoTorDetailCancellationPolicy.text(),
                    cancellationConditionsWarningTitle = lsViewModel.textBookingCancellationConditionsWarningTitle.text(),
                    cancellationConditionsWarningMessage =
                        lsViewModel.textBookingCancellationConditionsWarningMessage.text(),
                    cancellationConditionsWarningOkButton =
                        lsViewModel.textBookingCancellationConditionsWarningOkButton.text(),
                    cancellationConditionsWarningUnavailableDateTitle =
                        lsViewModel.textBookingCancellationConditionsWarningUnavailableDateTitle.text(),
                    cancellationConditionsWarningUnavailableDateMessage =
                        lsViewModel.textBookingCancellationConditionsWarningUnavailableDateMessage.text(),
                    cancellationConditionsWarningChangeDateButton =
                        lsViewModel.textBookingCancellationConditionsWarningChangeDateButton.text(),
                    cancellationConditionsWarningCancelButton =
                        lsViewModel.textBookingCancellationConditionsWarningCancelButton.text(),
                    learnMore = lsViewModel.textLearnMore.text(),
                    extendsNow = lsViewModel.textRentalTalnoTorDetailExtendsNow.text(),
                    unableToExtends = lsViewModel.textRentalTalnoTorDetailUnableToExtends.text(),
                    contactCustomerSupport = lsViewModel.textRentalTalnoTorDetailContactCustomerSupport.text(),
                    unAvailableVehicle = lsViewModel.textRentalTalnoTorDetailUnAvailableVehicle.text(),
                    showAll = lsViewModel.textVehicleDetailShowAllButton.text(),
                    showLess = lsViewModel.textVehicleDetailShowLessButton.text(),
                    vehicleDetailProtectionTitle = lsViewModel.textVehicleDetailProtectionTitle.text(),
                )
            // Stored in both view models: the fragment-scoped one puts it into the state the
            // controller renders, and the shared one makes it available to other screens through
            // the activity scope.
            rentalBookingDetailViewModel.setRentalBookingLocalizedText(localizedText)
            shareRentalBookingDetailViewModel.rentalBookingLocalizedTextLiveData.value = localizedText
            binding.toolbarRentalBookingDetails.setMessageTitle(lsViewModel.textRentalTalnoTorDetailPageTitle.text())
            binding.toolbarRentalBookingDetails.listener = toolbarListener
            setEvmeToolbarListener(binding.toolbarRentalBookingDetails)
        }

        // Agent info lives in the activity-scoped view model, so it is requested only while
        // nothing is loaded yet, and a reopened screen reuses what is there.
        if (shareRentalViewModel.agentLiveData.value == null) {
            shareRentalViewModel.getAgentInfo("TgZ2M9EtoEJRdB5f5rT9mOI6iBn7VqYo")
        }
        // Each new state rebuilds the list and recomputes the action button's visibility and
        // label.
        rentalBookingDetailViewModel.rentalBookingDetailState.observe(viewLifecycleOwner) { state ->
            updateController(state)
            updateActionButton()
        }
        // Booking detail responses are handed to SetBookingDetailAction along with this fragment.
        rentalBookingDetailViewModel.getBookingDetailResponseLiveData.observe(
            viewLifecycleOwner,
            SetBookingDetailAction(this),
        )
        observe(
            shareRentalBookingDetailViewModel.extendsErrorEvent,
            viewLifecycleOwner,
            ShowGeneralWarningAction(this),
        )
        observe(
            shareRentalBookingDetailViewModel.updateVehicleAvailableEvent,
            viewLifecycleOwner,
            NavigateToExtendBookingCalendar(this),
        )
        observe(
            shareRentalBookingDetailViewModel.navigateToSelectTimeSlotEvent,
            viewLifecycleOwner,
            NavigateToSelectTimeSlot(this),
        )
        // A refresh event reloads the same booking by its navigation-argument id and ignores the
        // event's payload.
        observe(
            shareRentalBookingDetailViewModel.refreshBookingDetailEvent,
            viewLifecycleOwner,
            { rentalBookingDetailViewModel.getBookingDetail(navArgs.bookingId) },
        )
        // Null error payloads are dropped; any other value goes to HandleErrorDialogAction.
        observe(
            shareRentalBookingDetailViewModel.displayErrorEvent,
            viewLifecycleOwner,
            { it?.let(HandleErrorDialogAction(this)) },
        )

        // The event's payload is ignored; it always shows the DESIGN_V3 general error dialog.
        observe(
            rentalBookingDetailViewModel.displayGeneralErrorEvent,
            viewLifecycleOwner,
            { onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3) },
        )

        // throttleLast emits only the latest click in each 500 ms window. For example, taps at 0
        // ms and 200 ms give one emission near 500 ms carrying the second tap. observeOn moves the
        // handling to the UI scheduler. An error is logged and ends that stream, so later taps on
        // that item are ignored.
        subscriptions +=
            controller
                .onClickBookingDetail
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = NavigateToMoreDetail(this),
                )

        subscriptions +=
            controller
                .onClickPickAddress
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = ShowPickUpAddressAction(this),
                )

        subscriptions +=
            controller
                .onClickReturnAddress
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = ShowReturnAddressAction(this),
                )

        subscriptions +=
            controller
                .onClickRentalPolicy
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = ShowRentalPolicyAction(this),
                )

        subscriptions +=
            controller
                .onClickInsurancePolicy
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = ShowSimilarPolicyAction(this),
                )

        subscriptions +=
            controller
                .onClickCancellationPolicy
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = ShowCancellationPolicyAction(this),
                )

        // The bottom action button goes through the same 500 ms throttling as the list clicks and
        // starts NavigateToPrepareYourEv.
        subscriptions +=
            binding.rentalTalnoTorDetailActionBtn
                .clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = NavigateToPrepareYourEv(this),
                )

        subscriptions +=
            controller
                .onClickExtends
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = ExtendBookingAction(this),
                )

        subscriptions +=
            controller
                .onClickViewAll
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = ExpandViewAllAction(this),
                )

        // Badge taps come from their own relay but also open a similar-policy view, through a
        // separate action class from the insurance-policy row.
        subscriptions +=
            controller
                .onBadgeClickRelay
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = ShowSimilarPolicyDuplicateAction(this),
                )

        subscriptions +=
            controller
                .onClickLearnMore
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = NavigateToVehicleCoverDetail(this),
                )

        // Sets the button from the current state straight away, before the state observer delivers
        // its next value.
        updateActionButton()
        binding.rentalBookingDetailContainer.selectedTheme.set(Theme.WHITE_V2_TOP_ONLY)
        setNavigationBarColor(R.color.white)

        // Picks up calendar and time slot results left on this destination's back stack entry
        val backStackEntry = findNavController().getBackStackEntry(R.id.rentalBookingDetailFragment)
        // The observer is tied to the back stack entry's lifecycle, not the view's, so it survives
        // while this destination stays on the stack.
        val resultObserver = SavedStateResultObserver(14, this, backStackEntry)
        backStackEntry.lifecycle.addObserver(resultObserver)
        // Each init adds a new result observer to the same entry; removing it when the view is
        // destroyed stops observers from piling up across view recreations.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(resultObserver)
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates only once per fragment instance; a later call reuses the kept root and clears
        // isNewlyInflated so init skips its one-time setup.
        if (rootView == null) {
            binding = RentalBookingDetailBinding.inflate(inflater, container, false)
            rootView = binding.root
            isNewlyInflated = true
        } else {
            isNewlyInflated = false
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the navigation bar colour that init set to white, passing null when the fragment
        // itself is destroyed.
        setNavigationBarColor(null)
    }

    override fun onPause() {
        super.onPause()
        // Listeners are removed on pause and added again in onResume; scrolling in between is
        // not counted in scrollOffset.
        binding.rentalBookingDetailRecyclerView.clearOnScrollListeners()
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding leaves exactly one registration, including on the first resume,
        // when onViewCreated has already added the listener.
        binding.rentalBookingDetailRecyclerView.removeOnScrollListener(scrollListener)
        binding.rentalBookingDetailRecyclerView.addOnScrollListener(scrollListener)
        // Reloads on every resume, including the first one, so the screen is fresh after returning
        // from any other destination.
        rentalBookingDetailViewModel.getBookingDetail(navArgs.bookingId)
    }

    fun updateController(state: RentalBookingDetailState) {
        // Hands the whole state to the controller, which rebuilds the list items from it.
        controller.setData(state)
    }

    /**
     * Maps extend failures to warning dialogs. INVALID_START_EXTEND_DATE gets a description whose
     * {customerSupportPhoneNumber} placeholder is filled from remote config. VEHICLE_UNAVAILABLE
     * gets its own message under the same title. Every other throwable shows the DESIGN_V3 general
     * error dialog.
     */
    fun handleErrorDialog(throwable: Throwable) {
        when (throwable) {
            is ExtendBookingException.INVALID_START_EXTEND_DATE ->
                onShowGeneralWarningDialog(
                    shareRentalBookingDetailViewModel.getDialogError(
                        lsViewModel.textRentalTalnoTorDetailErrorUnableToExtendTitle.text(),
                        lsViewModel.textRentalTalnoTorDetailErrorUnableToExtendDesc.text().replace(
                            "{customerSupportPhoneNumber}",
                            firebaseRemoteConfigManager.customerSupportPhoneNumber,
                        ),
                    ),
                )

            is ExtendBookingException.VEHICLE_UNAVAILABLE ->
                onShowGeneralWarningDialog(
                    shareRentalBookingDetailViewModel.getDialogError(
                        lsViewModel.textRentalTalnoTorDetailErrorUnableToExtendTitle.text(),
                        lsViewModel.textRentalTalnoTorDetailErrorVehicleUnavailable.text(),
                    ),
                )

            else -> onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
        }
    }

    /**
     * Stores both chosen dates at midnight as the requested return window. If booking details are
     * loaded, it then asks for RETURN time slots for the end date, formatted by LocalDate.toString
     * in ISO yyyy-MM-dd form. A missing service area id or delivery type status is sent as an
     * empty string, and nothing is requested while the booking is null.
     */
    fun handleSelectedCalendar(
        startDate: LocalDate,
        endDate: LocalDate,
    ) {
        shareRentalBookingDetailViewModel.setRequestReturnTime(startDate.atStartOfDay(), endDate.atStartOfDay())
        val bookingDetail = shareRentalBookingDetailViewModel.bookingDetailLiveData.value
        if (bookingDetail != null) {
            shareRentalBookingDetailViewModel.getTimeSlots(
                bookingDetail.resellerServiceAreaId.orEmpty(),
                bookingDetail.returnTask?.deliveryType?.status.orEmpty(),
                ServiceDirection.RETURN.type,
                endDate.toString(),
            )
        }
    }

    /**
     * Keeps the dates of the pending extend request but replaces the times: the start takes the
     * slot key and the end takes the slot item's end time. The request is updated only if one
     * exists, but the selected slot is always stored.
     */
    fun handleSelectedTimeSlot(model: SelectControlItemModel) {
        val request = shareRentalBookingDetailViewModel.extendsBookingConfirmRequestLiveData.value
        if (request != null) {
            val startDateTime =
                request.startDateTime.localDateTime.toLocalDate().atTime(model.timeSlotKey)
            val endDateTime =
                request.endDateTime.localDateTime.toLocalDate()
                    .atTime(model.timeSlotItem?.endTime?.convertToLocalTime())
            shareRentalBookingDetailViewModel.setRequestReturnTime(startDateTime, endDateTime)
        }
        shareRentalBookingDetailViewModel.selectedExtendsReturnTimeSlotLiveData.value = model
    }

    /**
     * Returns without navigating until the state and its localized text are loaded, since the
     * document page title comes from that text.
     */
    fun navToBookingAgreement(agreement: RentalBookingAgreement) {
        val localizedText =
            rentalBookingDetailViewModel.rentalBookingDetailState.value?.localizedText ?: return
        navigateModal(
            RentalBookingDetailFragmentDirections.actionRentalBookingDetailFragmentToDocumentDetail(
                agreement.type.getPageTitle(localizedText),
                "",
                "",
                agreement =
                    AgreementResponse(
                        agreementEn = agreement.agreementEn,
                        agreementTh = agreement.agreementTh,
                        id = agreement.id,
                    ),
            ),
        )
    }

    /**
     * Opens the map address screen for one leg of the booking. With isPickUp true and a pickup
     * task present it shows that task; in every other case it uses the return task. It opens in
     * EDIT or VIEW mode, and the back stack code tells the two legs apart.
     */
    fun navToDisplayAddress(
        title: String,
        isPickUp: Boolean,
    ) {
        val state = rentalBookingDetailViewModel.rentalBookingDetailState.value ?: return
        val bookingId = state.booking?.id
        // Takes the first history entry's id, or null when the history is empty.
        val lastBookingHistoryId = state.bookingHistory.firstOrNull()?.id
        val task = state.booking?.pickupTask?.takeIf { isPickUp } ?: state.booking?.returnTask
        val booking = state.booking
        // Address can only be edited when both legs are delivered by the reseller service
        val isEditable =
            booking != null &&
                booking.pickupTask?.deliveryType == RentalServiceType.DELIVER_BY_RESELLER_SERVICE &&
                booking.returnTask?.deliveryType == RentalServiceType.DELIVER_BY_RESELLER_SERVICE &&
                when (booking.displayStatus) {
                    // Examples: ARRIVING_SOON with isExtend false makes both legs editable; with
                    // isExtend true only the return leg is editable. With isExtend null neither
                    // comparison matches, so neither leg is editable.
                    BookingStatus.ARRIVING_SOON ->
                        booking.isExtend == false || (booking.isExtend == true && !isPickUp)

                    // Once the booking is ready to drive, only the return address can still be
                    // edited.
                    BookingStatus.READY_TO_DRIVE -> !isPickUp
                    else -> false
                }
        // Nothing happens when the chosen leg has no task.
        if (task != null) {
            navigateNext(
                RentalBookingDetailFragmentDirections.actionGlobalBaseNavMapAddress(
                    MapAddressDataArgument(
                        title,
                        lsViewModel.textRentalTalnoTorDisplayAddressLocation.text(),
                        task.address,
                        lsViewModel.textRentalTalnoTorDisplayAddressNote.text(),
                        task.remarkAddress ?: "-",
                        task.latitude,
                        task.longitude,
                        "EDIT".takeIf { isEditable } ?: "VIEW",
                        backStackEntryCode =
                            "BOOKING_EDITABLE_MAP_ADDRESS_PICK_UP".takeIf { isPickUp }
                                ?: "BOOKING_EDITABLE_MAP_ADDRESS_RETURN",
                        bookingId = bookingId,
                        bookingDetailId = lastBookingHistoryId,
                        pageTitleElementId = task.deliveryType?.pageTitleElementId,
                        myLocationButtonElementId = task.deliveryType?.myLocationButtonElementId,
                        bottomSheetLocationTitleElementId = task.deliveryType?.bottomSheetLocationTitleElementId,
                        bottomSheetLocationValueElementId = task.deliveryType?.bottomSheetLocationValueElementId,
                        bottomSheetNoteTitleElementId = task.deliveryType?.bottomSheetNoteTitleElementId,
                        bottomSheetNoteValueElementId = task.deliveryType?.bottomSheetNoteValueElementId,
                        moreActionButtonElementId = task.deliveryType?.moreActionButtonElementId,
                    ),
                ),
            )
        }
    }

    /**
     * Shows the button only for PICKUP_EV and RETURN_EV and sets the matching label. When the
     * state, the booking or the action type is null, contains(null) is false, so the button is
     * hidden and its text is empty.
     */
    fun updateActionButton() {
        binding.rentalTalnoTorDetailActionBtn.visibility =
            if (listOf(
                    RentalBookingActionType.PICKUP_EV,
                    RentalBookingActionType.RETURN_EV,
                ).contains(
                    rentalBookingDetailViewModel
                        .rentalBookingDetailState
                        .value
                        ?.booking
                        ?.actionType,
                )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.rentalTalnoTorDetailActionBtn.text =
            when (
                rentalBookingDetailViewModel
                    .rentalBookingDetailState
                    .value
                    ?.booking
                    ?.actionType
            ) {
                RentalBookingActionType.PICKUP_EV ->
                    lsViewModel.textRentalTalnoTorDetailPickUpYourEv.text()

                RentalBookingActionType.RETURN_EV ->
                    lsViewModel.textRentalTalnoTorDetailReturnYourEv.text()

                else -> ""
            }
    }
}
