/*
 * Shows one rental vehicle offer and lets the user choose a service option, addresses, times and
 * protection before booking. init() binds the view, registers LiveData observers and click
 * subscriptions whose handler objects call back into the public methods here, then loads the
 * product either directly or, for a deep link, once the agent has arrived. Each choice that
 * changes the price goes through vehicleDetailRequest(), which merges the navigation argument with
 * the view model's current ids, service model and protection. Results of the map and time-slot
 * screens come back through the back stack entry's saved state under fixed keys, and
 * confirmBooking() reads the same state to build the confirmation argument.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.binding.VehicleDetailBinding
import app.datetime.BANGKOK_ZONE_ID
import app.datetime.convertToLocalTime
import app.datetime.currencyFormat
import app.datetime.text
import app.rental.vehicledetail.BookingErrorBinder
import app.rental.vehicledetail.ControlItemsConsumer
import app.rental.vehicledetail.FeatureDetailNavigator
import app.rental.vehicledetail.GeneralErrorDialogShower
import app.rental.vehicledetail.GeneralErrorDialogWithBack
import app.rental.vehicledetail.PhotoViewNavigator
import app.rental.vehicledetail.PickUpAddressHandler
import app.rental.vehicledetail.PickUpMapNavigator
import app.rental.vehicledetail.PickUpTimeSelectedHandler
import app.rental.vehicledetail.PickUpTimeSlotHandler
import app.rental.vehicledetail.PricePrecalculateUpdater
import app.rental.vehicledetail.ProtectionSelector
import app.rental.vehicledetail.RequestVehicleDetail
import app.rental.vehicledetail.ReturnAddressHandler
import app.rental.vehicledetail.ReturnMapNavigator
import app.rental.vehicledetail.ReturnTimeSelectedHandler
import app.rental.vehicledetail.ReturnTimeSlotLoadedHandler
import app.rental.vehicledetail.SameLocationSetter
import app.rental.vehicledetail.SelfPickUpAddressMapNavigator
import app.rental.vehicledetail.SelfReturnAddressMapNavigator
import app.rental.vehicledetail.ServiceTypeDisabler
import app.rental.vehicledetail.ServiceTypeEnabler
import app.rental.vehicledetail.SimilarDocumentNavigator
import app.rental.vehicledetail.TimeSlotClearer
import app.rental.vehicledetail.TimeSlotDateUpdater
import app.rental.vehicledetail.ToastErrorDismisser
import app.rental.vehicledetail.VehicleDetailFragmentArgs
import app.rental.vehicledetail.VehicleDetailLoader
import app.rental.vehicledetail.VehicleDetailStateConsumer
import app.rental.vehicledetail.VehicleStringStateBinder
import app.util4.DeviceUtils
import app.util4.UserPreferences
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.rental.data.model.PaymentRequest
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import com.garteren.android.rental.data.model.agent.AgentResponse
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.data.model.booking.ProductItemRequest
import com.garteren.android.rental.data.model.sellingProductDetail.VehicleDetailRequest
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotDataArgument
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationDataArgument
import com.garteren.android.rental.presentation.scene.vehicleDetail.controller.VehicleDetailController
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import app.registration.MainState

/**
 * Detail of a rental vehicle: photos, main features, service option (self pick-up or delivery
 * with addresses and times), protection cover and the total price, and the button that goes on to
 * the booking confirmation.
 */
class VehicleDetailFragment : VehicleDetailFragmentBase(R.layout.fragment_vehicle_detail) {

    /**
     * Fragment-scoped, so the loaded product, service model, protections and time slots outlive
     * the view, which lets init() skip reloading when the view is rebuilt.
     */
    val viewModel: VehicleDetailViewModel by viewModels()
    /**
     * Activity-scoped, so the localized strings are shared with the activity's other screens.
     */
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Activity-scoped; it supplies the agent for deep links and the agreement documents for the
     * similar-model page.
     */
    private val shareRentalViewModel: ShareRentalViewModel by activityViewModels()
    private val args: VehicleDetailFragmentArgs by navArgs()

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * get() is called on each init() to give the rebuilt recycler view its layout manager.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var toolUtil: DeviceUtils

    /**
     * Its adapter draws the rows of the detail list, and its click streams feed the subscriptions
     * in init().
     */
    @Inject
    lateinit var controller: VehicleDetailController

    @Inject
    lateinit var mainState: MainState

    lateinit var binding: VehicleDetailBinding
    /**
     * Starts as the navigation argument and is replaced by a copy when a deep link fills in the
     * service area. Because it is lateinit, isDeepLink and vehicleDetailRequest must not run
     * before init() sets it.
     */
    lateinit var vehicleDetailArgument: VehicleDetailDataArgument

    /** The product is set up once; later responses of the same product only change the price. */
    private var isVehicleSetUp = false

    val isDeepLink: Boolean get() = vehicleDetailArgument.isDeepLink

    override fun init() {
        // Binds the view already inflated from the layout given to the base constructor.
        binding = VehicleDetailBinding.bind(requireView())
        // Only the first init() takes the navigation argument, so a copy made by
        // getVehicleDetailFromModel survives when the view is rebuilt after returning from another
        // screen.
        if (!::vehicleDetailArgument.isInitialized) vehicleDetailArgument = args.vehicleDetailData
        setEvmeToolbarListener(binding.toolbarVehicleDetail)
        binding.recycleViewVehicleDetail.layoutManager = linearLayoutManager.get()
        binding.recycleViewVehicleDetail.adapter = controller.adapter
        loadingFragment(viewModel)

        // Every observer is tied to the view's lifecycle, so each init() registers a fresh set
        // after the view is recreated. The handler objects receive this fragment and call its
        // public methods.
        lsViewModel.localizedVehicleStringStateLiveData.observe(viewLifecycleOwner, VehicleStringStateBinder(this))
        lsViewModel.localizedErrorStringStateLiveData.observe(viewLifecycleOwner, BookingErrorBinder(this))
        viewModel.vehicleDetailStateLiveDate.observe(viewLifecycleOwner, VehicleDetailStateConsumer(this))
        viewModel.sellingProductResponseLiveData.observe(viewLifecycleOwner) { setUpSellingProduct(it) }
        viewModel.updatePriceModelLiveData.observe(viewLifecycleOwner, PricePrecalculateUpdater(this))
        viewModel.displayGeneralErrorEvent.observe(viewLifecycleOwner, GeneralErrorDialogShower(this))
        viewModel.displayGeneralErrorFromDeeplinkEvent.observe(viewLifecycleOwner, GeneralErrorDialogWithBack(this))
        viewModel.pickUpTimeSlotsEvent.observe(viewLifecycleOwner, TimeSlotNavigationHandler(this))
        viewModel.returnTimeSlotsLiveData.observe(viewLifecycleOwner, ControlItemsConsumer(this))
        viewModel.updateTimeSlotEvent.observe(viewLifecycleOwner, TimeSlotDateUpdater(this))
        viewModel.getDeepLinkVehicleDetailEvent.observe(viewLifecycleOwner, RequestVehicleDetail(this))
        // Any change to the chosen option, addresses or times re-checks whether booking is
        // allowed.
        viewModel.vehicleServiceTypeModelLiveData.observe(viewLifecycleOwner) { validateBookingNowButton() }
        // A null value hides the toast, just as false does.
        viewModel.displayToastErrorLiveData.observe(viewLifecycleOwner) { binding.errorToastContainer.isVisible = it == true }

        // Each stream goes through subscribe(), so its handler runs on the main thread and its
        // errors are only logged.
        subscribe(controller.onClickSelfPickUp, ServiceTypeEnabler(this))
        subscribe(controller.onClickDeliverByEvme, ServiceTypeDisabler(this))
        subscribe(controller.onClickSelfPickUpAddress, SelfPickUpAddressMapNavigator(this))
        subscribe(controller.onClickSelfReturnAddress, SelfReturnAddressMapNavigator(this))
        subscribe(controller.onClickDeliverPickUpAddress, PickUpMapNavigator(this))
        subscribe(controller.onClickDeliverReturnAddress, ReturnMapNavigator(this))
        subscribe(controller.onClickDeliverPickUpTime, PickUpTimeSlotHandler(this))
        subscribe(controller.onClickDeliverReturnTime, ReturnTimeSlotLoadedHandler(this))
        subscribe(controller.onClickIsSameLocation, SameLocationSetter(this))
        subscribe(controller.onSelectProtection, ProtectionSelector(this))
        subscribe(controller.onClickProtectionDetail, VehicleProtectionNavigator(this))
        subscribe(binding.vehicleInteriorImageCarousel.onSelectedImageRelay, PhotoViewNavigator(this))
        subscribe(binding.vehicleInformation.onClickFeatureDetail, FeatureDetailNavigator(this))
        subscribe(binding.vehicleInformation.onClickSimilar, SimilarDocumentNavigator(this))
        subscribe(binding.warningBannerBtn.clicks(), ToastErrorDismisser(this))
        // throttleFirst lets one tap through per 500 ms, so a double tap opens the confirmation
        // only once.
        subscribe(binding.bookNowButton.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)) { confirmBooking() }

        // Registered again on every init(), since the previous observers ended with the previous
        // view.
        observeNavigationResults()
        // A product already held by the view model is kept; only a first load fetches.
        if (viewModel.sellingProductResponseLiveData.value == null) {
            if (isDeepLink) {
                // the link names no area: the agent's first one is taken once the agent has loaded (the vehicle list, left, clears it to null)
                shareRentalViewModel.agentLiveData.observe(viewLifecycleOwner) { agent -> agent?.let(VehicleDetailLoader(this)) }
                // The agent is fetched only when none is held yet; otherwise the observer above
                // receives the one already held.
                if (shareRentalViewModel.agentLiveData.value == null) shareRentalViewModel.getAgentInfo("TgZ2M9EtoEJRdB5f5rT9mOI6iBn7VqYo")
            } else {
                // A normal entry loads the product straight from the argument's dates and area.
                // The second argument is false here, while recalculatePrice passes true when
                // delivery is selected.
                viewModel.getVehicleDetail(vehicleDetailRequest(), false)
            }
        }
    }

    /**
     * Once a stream errors it stops, so that source delivers no further clicks after its error has
     * been logged.
     */
    private fun <T : Any> subscribe(source: Observable<T>, action: (T) -> Unit) {
        // the rows' throttled clicks come on a timer thread: their handlers set LiveData and navigate on the main one
        subscriptions += source.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = Timber::e, onNext = action)
    }

    /** Results of the map and time-slot screens this one opens, read when they pop back here. */
    private fun observeNavigationResults() {
        // Without a back stack entry, no results are observed and the method returns quietly.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        // MAP_ADDRESS_PICK_UP, MAP_ADDRESS_RETURN and SELECT_RETURN_TIME match the codes this
        // fragment passes when it opens the map and return-time screens below.
        observeResult<AddressResponse>(handle, "MAP_ADDRESS_PICK_UP", PickUpAddressHandler(this, handle))
        observeResult<AddressResponse>(handle, "MAP_ADDRESS_RETURN", ReturnAddressHandler(this, handle))
        observeResult<SelectControlItemModel>(handle, "SELECT_PICK_UP_TIME", PickUpTimeSelectedHandler(this, handle))
        observeResult<SelectControlItemModel>(handle, "SELECT_RETURN_TIME", ReturnTimeSelectedHandler(this, handle))
        observeResult<Boolean>(handle, "CLEAR_TIME_SLOT", TimeSlotClearer(this, handle))
    }

    private fun <T> observeResult(handle: SavedStateHandle, key: String, handler: (T) -> Unit) {
        // Null values are dropped, so a handler is only called with an actual result.
        handle.getLiveData<T>(key).observe(viewLifecycleOwner) { it?.let(handler) }
    }

    private fun setUpSellingProduct(response: SellingProductResponse) {
        // The guard is per fragment instance. The view model's held product is delivered again to
        // the new observer on each init(), and without the guard it would redo the set-up and
        // reselect the service option over the user's choice.
        if (isVehicleSetUp) return
        isVehicleSetUp = true
        viewModel.mappingToModel(response)
        viewModel.setUpServiceType(vehicleDetailArgument, response)
        // enableServiceType destructures into the self pick-up and delivery flags. The section
        // shows when either is offered, and self pick-up is preselected exactly when it is
        // offered, so a delivery-only product passes false.
        val (isEnableSelfPickUp, isEnableDeliver) = response.enableServiceType
        viewModel.setIsShowSectionServiceOptionLiveData(isEnableSelfPickUp || isEnableDeliver)
        viewModel.setSelectServiceType(isEnableSelfPickUp)
    }

    /** The request for the product with the chosen dates, service option and protection. */
    fun vehicleDetailRequest(): VehicleDetailRequest {
        val argument = vehicleDetailArgument
        val ids = viewModel.sellingItemProductIdLiveData.value
        val model = viewModel.vehicleServiceTypeModelLiveData.value
        // Self pick-up always uses the argument's times, while delivery uses its chosen slot
        // unless that slot's time is blank. For example, delivery with a return slot whose endTime
        // is blank falls back to argument.returnTime.
        val selfPickUp = viewModel.isServiceTypeSelfPickUp()
        val pickUpTime = model?.deliverPickUpTime?.takeUnless { selfPickUp || it.startTime.isBlank() } ?: argument.pickUpTime
        val returnTime = model?.deliverReturnTime?.takeUnless { selfPickUp || it.endTime.isBlank() } ?: argument.returnTime
        // Product ids follow the same option: self-service ids for self pick-up, reseller-delivery
        // ids otherwise, and empty when not yet known. The insurance id is that of the first
        // selected protection, or empty.
        return VehicleDetailRequest(
            startDateTime = zonedDateTime(argument.pickUpDate, pickUpTime?.startTime),
            endDateTime = zonedDateTime(argument.returnDate, returnTime?.endTime),
            pickUpSellingProductId = (if (selfPickUp) ids?.pickUpSelfServiceProductId else ids?.pickUpDeliverByResellerProductId).orEmpty(),
            returnSellingProductId = (if (selfPickUp) ids?.returnSelfServiceProductId else ids?.returnDeliverByResellerProductId).orEmpty(),
            resellerServiceAreaId = argument.resellerServiceAreaId,
            modelName = argument.modelName,
            brandName = argument.brandName,
            insuranceSellingProductId = viewModel.vehicleProtectionModelLiveData.value?.firstOrNull { it.isSelected }?.id.orEmpty()
        )
    }

    private fun zonedDateTime(date: LocalDate, time: String?): String {
        // A null or blank time means midnight, so a date without a chosen slot still yields a full
        // date-time.
        val localTime = time?.takeIf { it.isNotBlank() }?.let { convertToLocalTime(it) } ?: org.threeten.bp.LocalTime.MIDNIGHT
        // The local time is placed on the date in the Bangkok zone and written in ISO form with
        // its offset. For example, a slot read as 10:00 gives that date at T10:00 followed by the
        // zone's offset.
        return localTime.atDate(date).atZone(BANGKOK_ZONE_ID).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    fun recalculatePrice() {
        // Builds the request from the current choices and passes true as the second argument only
        // when delivery is selected.
        viewModel.getVehicleDetail(vehicleDetailRequest(), !viewModel.isServiceTypeSelfPickUp())
    }

    fun clearTimeSlotAndPrice() {
        // Both delivery slots are cleared together with the delivery price model, so
        // vehicleDetailRequest falls back to the argument's times while the model holds no slots.
        viewModel.setDeliverPickUpTime(null)
        viewModel.setDeliverReturnTime(null)
        viewModel.clearDeliverByResellerPriceModel()
    }

    /** The link's vehicle at the agent's first area: its reseller's time slots, the area as the self pick-up address. */
    fun getVehicleDetailFromModel(response: AgentResponse) {
        // An agent without service areas ends the deep link here, and no time slots are requested.
        val area = response.agent.serviceAreas.firstOrNull() ?: return
        // The area's first reseller service area becomes the request area (empty if it has none),
        // and the area itself becomes the self pick-up address. The copy replaces the argument for
        // the rest of this fragment's life.
        vehicleDetailArgument = vehicleDetailArgument.copy(
            resellerServiceAreaId = area.resellerServiceAreas.firstOrNull()?.id.orEmpty(),
            selfPickUpAddress = area
        )
        // Reads the updated argument, so the time slots are fetched for the area just chosen.
        viewModel.getDeeplinkTimeSlot(vehicleDetailArgument.resellerServiceAreaId, vehicleDetailArgument.duration)
    }

    fun getPickUpTimeSlot() {
        // LocalDate.toString() gives the ISO yyyy-MM-dd form of the pick-up date, sent with the
        // pick-up direction code.
        viewModel.getAvailableTimeSlot(
            resellerId = vehicleDetailArgument.resellerServiceAreaId,
            bookingDate = vehicleDetailArgument.pickUpDate.toString(),
            type = rental.codes.ServiceDirection.PICKUP.type
        )
    }

    fun getReturnTimeSlot() {
        // The same request for the return date, sent with the return direction code.
        viewModel.getAvailableTimeSlot(
            resellerId = vehicleDetailArgument.resellerServiceAreaId,
            bookingDate = vehicleDetailArgument.returnDate.toString(),
            type = rental.codes.ServiceDirection.RETURN.type
        )
    }

    fun navigateToReturnTimeSlot(timeSlots: List<SelectControlItemModel>) {
        val strings = lsViewModel.localizedVehicleStringStateLiveData.value
        // The pageCode is the key under which the chosen slot comes back, and the current return
        // slot's key preselects the list.
        navigateSelf(
            VehicleDetailFragmentDirections.actionVehicleDetailFragmentToSelectTimeSlotFragment(
                SelectTimeSlotDataArgument(
                    pageTitle = strings?.textRentalVehicleFilterReturnTimeTitle.orEmpty(),
                    timeSlotLabel = strings?.textVehicleDetailReturnTime.orEmpty(),
                    timeSlotList = timeSlots,
                    pageCode = "SELECT_RETURN_TIME",
                    keyDefaultSelectedTimeSlot = viewModel.vehicleServiceTypeModelLiveData.value?.deliverReturnTimeKey.orEmpty()
                )
            )
        )
    }

    fun navigateToMapAddressDeliver(isPickUpAddress: Boolean, addressTitle: String) {
        val model = viewModel.vehicleServiceTypeModelLiveData.value
        // Opens the map in EDIT mode on the chosen side's current address, note and coordinates.
        // backStackEntryCode decides which of the two observed address keys receives the edited
        // address.
        navigateSelf(
            VehicleDetailFragmentDirections.actionGlobalBaseNavMapAddress(
                MapAddressDataArgument(
                    pageTitle = addressTitle,
                    bottomSheetLocationTitle = lsViewModel.textRentalTalnoTorDisplayAddressLocation.text(),
                    bottomSheetLocationValue = (if (isPickUpAddress) model?.deliverPickUpAddress else model?.deliverReturnAddress).orEmpty(),
                    bottomSheetNoteTitle = lsViewModel.textRentalTalnoTorDisplayAddressNote.text(),
                    bottomSheetNoteValue = (if (isPickUpAddress) model?.deliverPickUpAddressNote else model?.deliverReturnAddressNote).orEmpty(),
                    latitude = if (isPickUpAddress) model?.deliverPickUpLatitude else model?.deliverReturnLatitude,
                    longitude = if (isPickUpAddress) model?.deliverPickUpLongitude else model?.deliverReturnLongitude,
                    mode = "EDIT",
                    backStackEntryCode = if (isPickUpAddress) "MAP_ADDRESS_PICK_UP" else "MAP_ADDRESS_RETURN"
                )
            )
        )
    }

    fun navigateToMapAddressSelfPickup(returnLatLng: LatLng, addressTitle: String, resultKey: String) {
        // Opens the map in VIEW mode with no backStackEntryCode, showing the given point with the
        // self pick-up address.
        navigateSelf(
            VehicleDetailFragmentDirections.actionGlobalBaseNavMapAddress(
                MapAddressDataArgument(
                    pageTitle = addressTitle,
                    bottomSheetLocationTitle = resultKey,
                    bottomSheetLocationValue = viewModel.vehicleServiceTypeModelLiveData.value?.selfPickUpAddress.orEmpty(),
                    bottomSheetNoteTitle = lsViewModel.textRentalTalnoTorDisplayAddressNote.text(),
                    latitude = returnLatLng.latitude,
                    longitude = returnLatLng.longitude,
                    mode = "VIEW"
                )
            )
        )
    }

    fun navigateToPhotoView(index: Int?) {
        val images = viewModel.interiorImageListLiveData.value.orEmpty()
        // No images means no photo screen, and a null index opens the first image.
        if (images.isEmpty()) return
        navigateSelf(VehicleDetailFragmentDirections.actionVehicleDetailFragmentToPhotoViewFragment(images.toTypedArray(), index ?: 0))
    }

    fun navigateToFeatureDetail() {
        // Passes the product as it is at this moment, which is null if none has loaded.
        navigateSelf(VehicleDetailFragmentDirections.actionGlobalVehicleFeatureDetailFragment(viewModel.sellingProductResponseLiveData.value))
    }

    fun navigateToSimilarDocumentContentPage() {
        // Opens nothing when the agreement documents are not loaded or hold no similar-model
        // policy; the page title falls back to an empty string.
        shareRentalViewModel.agreementDocumentsLiveData.value
            ?.getAgreementDocumentByType(RentalBookingAgreementType.SIMILAR_POLICY)
            ?.let { document ->
                navigateModal(
                    VehicleDetailFragmentDirections.actionVehicleDetailFragmentToDocumentDetailFragment(
                        lsViewModel.textRentalVehicleDocumentSimilarModelPageTitle.value ?: "", "", "", false,
                        agreement = AgreementResponse(document.agreementEn, document.agreementTh, id = document.id),
                    )
                )
            }
    }

    fun checkEmptyAddress(): Boolean {
        // With no service model yet the result is false; otherwise it is true only when both
        // delivery addresses are blank.
        val model = viewModel.vehicleServiceTypeModelLiveData.value ?: return false
        return model.deliverPickUpAddress.isBlank() && model.deliverReturnAddress.isBlank()
    }

    fun updateErrorViewVisibility() {
        // The banner applies only to delivery, and a null isShowError hides it.
        binding.errorBannerContainer.isVisible = !viewModel.isServiceTypeSelfPickUp() && viewModel.isShowError.value == true
    }

    fun updatePriceAfterPrecalculate(longRentingDay: Int, price: Double) {
        binding.totalPriceValueTxt.text = currencyFormat(price)
        // More than one day takes the plural label, so 3 shows "(3 " plus the days text and ")",
        // while 1 or 0 take the singular. The button is re-checked afterwards because the price
        // has changed.
        val day = if (longRentingDay > 1) lsViewModel.textRentalVehicleDetailDays.value else lsViewModel.textRentalVehicleDetailDay.value
        binding.totalPeriodValueTxt.text = "($longRentingDay ${day.orEmpty()})"
        validateBookingNowButton()
    }

    fun validateBookingNowButton() {
        val model = viewModel.vehicleServiceTypeModelLiveData.value
        // Enabled only when a product has loaded and either self pick-up is chosen or the service
        // model's inputs validate; delivery with no model stays disabled.
        binding.bookNowButton.isEnabled = viewModel.sellingProductResponseLiveData.value != null &&
            (viewModel.isServiceTypeSelfPickUp() || model?.isValidateInput == true)
    }

    fun setUpVehicleInteriorImage(images: List<String>) {
        val carousel = binding.vehicleInteriorImageCarousel
        // List equality compares contents, so an unchanged image list skips rebinding the
        // carousel.
        if (carousel.imageInteriorList == images) return
        carousel.imageInteriorList = images
        carousel.bindingView()
    }

    fun setUpVehicleInformationView(state: VehicleDetailState) {
        // Passes the state's vehicle and localized strings; VehicleInformation shows zeros and
        // empty text for any nulls.
        binding.vehicleInformation.setUpView(state.vehicleProductResponse, state.lsVehicleStringState)
    }

    /** Goes on to the booking confirmation with the chosen product, option, times and addresses. */
    fun confirmBooking() {
        // Nothing happens until a product has loaded.
        val response = viewModel.sellingProductResponseLiveData.value ?: return
        val ids = viewModel.sellingItemProductIdLiveData.value
        val model = viewModel.vehicleServiceTypeModelLiveData.value
        val selfPickUp = viewModel.isServiceTypeSelfPickUp()
        val argument = vehicleDetailArgument
        // Each field follows the selected option. The vehicle id falls back to the product's own
        // vehicle model product, and the insurance id falls back to the stored insurance product
        // id when no protection is selected. Self pick-up sends the argument's times and reuses
        // the pick-up coordinates for the return, while delivery sends the chosen slots and both
        // delivery coordinates.
        navigateNext(
            VehicleDetailFragmentDirections.actionVehicleDetailFragmentToVehicleConfirmationFragment(
                VehicleConfirmationDataArgument(
                    startDate = argument.pickUpDate,
                    endDate = argument.returnDate,
                    payment = PaymentRequest(),
                    resellerServiceAreaId = argument.resellerServiceAreaId,
                    productItem = ProductItemRequest(
                        vehicleModelProductId = ids?.totalPriceProductId ?: response.sellingProductPriceDetail.vehicleModelProduct.id,
                        returnServiceProductId = (if (selfPickUp) ids?.returnSelfServiceProductId else ids?.returnDeliverByResellerProductId).orEmpty(),
                        pickUpServiceProductId = (if (selfPickUp) ids?.pickUpSelfServiceProductId else ids?.pickUpDeliverByResellerProductId).orEmpty(),
                        insuranceProductId = viewModel.vehicleProtectionModelLiveData.value?.firstOrNull { it.isSelected }?.id
                            ?: ids?.insuranceProductId.orEmpty()
                    ),
                    pickUpFullAddress = (if (selfPickUp) model?.selfPickUpAddress else model?.deliverPickUpAddress).orEmpty(),
                    pickUpNote = (if (selfPickUp) model?.selfPickUpAddressNote else model?.deliverPickUpAddressNote).orEmpty(),
                    pickUpTime = if (selfPickUp) argument.pickUpTime else model?.deliverPickUpTime,
                    returnFullAddress = (if (selfPickUp) model?.selfReturnAddress else model?.deliverReturnAddress).orEmpty(),
                    returnNote = (if (selfPickUp) model?.selfReturnAddressNote else model?.deliverReturnAddressNote).orEmpty(),
                    returnTime = if (selfPickUp) argument.returnTime else model?.deliverReturnTime,
                    isSelfService = selfPickUp,
                    periodDay = response.periodDay,
                    pickUpLatitude = if (selfPickUp) model?.selfPickUpLatitude else model?.deliverPickUpLatitude,
                    pickUpLongitude = if (selfPickUp) model?.selfPickUpLongitude else model?.deliverPickUpLongitude,
                    returnLatitude = if (selfPickUp) model?.selfPickUpLatitude else model?.deliverReturnLatitude,
                    returnLongitude = if (selfPickUp) model?.selfPickUpLongitude else model?.deliverReturnLongitude,
                )
            )
        )
    }
}
