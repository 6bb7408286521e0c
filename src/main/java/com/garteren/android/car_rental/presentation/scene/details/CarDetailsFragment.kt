/*
 * Shows one car model for a chosen package and start date, and collects what the booking
 * confirmation needs: the colour, the pick-up and return address, and the times, delivered or self
 * pick-up. filterData holds the package, start date, colour state and service area. It is built
 * once from the navigation arguments and survives view recreation along with carModel and the
 * chosen addresses and times. Requests go out through refreshCarDetails. Their answers come back
 * as LiveData events whose handler objects are given this fragment and call the bind and update
 * methods here. Results from the sub-screens this one opens arrive under SavedStateHandle keys,
 * and book() checks the choices before opening the confirmation. With args.isExtend the addresses
 * come from the booking's return task, the current-address lookup is skipped, and the booking's
 * self pick-up choice is kept.
 */
package com.garteren.android.car_rental.presentation.scene.details

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.binding.CarDetailsBinding
import app.datetime.currencyFormat
import app.datetime.displayyyyMMdd
import app.util4.UserPreferences
import carrental.details.callbacks.AddressResponseBinder
import carrental.details.callbacks.BackButtonClickAction
import carrental.details.callbacks.BookButtonClickLambda
import carrental.details.callbacks.BookingInfoTextHandler
import carrental.details.callbacks.CarDetailsFragmentArgs
import carrental.details.callbacks.CarDetailsModelBuildListener
import carrental.details.callbacks.CarDetailsStringBinder
import carrental.details.callbacks.CarModelSelectionHandler
import carrental.details.callbacks.ContactUsTextBinder
import carrental.details.callbacks.DeliverByEvmeTabClickAction
import carrental.details.callbacks.FilterBadgeUpdater
import carrental.details.callbacks.HideLoadingLambda
import carrental.details.callbacks.InteriorImageScrollListener
import carrental.details.callbacks.ModelColorSelectedHandler
import carrental.details.callbacks.NotFoundCarDialogAction
import carrental.details.callbacks.PickUpAddressClickAction
import carrental.details.callbacks.PickUpAddressTextHandler
import carrental.details.callbacks.PickUpTimeClickAction
import carrental.details.callbacks.PopupTextStateHandler
import carrental.details.callbacks.ReturnAddressClickHandler
import carrental.details.callbacks.ReturnAddressTimeClick
import carrental.details.callbacks.SelfPickUpEventHandler
import carrental.details.callbacks.SelfPickUpStringBinder
import carrental.details.callbacks.ServiceAreaHandler
import carrental.details.callbacks.ServiceAreaListHandler
import carrental.details.callbacks.TimeSlotPickerNavigator
import carrental.details.callbacks.ToastErrorBinder
import carrental.details.callbacks.ToggleCheckedAction
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.common.model.PickAddressType
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.FendaVanOrigin
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.data.model.reseller.LocationAddressResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.car_rental.data.model.reseller.ServiceTypeEnumResponse
import com.garteren.android.car_rental.presentation.scene.details.controller.CarColorEpoxyController
import com.garteren.android.car_rental.presentation.scene.details.controller.InteriorImageEpoxyController
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanData
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.model.TimeslotData
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.threeten.bp.LocalTime
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Car details of the car-rental mini-app: the model with its colours and interior photos, the
 * package price, pick-up and return address and time (delivered or self pick-up), and the button
 * that goes on to the booking confirmation (or to the extension of a booking).
 */
class CarDetailsFragment : CarDetailsBaseFragment(R.layout.fragment_car_details) {

    /**
     * Scoped to this fragment, so it is a different instance from an activity-scoped
     * CarDetailsViewModel.
     */
    val viewModel: CarDetailsViewModel by viewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    val zendaRex: CarDetailsFragmentArgs by navArgs()
    val args: CarDetailsFragmentArgs get() = zendaRex

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var featureToggleManager: FeatureToggleManager

    @Inject
    lateinit var interiorImageEpoxyController: InteriorImageEpoxyController

    @Inject
    lateinit var carColorEpoxyController: CarColorEpoxyController

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * Bound again from requireView() on every init, so it always points at the current view.
     */
    lateinit var binding: CarDetailsBinding
    /**
     * Built only on the first init of this fragment instance, which is checked with isInitialized.
     * A view recreated after back navigation keeps the filter.
     */
    lateinit var filterData: FendaVanData

    /**
     * Null means no model has been shown yet. init uses it to choose between a fresh load and
     * redrawing the retained state.
     */
    var carModel: CarModelResponse? = null
    /**
     * Guards the render methods that observers and callbacks can call. It is false before init and
     * after onDestroyView.
     */
    var isViewCreated = false
    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Kept so onDestroyView can unregister it from the injected controller, which stops it calling
     * back into a destroyed view.
     */
    private var modelBuildListener: CarDetailsModelBuildListener? = null

    // one per view: a layout manager stays attached to the list it was given
    lateinit var interiorLayoutManager: LinearLayoutManager
    val photoLayoutManager: LinearLayoutManager get() = interiorLayoutManager

    /**
     * Asks filterData for its default start date each time it is read.
     */
    val defaultStartDate: FlexibleDateTime get() = filterData.getDefaultStartDate()

    var pickupAddressResponse = AddressResponse()
    var returnAddressResponse = AddressResponse()
    /** Self pick-up, the chosen branch stands as both the pick-up and the return address; delivered, the customer's addresses do. */
    var selfPickUpAddress: AddressResponse? = null
    /**
     * For example, once a branch is chosen in self pick-up, both pick-up and return show the
     * branch; after it is cleared, they show the customer's addresses again.
     */
    val shownPickupAddress: AddressResponse get() = selfPickUpAddress ?: pickupAddressResponse
    val shownReturnAddress: AddressResponse get() = selfPickUpAddress ?: returnAddressResponse
    /**
     * The first SELF_PICK_UP location of the service area, set by setUpServiceArea.
     */
    var pickUpLocation: LocationAddressResponse? = null
    var serviceAreaLocations: List<LocationAddressResponse>? = null
    /**
     * Its id is sent to the confirmation as selfPickUpLocationId. It is cleared when switching to
     * delivery.
     */
    var selectedPickupLocation: LocationAddressResponse? = null
    /**
     * Both are reset to null whenever the start date changes, since the slots belong to a date.
     */
    var selectedPickupTime: TimeSlotsItem? = null
    var selectedReturnTime: TimeSlotsItem? = null
    var pickUpAddressHeaderText = ""
    var bookingContactUsText = ""

    /**
     * These stay empty until the localized-string observers fill them, so anything rendered before
     * then shows blank text.
     */
    var textBookingCover = ""
    var textLearnMore = ""
    var textBookingAddPickUpAddress = ""
    var textBookingAddReturnAddress = ""
    var textBookingPickUpAddressPageTitle = ""
    var textBookingReturnAddressPageTitle = ""
    var textBookingPricePerOneDay = ""
    var textBookingPricePerThreeDays = ""
    var textBookingPricePerWeek = ""
    var textBookingPricePerMonth = ""
    var textBookingDetailBookNow = ""
    var textBookingAvailableOn = ""
    var textBookingAvailableOnSoon = ""
    var textBookingPickUpAddressServiceTypeSelfPickUpNote = ""
    var textBookingReturnAddressServiceTypeSelfPickUpNote = ""
    var textBookingPickUpAddressServiceTypeTitle = ""
    var textBookingPickUpAddressServiceTypeSelfPickUp = ""
    var textBookingPickUpAddressServiceTypePickUpByEvme = ""
    var textPopupAvailableOnCancel = ""
    var textPopupAvailableOnChange = ""
    var textPopupAvailableOnDetail = ""
    var textPopupAvailableOnTitle = ""
    var textPopupUnavailableCancel = ""
    var textPopupUnavailableChange = ""
    var textPopupUnavailableDetail = ""
    var textPopupUnavailableTitle = ""

    // Names under which the navigation result observer hands results back to this screen.
    var pickUpAddress: AddressResponse
        get() = pickupAddressResponse
        set(value) { pickupAddressResponse = value }
    var returnAddress: AddressResponse
        get() = returnAddressResponse
        set(value) { returnAddressResponse = value }
    /**
     * Reads the same-address checkbox. When it is checked, a new pick-up address is also copied to
     * the return, and book() sends the pick-up address as the return.
     */
    val returnAddressLinked: Boolean get() = binding.returnCarCheckBox.isChecked
    var selectedDate: FlexibleDateTime? = null
    /**
     * Another name for viewModel.
     */
    val locationProvider: CarDetailsViewModel get() = viewModel

    /**
     * The steps run in this order: bind the view, build filterData once, register the observers,
     * controllers and clicks, then either load or redraw, and only then read navigation results.
     */
    override fun init() {
        binding = CarDetailsBinding.bind(requireView())
        isViewCreated = true
        if (!::filterData.isInitialized) {
            // The cut-off time is parsed from remote config as an ISO local time. Anything that
            // fails to parse falls back to 16:00; for example, "17:30" gives 17:30 and "abc" gives
            // 16:00.
            val cutOffTime = runCatching { LocalTime.parse(firebaseRemoteConfigManager.bookingCutOffTime) }
                .getOrElse { LocalTime.of(16, 0) }
            filterData = FendaVanData(
                origin = FendaVanOrigin.CAR_DETAILS,
                cutOffTime = cutOffTime,
                selectedPackage = args.selectedPackage,
                resellerServiceArea = args.resellerServiceArea ?: ResellerServiceAreaV2Response(),
                carPackages = args.availablePackages?.toList() ?: CarPackagePrice.values().toList(),
            )
            // For an extension this is the end date of the booking being extended.
            args.selectedStartDate?.let { filterData.selectedStartDate = it }
            // An extension goes on where the car is to be returned, delivered or self picked up as the booking was
            if (args.isExtend) args.returnTask?.let { pickupAddressResponse = it.toAddressResponse; returnAddressResponse = it.toAddressResponse }
            // An extension keeps the booking's delivery or self pick-up mode; otherwise the view
            // model sets the initial mode.
            if (args.isExtend) viewModel.setIsSelfPickUp(args.isSelfPickup) else viewModel.initSelfPickUp()
        }

        // Several observers share each LiveData, and each gets the current value as soon as it is
        // registered.
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, CarDetailsStringBinder(this))
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, BookingInfoTextHandler(this))
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, FilterBadgeUpdater(this))
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, PopupTextStateHandler(this))
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, SelfPickUpStringBinder(this))
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, PickUpAddressTextHandler(this))
        lsViewModel.localizedCarRentalStringStateLiveData.observe(viewLifecycleOwner, ContactUsTextBinder(this))
        lsViewModel.localizedErrorStringStateLiveData.observe(viewLifecycleOwner, ToastErrorBinder(this))

        viewModel.carModelResponse.observe(viewLifecycleOwner, CarModelSelectionHandler(this))
        viewModel.modelNotFound.observe(viewLifecycleOwner, NotFoundCarDialogAction(this))
        viewModel.homeAddressEvent.observe(viewLifecycleOwner, AddressResponseBinder(this))
        viewModel.navToTimeslotPickerPageEvent.observe(viewLifecycleOwner, TimeSlotPickerNavigator(this))
        viewModel.resellerServiceAreasEvent.observe(viewLifecycleOwner, ServiceAreaHandler(this))
        viewModel.resellerListEvent.observe(viewLifecycleOwner, ServiceAreaListHandler(this))
        viewModel.isSelfPickUpEvent.observe(viewLifecycleOwner, SelfPickUpEventHandler(this))

        binding.modelColorsCell.setController(carColorEpoxyController)
        // A fresh horizontal layout manager is made for each view, since the previous one belongs
        // to the old list.
        interiorLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.interiorImageCell.layoutManager = interiorLayoutManager
        binding.interiorImageCell.setController(interiorImageEpoxyController)
        binding.interiorImageCell.addOnScrollListener(InteriorImageScrollListener(this))
        // Registered on each init and removed in onDestroyView, so exactly one listener is
        // attached per view.
        modelBuildListener = CarDetailsModelBuildListener(this).also { interiorImageEpoxyController.addModelBuildListener(it) }

        // Colour taps and interior photo taps come from the Epoxy controllers' relays; errors are
        // only logged.
        subscriptions += carColorEpoxyController.clickChangeColor
            .subscribeBy(onError = Timber.Forest::e, onNext = ModelColorSelectedHandler(this))
        subscriptions += interiorImageEpoxyController.bindImageRelay()
            .subscribeBy(onError = Timber.Forest::e, onNext = InteriorPhotoClickHandler(this))
        subscribeClick(binding.backBtn, BackButtonClickAction(this))
        subscribeClick(binding.bookNowBtn, BookButtonClickLambda(this))
        subscribeClick(binding.pickupAddress.addressDetailContainer, PickUpAddressClickAction(this))
        subscribeClick(binding.pickupAddress.timeContainer, PickUpTimeClickAction(this))
        subscribeClick(binding.returnAddress.addressDetailContainer, ReturnAddressClickHandler(this))
        subscribeClick(binding.returnAddress.timeContainer, ReturnAddressTimeClick(this))
        subscribeClick(binding.returnCarCheckBox, ToggleCheckedAction(this))
        subscribeClick(binding.deliverByEvmeTabContainer, DeliverByEvmeTabClickAction(this))
        // The self pick-up tab sets the mode directly; the view update follows through
        // isSelfPickUpEvent.
        subscribeClick(binding.selfPickupTabContainer) { viewModel.setIsSelfPickUp(true) }
        subscribeClick(binding.selbeTiaDetails.carBookingDetail_featureDetailsBtn, CarFeaturesClickHandler(this))
        subscribeClick(binding.btnLearnMore, CarCoverClickHandler(this))
        subscribeClick(binding.closeToastIcon, HideLoadingLambda(this))
        subscribeClick(binding.filterDateTxt) { onClickFilter() }

        // On the first view, a model passed in the arguments is shown at once, then fresh data is
        // requested. On a later view the retained state is redrawn without a request.
        if (carModel == null) {
            args.carDetails?.let { CarModelSelectionHandler(this).invoke(it) }
            refreshCarDetails()
        } else {
            updateCarModelViews()
            updateColorViews()
            updatePriceViews()
            updateBookingButton()
            // Restoring the pick-up time passes false so that the return time is left as it was.
            selectedPickupTime?.let { updatePickUpTime(it, false) }
            selectedReturnTime?.let { updateReturnTime(it) }
            updateReturnAddressViews()
        }
        renderPackageTexts()
        // The current mode is applied once here, besides the isSelfPickUpEvent observer.
        onSelfPickUpEvent(viewModel.isSelfPickUp)
        observeNavigationResults()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // the same-address box comes back as it was left: the return address follows it
        onReturnCarCheckedChanged(binding.returnCarCheckBox.isChecked, fromUser = false)
    }

    override fun onDestroyView() {
        // Cleared first, so callbacks during teardown skip rendering into the view being
        // destroyed.
        isViewCreated = false
        modelBuildListener?.let { interiorImageEpoxyController.removeModelBuildListener(it) }
        modelBuildListener = null
        super.onDestroyView()
    }

    /**
     * throttleFirst keeps the first tap and drops any others within 500 ms; errors are only
     * logged.
     */
    private fun subscribeClick(view: View, action: (Unit) -> Unit) {
        subscriptions += view.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribeBy(onError = Timber.Forest::e, onNext = action)
    }

    /** Results of the screens this one opens, read when they pop back here. */
    private fun observeNavigationResults() {
        // Uses the current back stack entry, which is this screen's own entry while it is on top.
        // Without one, no results are observed.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        handle.getLiveData<Pair<PickAddressType, AddressResponse>>(MAP_PICK_ADDRESS_KEY).observe(viewLifecycleOwner) {
            // Each value is removed once handled. Otherwise the LiveData would hand it over again
            // when the observer is registered on the next init.
            it ?: return@observe
            handle.remove<Pair<PickAddressType, AddressResponse>>(MAP_PICK_ADDRESS_KEY)
            if (it.first == PickAddressType.RETURN_ADDRESS) {
                // The address is copied so the field does not share an object with the saved-state
                // value.
                returnAddress = it.second.copy()
                updateReturnAddress()
            } else {
                pickUpAddress = it.second.copy()
                updatePickUpAddress()
                // With the same-address box checked, a new pick-up address also becomes the return
                // address.
                if (returnAddressLinked) {
                    returnAddress = it.second.copy()
                    updateReturnAddress()
                }
            }
        }
        handle.getLiveData<TimeSlotsItem>(CAR_PICK_TIMESLOT_KEY).observe(viewLifecycleOwner) {
            it ?: return@observe
            handle.remove<TimeSlotsItem>(CAR_PICK_TIMESLOT_KEY)
            // true lets the return time follow the pick-up time, but only when no return time has
            // been chosen yet.
            updatePickUpTime(it, true)
        }
        handle.getLiveData<TimeSlotsItem>(CAR_RETURN_TIMESLOT_KEY).observe(viewLifecycleOwner) {
            it ?: return@observe
            handle.remove<TimeSlotsItem>(CAR_RETURN_TIMESLOT_KEY)
            updateReturnTime(it)
        }
        handle.getLiveData<FendaVanData>(CAR_RENTAL_FILTER_KEY).observe(viewLifecycleOwner) {
            it ?: return@observe
            handle.remove<FendaVanData>(CAR_RENTAL_FILTER_KEY)
            // Only the package, start date and colour are taken from the filter result, and
            // applyFilter then resets the times and reloads availability.
            filterData.selectedPackage = it.selectedPackage
            filterData.selectedStartDate = it.selectedStartDate
            filterData.carColorState.stateSelectedColor = it.carColorState.stateSelectedColor
            applyFilter()
        }
    }

    fun refreshCarDetails() {
        // With multi-location enabled the resellers are requested; otherwise availability is
        // loaded directly for the current filter.
        if (viewModel.isEnableMultiLocation()) {
            viewModel.getAllReseller()
        } else {
            refreshAvailability()
        }
        if (viewModel.isEnableSelfPickUp()) {
            viewModel.getResellerServiceAreas()
        }
        // An extension takes its addresses from the return task, so the customer's current address
        // is not requested.
        if (!args.isExtend) viewModel.getCurrentAddress()
    }

    fun refreshAvailability() {
        // Asks for the model's availability on the start date, formatted yyyyMMdd, for the package
        // duration and the view model's current service area id.
        viewModel.getCarModel(
            displayyyyMMdd(filterData.selectedStartDate.localDateTime),
            filterData.selectedPackage.duration,
            args.modelName,
            viewModel.resellerServiceAreaId
        )
    }

    fun onStartDateChanged() {
        // The slots chosen belonged to the previous date, so they are dropped before availability
        // is requested again.
        selectedPickupTime = null
        selectedReturnTime = null
        // The labels go back to the select-time placeholder that CarDetailsStringBinder shows.
        val selectTime = lsViewModel.localizedStringStateLiveData.value?.textBookingSelectTime.orEmpty()
        binding.pickupAddress.timeText.text = selectTime
        binding.returnAddress.timeText.text = selectTime
        renderPackageTexts()
        refreshAvailability()
    }

    /**
     * Applied after a filter result: resets the times and reloads, then redraws the colour and the
     * interior photos for the selected colour.
     */
    fun applyFilter() {
        onStartDateChanged()
        bindSelectedColor()
        bindInteriorImages()
    }

    /**
     * Only redraws the filter text and prices; availability is not requested again.
     */
    fun onFilterClosed() {
        renderPackageTexts()
    }

    private fun onClickFilter() {
        // Nothing opens until a car model is loaded, since the package list offered comes from
        // that model.
        val model = carModel ?: return
        navigateNext(
            CarDetailsFragmentDirections.actionCarDetailsFragmentToNavFendaVanFragment(
                fendaVanData = filterData,
                origin = FendaVanOrigin.CAR_DETAILS,
                availablePackages = model.getCarPackagePriceForCarModel().toTypedArray(),
                isExtend = args.isExtend,
                carModelName = args.modelName,
                resellerServiceAreaId = viewModel.resellerServiceAreaId,
            )
        )
    }

    fun initCarModel(model: CarModelResponse) {
        // A colour chosen on the car list is matched by its color string, and only while no colour
        // is selected yet. With no match, the selection stays null.
        filterData.carColorState.colorList = model.modelColors
        val fromList = args.selectedColorFromCarList
        if (filterData.carColorState.stateSelectedColor == null && fromList != null) {
            filterData.carColorState.stateSelectedColor = model.modelColors.firstOrNull { it.color == fromList.color }
        }
    }

    fun bindCarModel() {
        val model = carModel ?: return
        binding.nameTxt.text = model.name
        binding.brandNameTxt.text = model.brandName
        // The Tesla banner shows only when the model asks for it.
        binding.teslaBannerContainer.visibility = if (model.isShowTeslaBanner) View.VISIBLE else View.GONE
        // the range, seats and top speed with their units, as the texts' handler writes them
        lsViewModel.localizedStringStateLiveData.value?.let(BookingInfoTextHandler(this))
    }

    fun updateCarModelViews() = bindCarModel()

    /**
     * Refreshes the colour list from the current model; with no model the list is empty. The
     * booking button is re-checked because it depends on the selected colour.
     */
    fun bindSelectedColor() {
        filterData.carColorState.colorList = carModel?.modelColors.orEmpty()
        carColorEpoxyController.setData(filterData.carColorState)
        binding.modelColorsLabelTxt.text = filterData.carColorState.stateSelectedColor?.color.orEmpty()
        updateBookingButton()
    }

    fun updateColorViews() {
        bindSelectedColor()
        bindExteriorImages()
        bindInteriorImages()
    }

    /** The details layout has no exterior gallery: the selected colour shows in the interior one. */
    fun bindExteriorImages() {
        carColorEpoxyController.setData(filterData.carColorState)
    }

    fun bindInteriorImages() {
        // The images come from the selected colour, and the counter restarts at the first photo;
        // for example, 5 images show "1/5".
        val images = filterData.carColorState.stateSelectedColor?.interiorImages.orEmpty()
        interiorImageEpoxyController.setData(images)
        updateInteriorImageIndex("1", images.size)
    }

    fun updateInteriorImageIndex(index: String, total: Int?) {
        // A null total shows as 0.
        binding.interiorImageIndexTxt.text = "$index/${total ?: 0}"
    }

    fun refreshAfterModelBuild() {
        // Called after the interior controller rebuilds its models, to reset the counter to the
        // first photo of the selected colour.
        updateInteriorImageIndex("1", filterData.carColorState.stateSelectedColor?.interiorImages?.size)
    }

    fun renderPackageTexts() {
        // Skipped while there is no view, since it writes to the binding.
        if (!isViewCreated) return
        val packageText = filterData.getCarRentalPackageLocalizedText(filterData.selectedPackage)
        val date = displayyyyMMdd(filterData.selectedStartDate.localDateTime)
        // The package text and the yyyyMMdd start date are joined with a space. trim drops the
        // space when the package text is empty.
        binding.filterText.text = "$packageText $date".trim()
        updatePriceViews()
    }

    fun setupModelInfo() {
        binding.btnLearnMore.text = textLearnMore
        binding.ensureText.text = textBookingCover
    }

    fun updatePriceViews() {
        val model = carModel ?: return
        // A package with no regular price counts as 0.0.
        val regular = model.getPackagePriceForDuration(filterData.selectedPackage)?.price?.toDouble() ?: 0.0
        val discounted = model.getDiscountPriceForDuration(filterData.selectedPackage)?.discountedPrice
        // For example, a regular price of 1000 with a discounted price of 800 shows 800 as the
        // total and 1000 on the extra regular-price line. With no discount, the extra line is
        // hidden.
        binding.packagePricesTotalTxt.text = currencyFormat(discounted ?: regular)
        binding.totalRegularPriceWhenDiscountText.visibility = if (discounted != null) View.VISIBLE else View.GONE
        binding.totalRegularPriceWhenDiscountText.text = currencyFormat(regular)
        // Any package other than one day, three days or one week uses the monthly label.
        binding.packagePricesDurationDayTxt.text = when (filterData.selectedPackage) {
            CarPackagePrice.ONE_DAY -> textBookingPricePerOneDay
            CarPackagePrice.THREE_DAY -> textBookingPricePerThreeDays
            CarPackagePrice.ONE_WEEK -> textBookingPricePerWeek
            else -> textBookingPricePerMonth
        }
    }

    fun updateBookingButton() {
        if (!isViewCreated) return
        val color = filterData.carColorState.stateSelectedColor
        val available = color?.available == true
        // The button is enabled only when a model is loaded and the selected colour is available.
        binding.bookNowBtn.isEnabled = carModel != null && available
        // No colour, or an available one, shows book-now. An unavailable colour shows available-on
        // when it has a next available date, and available-soon when it does not.
        binding.bookNowBtn.text = if (color == null || available) {
            textBookingDetailBookNow
        } else if (color.nextAvailableDate != null) {
            textBookingAvailableOn
        } else {
            textBookingAvailableOnSoon
        }
    }

    fun updatePickupAddressViews() {
        // A null or empty address shows the add-address prompt; a null or empty remark shows "-".
        binding.pickupAddress.addressText.text =
            shownPickupAddress.fullAddress?.takeIf { it.isNotEmpty() } ?: textBookingAddPickUpAddress
        binding.pickupAddress.addressNoteText.text =
            shownPickupAddress.addressRemark?.takeIf { it.isNotEmpty() } ?: "-"
    }

    fun updateReturnAddressViews() {
        binding.returnAddress.addressText.text =
            shownReturnAddress.fullAddress?.takeIf { it.isNotEmpty() } ?: textBookingAddReturnAddress
        binding.returnAddress.addressNoteText.text =
            shownReturnAddress.addressRemark?.takeIf { it.isNotEmpty() } ?: "-"
    }

    fun updatePickUpAddress() = updatePickupAddressViews()

    fun updateReturnAddress() = updateReturnAddressViews()

    /** The chosen self pick-up location stands as both the pick-up and the return address (an extension keeps the booking's branch). */
    fun updatePickUpLocationView() {
        // Does nothing unless self pick-up is on and a location is known, but both address blocks
        // are redrawn either way.
        val location = pickUpLocation
        if (viewModel.isSelfPickUp && location != null) {
            // The Thai address is used only for the "th" language code; every other code gets the
            // English one.
            val text = if (identityUtil.languageCode == "th") location.addressTh else location.addressEn
            if (!args.isExtend) {
                // In an extension the branch address is not replaced, so the return task's address
                // stays on screen. The location is still recorded for its id.
                selfPickUpAddress = AddressResponse(fullAddress = text, latitude = location.latitude, longitude = location.longitude)
            }
            selectedPickupLocation = location
        }
        updatePickupAddressViews()
        updateReturnAddressViews()
    }

    fun updatePickUpLocation() = updatePickUpLocationView()

    fun setUpServiceArea(serviceArea: ResellerServiceAreaV2Response) {
        serviceAreaLocations = serviceArea.locations
        // With no SELF_PICK_UP location, pickUpLocation becomes null and the blocks fall back to
        // the customer's addresses.
        pickUpLocation = serviceArea.locations.firstOrNull { it.serviceType == ServiceTypeEnumResponse.SELF_PICK_UP }
        updatePickUpLocation()
    }

    fun setUpDeepLinkForPackageDay(serviceArea: ResellerServiceAreaV2Response) {
        // Takes the service area into the filter and redraws the package texts and prices.
        filterData.resellerServiceArea = serviceArea
        renderPackageTexts()
    }

    fun onSelfPickUpEvent(isSelfPickUp: Boolean) {
        if (!isViewCreated) return
        binding.selfPickupTabContainer.isSelected = isSelfPickUp
        binding.deliverByEvmeTabContainer.isSelected = !isSelfPickUp
        pickUpAddressHeaderText = if (isSelfPickUp) {
            textBookingPickUpAddressServiceTypeSelfPickUpNote
        } else {
            textBookingPickUpAddressServiceTypeTitle
        }
        // The same-address box is hidden in self pick-up, since there the branch stands for both
        // addresses.
        binding.returnCarCheckBox.visibility = if (isSelfPickUp) View.GONE else View.VISIBLE
        if (isSelfPickUp) {
            updatePickUpLocation()
        } else {
            // Switching to delivery drops the branch, so the customer's own addresses are shown
            // again.
            selectedPickupLocation = null
            selfPickUpAddress = null
            updatePickupAddressViews()
            updateReturnAddressViews()
        }
        updateBookingButton()
    }

    fun onTabDeliverByEvmeClick() {
        viewModel.setIsSelfPickUp(false)
    }

    fun onReturnCarCheckedChanged(isChecked: Boolean, fromUser: Boolean) {
        binding.returnAddress.addressDetailContainer.visibility = if (isChecked) View.GONE else View.VISIBLE
        // Only a checked box copies the pick-up into the return. Unchecking only shows the return
        // block again and keeps that copy.
        if (isChecked) {
            returnAddressResponse = pickupAddressResponse.copy()
            updateReturnAddressViews()
        }
    }

    fun onClickPickupAddressDetail() {
        // Self pick-up opens the branch screen with the shown address; delivery opens the address
        // screen with the customer's pick-up address.
        if (viewModel.isSelfPickUp) {
            navigateNext(
                CarDetailsFragmentDirections.actionCarDetailsFragmentToSelfPickUpAddressFragment(
                    shownPickupAddress,
                    textBookingPickUpAddressPageTitle,
                )
            )
        } else {
            navigateNext(
                CarDetailsFragmentDirections.actionCarDetailsFragmentToUpdateAddressFragment(
                    pickupAddressResponse,
                    PickAddressType.PICK_UP_ADDRESS,
                    textBookingPickUpAddressPageTitle,
                )
            )
        }
    }

    fun onClickReturnAddressDetail() = onClickReturnAddress()

    fun onClickReturnAddress() {
        navigateNext(
            CarDetailsFragmentDirections.actionCarDetailsFragmentToUpdateAddressFragment(
                returnAddressResponse,
                PickAddressType.RETURN_ADDRESS,
                textBookingReturnAddressPageTitle,
            )
        )
    }

    fun onClickPickupAddressTime() {
        // The key is set before the request so that the picker and its result belong to the
        // pick-up.
        timeslotKey = CAR_PICK_TIMESLOT_KEY
        requestTimeslots()
    }

    fun onClickReturnAddressTime() {
        timeslotKey = CAR_RETURN_TIMESLOT_KEY
        requestTimeslots()
    }

    /**
     * Repeats the last request, with whichever key was set before.
     */
    fun getTimeslotAfterLogin() = requestTimeslots()

    /**
     * Passed to the picker inside TimeslotData. Its values are the same keys
     * observeNavigationResults listens on.
     */
    private var timeslotKey = CAR_PICK_TIMESLOT_KEY

    private fun requestTimeslots() {
        val start = filterData.selectedStartDate.localDateTime
        // The return date is the start date plus the package duration in days; for example, a
        // 3-day package starting on day D asks for day D + 3.
        val date = if (timeslotKey == CAR_RETURN_TIMESLOT_KEY) {
            start.plusDays(filterData.selectedPackage.duration.toLong())
        } else {
            start
        }
        viewModel.getAvailableTimeslotUseCase(
            displayyyyMMdd(date),
            if (timeslotKey == CAR_RETURN_TIMESLOT_KEY) TIMESLOT_TYPE_RETURN else TIMESLOT_TYPE_PICK_UP
        )
    }

    fun navigateWithKey(key: String) {
        timeslotKey = key
        requestTimeslots()
    }

    fun goToTimeSlotPicker(timeSlots: List<TimeSlotsItem>) {
        // The picker opens with the time already chosen for that side, if any.
        val selected = if (timeslotKey == CAR_RETURN_TIMESLOT_KEY) selectedReturnTime else selectedPickupTime
        navigateNext(
            CarDetailsFragmentDirections.actionCarDetailsFragmentToTimeslotPickerFragment(
                TimeslotData(timeSlots, selected, timeslotKey)
            )
        )
    }

    fun updatePickUpTime(timeslot: TimeSlotsItem, updateReturn: Boolean) {
        selectedPickupTime = timeslot
        binding.pickupAddress.timeText.text = timeslot.displayText()
        // The return copies the pick-up slot only when asked to and no return slot exists yet.
        if (updateReturn && selectedReturnTime == null) {
            updateReturnTime(timeslot)
        }
    }

    fun updateReturnTime(timeslot: TimeSlotsItem) {
        selectedReturnTime = timeslot
        binding.returnAddress.timeText.text = timeslot.displayText()
    }

    fun onClickBookingButton() = book(isExtend = false)

    fun onClickBookForExtend() = book(isExtend = true)

    /** Goes on to the confirmation once the car, colour, pick-up time and address are chosen. */
    private fun book(isExtend: Boolean) {
        // Without a model or a selected colour, nothing happens. A missing pick-up time or pick-up
        // address shows the error toast instead of going on.
        val model = carModel ?: return
        val color = filterData.carColorState.stateSelectedColor ?: return
        val pickupTime = selectedPickupTime
        if (pickupTime == null || shownPickupAddress.fullAddress.isNullOrEmpty()) {
            binding.errorToast.visibility = View.VISIBLE
            return
        }
        binding.errorToast.visibility = View.GONE
        navigateNext(
            CarDetailsFragmentDirections.actionCarDetailsFragmentToBookingConfirmationFragment(
                carModel = model,
                selectedColor = color,
                currentSelectedPackage = args.currentSelectedPackage ?: filterData.selectedPackage.name,
                selectedPackage = filterData.selectedPackage,
                selectedStartDate = filterData.selectedStartDate,
                pickUpAddress = shownPickupAddress,
                returnAddress = if (returnAddressLinked) shownPickupAddress else shownReturnAddress,
                selectedTimeslot = pickupTime,
                selectedReturnTimeslot = selectedReturnTime,
                isExtend = isExtend,
                returnTime = selectedReturnTime?.displayText(),
                bookingId = args.bookingId,
                price = args.price,
                discountPrice = args.discountPrice,
                isFromDeeplink = args.carDetails == null,
                selfPickUpLocationId = selectedPickupLocation?.id,
                resellerServiceAreaId = viewModel.resellerServiceAreaId,
                bookingReseller = args.bookingReseller,
                resellerServiceArea = filterData.resellerServiceArea,
                userVerifiedData = null,
            )
        )
    }

    fun displayErrorDialogNotFoundCar() {
        // Uses the error toast with the unavailable text rather than a dialog.
        binding.toastText.text = textPopupUnavailableDetail
        binding.errorToast.visibility = View.VISIBLE
    }

    fun setBackgroundToolbar(isTransparent: Boolean) {
        // Transparent or white, as the caller asks.
        binding.sectionToolbarFilter.setBackgroundColor(if (isTransparent) Color.TRANSPARENT else Color.WHITE)
    }

    companion object {
        /**
         * The saved-state keys under which the sub-screens return their results to this screen.
         */
        const val MAP_PICK_ADDRESS_KEY = "MAP_PICK_ADDRESS_KEY"
        const val CAR_PICK_TIMESLOT_KEY = "CAR_PICK_TIMESLOT_KEY"
        const val CAR_RETURN_TIMESLOT_KEY = "CAR_RETURN_TIMESLOT_KEY"
        const val CAR_RENTAL_FILTER_KEY = "CAR_RENTAL_FILTER_KEY"
        const val TIMESLOT_TYPE_PICK_UP = "PICK_UP"
        const val TIMESLOT_TYPE_RETURN = "RETURN"
    }
}
