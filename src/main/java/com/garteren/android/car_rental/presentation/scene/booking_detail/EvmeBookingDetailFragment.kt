/*
 * Shows one rental booking group and lets the user change its pick-up and return address and time,
 * extend it, or prepare the pick-up. The group comes from the navigation arguments the first time
 * init runs. When the user comes back to this screen, the group is reloaded through the view model
 * instead. Localized strings, view-model events and throttled clicks are each routed to a handler
 * object that is given this fragment. Those handlers read and write the shared fields here: the
 * address and time-slot fields, timeslotKey and isMotionAtEnd. Every method that touches the views
 * needs the binding, which exists only between onViewCreated and onDestroyView.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.bookingdetail.BookingDetailTextBinder
import app.bookingdetail.BookingUpdateAddressHandler
import app.bookingdetail.CarExtendAvailabilityHandler
import app.bookingdetail.EvmeBookingDetailFragmentArgs
import app.bookingdetail.ExtendButtonClickHandler
import app.bookingdetail.FirstSlotClickHandler
import app.bookingdetail.ImageListHandler
import app.bookingdetail.NavigateToDetailsConsumer
import app.bookingdetail.PickUpAddressHandler
import app.bookingdetail.PickupAddressClickHandler
import app.bookingdetail.PickupButtonClickHandler
import app.bookingdetail.PickupTimeClickHandler
import app.bookingdetail.PolicyTitleBinder
import app.bookingdetail.ReturnAddressClickHandler
import app.bookingdetail.ReturnAddressHandler
import app.bookingdetail.ReturnTimeClickHandler
import app.bookingdetail.SecondSlotClickHandler
import app.bookingdetail.SelfPickUpNoteHandler
import app.bookingdetail.SubscriptionGroupHandler
import app.bookingdetail.ToggleDetailsLambda
import app.bookingdetail.UpdateAddressErrorHandler
import app.bookingdetail.VehicleInspectionTitleHandler
import app.datetime.displayDMMMYY
import app.datetime.displayyyyMMdd
import app.dialog.AlertDialogModel
import app.navigation.result.SavedStateResultObserver
import app.util4.UserPreferences
import com.bumptech.glide.Glide
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.model.PickAddressType
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.TalnoTorTab
import com.garteren.android.car_rental.data.model.CarExtendAvailabilityResponse
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.data.model.booking_update_address.BookingUpdateAddressBody
import com.garteren.android.car_rental.data.model.booking_update_address.UpdateAddress
import com.garteren.android.car_rental.data.model.PickUpAddressesResponse
import com.garteren.android.car_rental.presentation.scene.booking_detail.controller.CompletedBookingController
import com.garteren.android.car_rental.presentation.scene.booking_detail.model.CompletedBookingState
import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaViewModel
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsViewModel
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel
import com.garteren.android.databinding.FragmentEvmeBookingDetailBinding
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber
import app.model.ImageLocation

/**
 * A car-rental booking's detail (from my bookings): the car, the booking and its extension or
 * completed slots, the pick-up and return address and time (changeable while the booking allows
 * it), the delivery's inspection photos, the rental / insurance / cancellation policies, and the
 * buttons to extend the booking or prepare the pick-up.
 */
class EvmeBookingDetailFragment : HiltEvmeBookingDetailFragment(R.layout.fragment_evme_booking_detail) {

    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor
    lateinit var identityUtil: UserPreferences
    /**
     * Its adapter is attached to the completed-bookings list in init, updateHeader feeds it a
     * CompletedBookingState, and its click relay opens the more-details screen for the tapped
     * booking.
     */
    lateinit var mController: CompletedBookingController
    lateinit var featureToggleManager: FeatureToggleManager
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Read only on the first init, while subscriptionGroup is still uninitialized; later inits
     * keep the group already held.
     */
    private val args by navArgs<EvmeBookingDetailFragmentArgs>()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    val talnoTorViewModel by activityViewModels<TalnoTorViewModel>()
    /**
     * The getter is renamed so it does not clash on the JVM with the explicit getViewModel()
     * below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModels<EvmeBookingDetailViewModel>()
    /**
     * Activity-scoped, so the time-slot and service-area requests made here are answered on the
     * same instance that other fragments of this activity observe.
     */
    private val carDetailsViewModel by activityViewModels<CarDetailsViewModel>()
    private val beldaTiaViewModel by activityViewModels<BeldaTiaViewModel>()

    /**
     * Non-null only while the view exists; onViewCreated sets it and onDestroyView clears it.
     */
    private var viewBinding: FragmentEvmeBookingDetailBinding? = null
    val binding: FragmentEvmeBookingDetailBinding
        /**
         * requireNotNull throws if the binding is read before onViewCreated or after
         * onDestroyView. The getter is renamed to avoid clashing with getBinding().
         */
        @JvmName("bindingView") get() = requireNotNull(viewBinding)

    fun getBinding(): FragmentEvmeBookingDetailBinding = binding
    fun binding(): FragmentEvmeBookingDetailBinding = binding

    /**
     * Whether this is initialized is what tells init apart on first creation from init on a return
     * to this fragment instance.
     */
    lateinit var subscriptionGroup: SubscriptionGroup
    var origin: TalnoTorTab = TalnoTorTab.ACTIVE_BOOKING

    // Addresses and time slots shown (and changed) on this screen.
    @set:JvmName("assignPickUpAddress")
    var pickUpAddress: AddressResponse = AddressResponse()
    /**
     * Both setters are renamed so they do not clash with the explicit setPickUpAddress and
     * setReturnAddress methods below.
     */
    @set:JvmName("assignReturnAddress")
    var returnAddress: AddressResponse = AddressResponse()
    /**
     * The address last shown in each delivered block, recorded by setPickUpAddress and
     * setReturnAddress.
     */
    var pickUpAddressResponse: AddressResponse? = null
    var returnAddressResponse: AddressResponse? = null
    var pickUpTimeSlot: TimeSlotsItem? = null
    var returnTimeSlot: TimeSlotsItem? = null
    val pickupTimeslot: TimeSlotsItem? get() = pickUpTimeSlot
    val returnTimeslot: TimeSlotsItem? get() = returnTimeSlot
    /**
     * Marks whether the time-slot request now in flight is for the pick-up or the return. The
     * click handlers set it before they request time slots.
     */
    var timeslotKey: String = PICK_TIMESLOT_KEY
    /**
     * Copied from the first booking slot in updateAddresses. When true, the delivered address
     * blocks are hidden and the self pick-up blocks are shown.
     */
    var isSelfPickUp: Boolean = false
    var selectedPickUpAddress: PickUpAddressesResponse? = null
    var pickUpAddressNote: String? = null
    var returnAddressNote: String? = null
    /**
     * When true, the completed-bookings list is shown and the collapsed indicator is hidden.
     */
    var isMotionAtEnd: Boolean = false

    // Localized texts kept for later screens and dialogs (set by BookingDetailTextBinder).
    var pickUpAddressPageTitle: String = ""
    var returnAddressPageTitle: String = ""
    var textBookingDetailBookNow: String = ""
    var textBookingAvailableOn: String = ""
    var textBookingAvailableOnSoon: String = ""

    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * The binding is assigned before super.onViewCreated, so anything the base class runs from
     * there already finds it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding = BindingFunction(view)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The binding is dropped only after the base class has finished its own teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    fun getViewModel(): EvmeBookingDetailViewModel = viewModel

    fun carViewModel(): EvmeBookingDetailViewModel = viewModel

    /**
     * Extends the base class's list with this screen's booking-detail, localized-string and
     * rental-tab view models.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(viewModel)
            add(lsViewModel)
            add(talnoTorViewModel)
        }

    /**
     * The steps run in this order: settle the group, register observers and clicks, render from
     * the group held now, then attach the navigation-result observer. On a return with no first
     * slot, no refresh is requested.
     */
    override fun init() {
        if (!this::subscriptionGroup.isInitialized) {
            subscriptionGroup = args.subscriptionGroup
            origin = args.origin
        } else main?.let {
            // Back from a screen that changed the booking on the server (the time-slot picker): the booking as it now stands
            viewModel.extendBookingId = it.parentId
            viewModel.refreshBooking()
        }
        setEvmeToolbarListener(binding.toolbar)
        binding.layoutDetail.bookingList.adapter = mController.adapter

        // Four observers share one LiveData; each gets every emission, and the current value, if
        // any, as soon as it is registered.
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, SelfPickUpNoteHandler(this))
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, BookingDetailTextBinder(this))
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, PolicyTitleBinder(this))
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, VehicleInspectionTitleHandler(this))

        viewModel.bookingDetailDataEvent.observe(viewLifecycleOwner, SubscriptionGroupHandler(this))
        viewModel.updateAddressEvent.observe(viewLifecycleOwner, BookingUpdateAddressHandler(this))
        viewModel.updateAddressErrorEvent.observe(viewLifecycleOwner, UpdateAddressErrorHandler(this))
        viewModel.carExtendAvailabilityEvent.observe(viewLifecycleOwner, CarExtendAvailabilityHandler(this))
        viewModel.returnAddressEvent.observe(viewLifecycleOwner, ReturnAddressHandler(this))
        // Fires after a time-slot pick and sends the chosen pick-up time to the booking through
        // updatePickUpTime.
        viewModel.updateTimeEvent.observe(viewLifecycleOwner) { updatePickUpTime() }
        carDetailsViewModel.navToTimeslotPickerPageEvent.observe(viewLifecycleOwner, TimeslotsNavigationAction(this))
        carDetailsViewModel.resellerServiceAreasEvent.observe(viewLifecycleOwner, PickUpAddressHandler(this))
        beldaTiaViewModel.imageListEvent.observe(viewLifecycleOwner, ImageListHandler(this))

        // Every click handler is given this fragment and goes through the throttled clicks helper
        // below.
        clicks(binding.extendButton, ExtendButtonClickHandler(this))
        clicks(binding.pickupButton, PickupButtonClickHandler(this))
        clicks(binding.containerPickup.root, PickupAddressClickHandler(this))
        clicks(binding.containerReturn.root, ReturnAddressClickHandler(this))
        clicks(binding.bookingDetailDate.pickupTime, PickupTimeClickHandler(this))
        clicks(binding.bookingDetailDate.returnTime, ReturnTimeClickHandler(this))
        clicks(binding.firstBookingSlot.root, FirstSlotClickHandler(this))
        clicks(binding.secondaryBookingSlot.root, SecondSlotClickHandler(this))
        clicks(binding.layoutDetail.viewAllButton, ToggleDetailsLambda(this))
        clicks(binding.tvRentalPolicy, RentalTermsNavigationAction(this))
        clicks(binding.tvInsurancePolicy, OpenInsurancePolicyDocument(this))
        clicks(binding.tvCancellationPolicy, OpenCancellationPolicyDocument(this))
        // The inspection screen only opens when a first booking slot exists; the action is built
        // and invoked at once with Unit.
        clicks(binding.tvVehicleInspectionTitle) {
            subscriptionGroup.firstBookingSlot?.let { OpenBeldaTia(this, it)(Unit) }
        }
        subscriptions += mController.onClickCompletedBookingRelay
            .subscribeBy(onError = Timber::e, onNext = NavigateToDetailsConsumer(this)::accept)

        // These three render from whatever group is held at this moment; none of them waits for
        // the refresh requested above.
        updateHeader()
        updateActions()
        updateAddresses()

        // Results of the address, time-slot and self pick-up screens reach this screen's back stack entry.
        val backStackEntry = findNavController().getBackStackEntry(R.id.evmeBookingDetailFragment)
        val resultObserver = SavedStateResultObserver(8, this, backStackEntry)
        // The observer is tied to the back stack entry's lifecycle. It is removed when this view
        // is destroyed, so each init adds exactly one and they never pile up.
        backStackEntry.lifecycle.addObserver(resultObserver)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) backStackEntry.lifecycle.removeObserver(resultObserver)
        })
    }

    /**
     * throttleFirst keeps the first tap and drops any others within 500 ms. Handlers run on the UI
     * scheduler, errors are only logged, and the subscription is kept in the base class's
     * subscriptions.
     */
    private fun clicks(view: View, handler: (Unit) -> Unit) {
        subscriptions += view.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = handler)
    }

    /**
     * The first booking slot of the group, or null if there is none. Most methods below return
     * early when it is null.
     */
    private val main: SubscriptionsItem?
        get() = subscriptionGroup.firstBookingSlot

    /** The car and the booking slots (current, extension) with their status and period. */
    fun updateHeader() {
        // Without a first slot nothing is rendered, and no inspection images are requested.
        val item = main ?: return
        binding.toolbar.setMessageTitle(item.carModel.brand.name + " " + (item.carModel.name ?: ""))
        binding.tvBrandName.text = item.carModel.brand.name
        binding.tvModelName.text = item.carModel.name
        // Only the first exterior image is loaded; with none, imgCar keeps whatever it showed
        // before.
        item.carModel.images.firstOrNull { it.type == ImageLocation.EXTERIOR }?.let {
            Glide.with(this).load(it.url).into(binding.imgCar)
        }
        bindSlot(binding.firstBookingSlot, subscriptionGroup.firstBookingSlot)
        bindSlot(binding.secondaryBookingSlot, subscriptionGroup.secondaryBookingSlot)
        mController.setData(CompletedBookingState(languageCode = identityUtil.languageCode,
            completedBookings = subscriptionGroup.historyListSlots))
        // The completed-bookings block is hidden entirely when the group has no history slots.
        binding.layoutDetail.root.isVisible = subscriptionGroup.historyListSlots.isNotEmpty()
        binding.collapsedIndicator.isVisible = !isMotionAtEnd
        // Asks for the inspection photos of this booking; the answer comes back on
        // beldaTiaViewModel.imageListEvent.
        beldaTiaViewModel.loadInspectionImageData(item.parentId, item.id)
    }

    /**
     * A null item hides the slot. Otherwise the period reads as start and end dates joined by " -
     * ", formatted in the user's language.
     */
    private fun bindSlot(slot: app.binding.CarBookingDetailBinding2, item: SubscriptionsItem?) {
        slot.root.isVisible = item != null
        item ?: return
        val language = identityUtil.languageCode
        slot.periodTitleText.text = displayDMMMYY(item.startDate.localDateTime, language) + " - " +
            displayDMMMYY(item.endDate.localDateTime, language)
        slot.packageText.text = item.packagePrice.durationLabel
        slot.statusTitle.root.isVisible = true
    }

    /** Extend (a car being driven) and pick-up preparation (a car arriving soon). */
    fun updateActions() {
        binding.extendButton.isVisible = subscriptionGroup.showExtendButton
        // The pick-up button only shows for a delivered booking that is arriving soon. With no
        // first slot, both comparisons are false and the button is hidden.
        binding.pickupButton.isVisible = main?.displayStatus == BookingStatus.ARRIVING_SOON && main?.isSelfPickUp == false
    }

    /** The pick-up and return blocks from the booking's delivery and return tasks. */
    fun updateAddresses() {
        // Fills the address and time fields from the first slot's delivery and return tasks, then
        // decides between the delivered and self pick-up blocks.
        val item = main ?: return
        isSelfPickUp = item.isSelfPickUp
        pickUpAddress = AddressResponse(item.deliveryTask.remark, item.deliveryTask.fullAddress,
            item.deliveryTask.latitude, item.deliveryTask.longitude)
        // With no return task, the return address is a copy of the pick-up address, so changing
        // one object later does not change the other.
        returnAddress = item.returnTask?.toAddressResponse ?: pickUpAddress.copy()
        pickUpTimeSlot = mapStartDateTimeToTimeSlotEnum(item.deliveryTask.startTime, item.deliveryTask.endTime)
        // A missing return task gives a null slot, so both return time labels are cleared.
        returnTimeSlot = mapStartDateTimeToTimeSlotEnum(item.returnTask?.startTime, item.returnTask?.endTime)
        binding.containerPickup.root.isVisible = !isSelfPickUp
        binding.containerReturn.root.isVisible = !isSelfPickUp
        binding.layoutPickUpAddress.root.isVisible = isSelfPickUp
        binding.layoutReturnAddress.root.isVisible = isSelfPickUp
        if (isSelfPickUp) {
            // For self pick-up the addresses are not filled here; the service areas are requested
            // and answered on resellerServiceAreasEvent.
            carDetailsViewModel.getResellerServiceAreas()
        } else {
            setPickUpAddress(pickUpAddress)
            setReturnAddress(returnAddress)
        }
        binding.bookingDetailDate.pickupTime.text = pickUpTimeSlot?.displayText()
        binding.bookingDetailDate.returnTime.text = returnTimeSlot?.displayText()
        binding.containerPickup.tvTime.text = pickUpTimeSlot?.displayText()
        binding.containerReturn.tvTime.text = returnTimeSlot?.displayText()
    }

    fun setPickUpAddress(address: AddressResponse) {
        pickUpAddressResponse = address
        binding.containerPickup.tvOptionalDetail.text = address.fullAddress
        // A null or blank remark shows as "-".
        binding.containerPickup.tvPickupNote.text = address.addressRemark.takeUnless { it.isNullOrBlank() } ?: "-"
    }

    fun setReturnAddress(address: AddressResponse) {
        returnAddressResponse = address
        binding.containerReturn.tvOptionalDetail.text = address.fullAddress
        binding.containerReturn.tvPickupNote.text = address.addressRemark.takeUnless { it.isNullOrBlank() } ?: "-"
    }

    /**
     * Returns null when the start time is null or blank. Otherwise it builds an available slot
     * with the given start and an end that may be null; for example, a blank start gives null, so
     * the time label is cleared.
     */
    fun mapStartDateTimeToTimeSlotEnum(startTime: String?, endTime: String?): TimeSlotsItem? =
        startTime?.takeIf { it.isNotBlank() }?.let { TimeSlotsItem(available = true, startTime = it, endTime = endTime) }

    // The pick-up can change until the car is delivered; the return until it is returned.
    fun isPickUpEditable(): Boolean = main?.displayStatus == BookingStatus.ARRIVING_SOON && !isSelfPickUp
    fun isPickUpTimeEditable(): Boolean = main?.displayStatus == BookingStatus.ARRIVING_SOON
    fun isReturnAddressEditable(): Boolean =
        (main?.displayStatus == BookingStatus.ARRIVING_SOON || main?.displayStatus == BookingStatus.READY_TO_DRIVE) && !isSelfPickUp
    fun isReturnTimeEditable(): Boolean =
        main?.displayStatus == BookingStatus.ARRIVING_SOON || main?.displayStatus == BookingStatus.READY_TO_DRIVE

    /** Sends a new pick-up and/or return address of the booking. */
    fun updateAddress(pickUp: AddressResponse?, ret: AddressResponse?) {
        // The update is sent for the first slot's parent and booking ids. A null pick-up or return
        // leaves that side null in the body, and a null fullAddress is sent as "". The outcome
        // arrives on updateAddressEvent or updateAddressErrorEvent.
        val item = main ?: return
        viewModel.updateAddress(item.parentId, item.id, BookingUpdateAddressBody(
            deliveryAddress = pickUp?.let { UpdateAddress(it.addressRemark, it.fullAddress ?: "", it.latitude, it.longitude) },
            returnAddress = ret?.let { UpdateAddress(it.addressRemark, it.fullAddress ?: "", it.latitude, it.longitude) },
        ))
    }

    /**
     * Only updates the field and both return time labels; this method itself makes no server call.
     */
    fun updateReturnTime(slot: TimeSlotsItem?) {
        returnTimeSlot = slot
        binding.bookingDetailDate.returnTime.text = slot?.displayText()
        binding.containerReturn.tvTime.text = slot?.displayText()
    }

    /** A pick-up time chosen on the time-slot picker goes to the booking. */
    private fun updatePickUpTime() {
        // Nothing is sent when no pick-up slot is held, or when its start time equals the delivery
        // task's current start time.
        val item = main ?: return
        val slot = pickUpTimeSlot ?: return
        if (slot.startTime == item.deliveryTask.startTime) return
        binding.containerPickup.tvTime.text = slot.displayText()
        // The body carries only the new start time.
        viewModel.updateAddress(item.parentId, item.id, BookingUpdateAddressBody(startTime = slot.startTime))
    }

    fun navigateToMoreBookingDetails(item: SubscriptionsItem) {
        // Opens the more-details screen with the booking and its return task.
        navigateNext(BookingDetailDirections.actionEvmeBookingDetailFragmentToMoreBookingDetailFragment(item, item.returnTask))
    }

    fun onClickPickupAddressDetailContainer() {
        val item = main ?: return
        // Self pick-up always opens the branch screen, whatever the status. This checks the slot's
        // own flag, not the isSelfPickUp field.
        if (item.isSelfPickUp) {
            navigateNext(BookingDetailDirections.actionEvmeBookingFragmentToSelfPickUpAddressFragment(pickUpAddress, pickUpAddressPageTitle))
        } else if (isPickUpEditable()) {
            navigateNext(BookingDetailDirections.actionEvmeBookingDetailFragmentToUpdateAddressFragment(
                pickUpAddress, PickAddressType.PICK_UP_ADDRESS, true, pickUpAddressPageTitle, item))
        } else {
            showCannotUpdate()
        }
    }

    /**
     * Follows the return-address rule above. When editing is not allowed, the generic
     * cannot-update dialog is shown instead.
     */
    fun onClickReturnAddressDetailContainer() {
        val item = main ?: return
        if (isReturnAddressEditable()) {
            navigateNext(BookingDetailDirections.actionEvmeBookingDetailFragmentToUpdateAddressFragment(
                returnAddress, PickAddressType.RETURN_ADDRESS, true, returnAddressPageTitle, item))
        } else {
            showCannotUpdate()
        }
    }

    fun onClickPickupTimeContainer() {
        val item = main ?: return
        if (!isPickUpTimeEditable()) return showCannotUpdate()
        // The key is set before the request so that the picker navigation knows the slots are for
        // the pick-up. The date asked for is the booking's start date, formatted yyyyMMdd.
        timeslotKey = PICK_TIMESLOT_KEY
        carDetailsViewModel.getAvailableTimeslotUseCase(displayyyyMMdd(item.startDate.localDateTime), serviceType(item))
    }

    fun onClickReturnTimeContainer() {
        val item = main ?: return
        if (!isReturnTimeEditable()) return showCannotUpdate()
        timeslotKey = RETURN_TIMESLOT_KEY
        // For the return, the date asked for is the booking's end date.
        carDetailsViewModel.getAvailableTimeslotUseCase(displayyyyMMdd(item.endDate.localDateTime), serviceType(item))
    }

    /**
     * The service type string sent with the time-slot request depends on the slot's self pick-up
     * flag.
     */
    private fun serviceType(item: SubscriptionsItem) = if (item.isSelfPickUp) "SELF_PICK_UP" else "DELIVER_BY_EVME"

    /** The pick-up preparation (documents checklist and QR code) of the booking arriving soon. */
    fun onClickPickupButton() {
        val item = main ?: return
        // Passes the parent booking id, the booking id and the agreement id of the first slot.
        navigateNext(BookingDetailDirections.actionEvmeBookingDetailFragmentToEvmePrepareToPickupFragment(
            item.parentId, item.id, item.agreementId))
    }

    /** The car is free after the booking: choose the extension on the car detail (extend mode). */
    fun handleCarExtendAvailabilityEvent(response: CarExtendAvailabilityResponse?) {
        // A null response or no first slot does nothing. Otherwise the car detail opens in extend
        // mode.
        val item = main ?: return
        response ?: return
        val packages = response.availablePackages.filterNotNull()
        navigateNext(BookingDetailDirections.actionGlobalToNavCarDetail(
            modelName = response.carModels.name ?: "",
            selectedPackage = packages.firstOrNull() ?: CarPackagePrice.ONE_DAY,
            carDetails = response.carModels,
            selectedStartDate = item.endDate,
            isExtend = true,
            isSelfPickup = item.isSelfPickUp,
            availablePackages = packages.toTypedArray(),
            returnTask = item.returnTask,
            bookingId = item.parentId,
            bookingReseller = item.booking?.reseller,
        ))
    }

    /** The vehicle inspection row shows once the delivery's photos exist. */
    fun handleImageListEvent(imageUrls: List<String>?) {
        // Null or empty hides the row.
        binding.tvVehicleInspectionTitle.isVisible = !imageUrls.isNullOrEmpty()
    }

    fun handleUpdateAddressErrorEvent(message: String?) {
        // A null or blank message falls back to the localized cannot-update description; the title
        // and OK texts are read from the string view model at that moment.
        onShowGeneralWarningDialog(AlertDialogModel(
            title = lsViewModel.textBookingCannotUpdateAddressHeader.value,
            content = message.takeUnless { it.isNullOrBlank() } ?: lsViewModel.textBookingCannotUpdateAddressDesc.value,
            titleButtonOk = lsViewModel.textOk.value,
        ))
    }

    /**
     * Passes null, so the dialog shows the default description.
     */
    private fun showCannotUpdate() = handleUpdateAddressErrorEvent(null)

    /** The completed bookings list opens with the detail layout. */
    fun onDetailLayoutToggled() {
        // Uses isMotionAtEnd as already set by the caller, so the flag must be updated before this
        // runs.
        binding.layoutDetail.bookingList.isVisible = isMotionAtEnd
    }

    companion object {
        /**
         * These values equal CarDetailsFragment's CAR_PICK_TIMESLOT_KEY and
         * CAR_RETURN_TIMESLOT_KEY strings, so the time-slot results use the same saved-state keys
         * on both screens.
         */
        const val PICK_TIMESLOT_KEY = "CAR_PICK_TIMESLOT_KEY"
        const val RETURN_TIMESLOT_KEY = "CAR_RETURN_TIMESLOT_KEY"
    }
}
