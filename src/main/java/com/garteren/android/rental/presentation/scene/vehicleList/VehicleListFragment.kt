/*
 * Runs a rental vehicle search screen: the user picks a service area, a pick-up and return date
 * range and two time slots in modal screens, and the search button stays disabled until all four
 * are set. Picks are held in the fragment-scoped vehicleListViewModel and mirrored in the filter
 * view, and some are also pushed to the activity-scoped shareRentalViewModel. A search first
 * passes a cut-off check, then asks vehicleListViewModel for the list. After a list renders, the
 * picks are copied into shareRentalViewModel and a summary line is built. View and controller
 * events arrive through throttled Rx subscriptions set up in onViewCreated and are handed to small
 * handler objects.
 */
package com.garteren.android.rental.presentation.scene.vehicleList

import app.analytics.AnalyticsEvent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.VehicleListBinding
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.agent.ServiceArea
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentSearchClickedProp
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.data.model.sellingProducts.SearchVehicleListRequest
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectCalendarDataArgument
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotDataArgument
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailDataArgument
import com.garteren.android.rental.presentation.scene.vehicleList.controller.VehicleListController
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleItemModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.carrental.util.convertToLocalTime
import app.datetime.displayDMMM
import app.datetime.displayDMMMYY
import app.rental.format.inThai
import app.datetime.toFormatZoneDateTime
import app.dialog.AlertDialogModel
import app.util4.AmplitudeDateFormatter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.navigation.RemoveObserverOnDestroy
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import app.profile.payment.ConfigCompleteListener
import app.inject.profile.FragmentLayoutListener
import app.registration.MainState
import app.navigation.result.SavedStateResultObserver
import timber.log.Timber
import app.rental.vehiclelist.*

class VehicleListFragment : VehicleListFragmentBase(R.layout.fragment_vehicle_list) {
  // Scoped to the activity, so localized strings are shared with other screens rather than loaded
  // per fragment.
  private val lsViewModel by activityViewModels<LocalizedStringViewModel>()

  // Activity-scoped, so the committed search condition and agent data outlive this fragment's view
  // and are visible to the detail and picker screens.
  internal val shareRentalViewModel by activityViewModels<ShareRentalViewModel>()

  // Fragment-scoped store for the picks that are still being edited; they are copied to
  // shareRentalViewModel only in onAfterRenderVehicleListSuccess.
  internal val vehicleListViewModel by viewModels<VehicleListViewModel>()

  // Keeps the inflated view across view recreation, so onCreateView inflates only once per
  // fragment instance.
  private var rootView: FrameLayout? = null

  // Set in onCreateView and read in onViewCreated to tell a fresh inflation from a reused view.
  private var isViewInflated: Boolean = false

  lateinit var pendingCallback: FragmentLayoutListener

  // Hours added to the pick-up start to get the earliest same-day return time; kept at
  // DEFAULT_VALUE (0) until agent data arrives.
  private var minimumBookingPeriodHour: Int = DEFAULT_VALUE

  // get() is called in each onViewCreated, so every view setup asks the provider for the layout
  // manager it assigns.
  @Inject
  lateinit var linearLayoutManager: Provider<LinearLayoutManager>
  @Inject lateinit var controller: VehicleListController
  @Inject lateinit var mainState: MainState
  @Inject lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

  @Inject
  lateinit var analyticManager: AnalyticsTracker

  internal lateinit var binding: VehicleListBinding

  // Lazy, so the same listener instance is attached again each time the view is set up.
  private val scrollChangeListener by lazy {
    VehicleListScrollListener(
      this,
    )
  }

  override var shouldChangeStatusBarTintToDark: Boolean = true

  // Stores the picked range, shows it, and on a same-day range clears both times so they must be
  // picked again under the same-day return rule.
  fun handleBackStackSelectCalendar(pickUpDate: LocalDate, returnDate: LocalDate) {
    vehicleListViewModel.selectedCalendar.value = Pair(pickUpDate, returnDate)
    binding!!.vehicleFilter.setPickUpAndReturnDate(
      pickUpDate.displayDMMMYY(identityUtil.languageCode),
      returnDate.displayDMMMYY(identityUtil.languageCode),
    )
    if (isSameDayRange()) {
      resetTimeSelection()
    }
    updateSearchButtonEnabled()
  }

  // Picking a pick-up time also enables the return time field and fills a default return, which
  // depends on the date range.
  fun handleBackStackSelectPickUpTime(pickUpTime: SelectControlItemModel) {
    vehicleListViewModel.selectedPickUpTime.value = pickUpTime
    binding!!.vehicleFilter.setPickUpTimeValue(pickUpTime.title)
    binding!!.vehicleFilter.enableReturnTimeValue()
    // Same day: the return is cleared and the placeholder is shown, because a valid return must
    // later be chosen from the filtered slots. Different days: the return copies the pick-up slot,
    // e.g. 10:00 on the 1st to 10:00 on the 3rd.
    if (isSameDayRange()) {
      vehicleListViewModel.selectedReturnTime.value = null
      lsViewModel.localizedVehicleStringStateLiveData.value?.let {
        binding!!.vehicleFilter.setDefaultReturnTime(it)
      }
    } else {
      vehicleListViewModel.selectedReturnTime.value = pickUpTime
      binding!!.vehicleFilter.setReturnTimeValue(pickUpTime.title)
    }
    updateSearchButtonEnabled()
  }

  fun handleBackStackSelectReturnTime(returnTime: SelectControlItemModel) {
    vehicleListViewModel.selectedReturnTime.value = returnTime
    binding!!.vehicleFilter.setReturnTimeValue(returnTime.title)
    updateSearchButtonEnabled()
  }

  // Does nothing when no search condition exists. A missing reseller area gives an empty id, and
  // missing dates fall back to today.
  fun navigateToDetailPage(vehicleItem: VehicleItemModel) {
    shareRentalViewModel.searchConditionLiveData.value?.let { searchCondition ->
      val resellerServiceAreaId = searchCondition.serviceArea?.resellerServiceAreas?.firstOrNull()?.id ?: ""
      val argument = VehicleDetailDataArgument(
        sellingProductId = vehicleItem.id,
        resellerServiceAreaId = resellerServiceAreaId,
        pickUpDate = searchCondition.pickUpDate ?: LocalDate.now(),
        returnDate = searchCondition.returnDate ?: LocalDate.now(),
        pickUpTime = searchCondition.pickUpTime,
        returnTime = searchCondition.returnTime,
        selfPickUpAddress = searchCondition.serviceArea ?: ServiceArea(),
        modelName = vehicleItem.modelName,
        locationName = vehicleItem.branchName,
      )
      navigateNext(VehicleListFragmentDirections.actionVehicleListFragmentToVehicleDetailFragment(argument))
    }
  }

  fun navigateToSelectCalendar() {
    // The calendar opens only after a service area is chosen; otherwise the tap is ignored.
    if (vehicleListViewModel.selectedServiceArea.value != null) {
      // Only pre-select the range when both dates are already chosen
      val argument = if (vehicleListViewModel.selectedCalendar.value?.first != null &&
        vehicleListViewModel.selectedCalendar.value?.second != null
      ) {
        SelectCalendarDataArgument(
          vehicleListViewModel.selectedCalendar.value?.first!!,
          vehicleListViewModel.selectedCalendar.value?.second!!,
        )
      } else {
        null
      }
      navigateModal(VehicleListFragmentDirections.actionVehicleListFragmentToSelectNormalBookingCalendarFragment(argument))
    }
  }

  // Passes the current area id so the picker can mark it, or opens the picker with no argument
  // when none is chosen.
  fun navigateToSelectLocationFragment() {
    vehicleListViewModel.selectedServiceArea.value?.let {
      navigateModal(VehicleListFragmentDirections.actionVehicleListFragmentToSelectLocationFragment(it.id))
    } ?: navigateModal(VehicleListFragmentDirections.actionVehicleListFragmentToSelectLocationFragment())
  }

  fun navigateToSelectPickUpTime() {
    // An empty key means no slot is marked as selected in the picker.
    val selectedKey = vehicleListViewModel.selectedPickUpTime.value?.key ?: ""
    val timeSlots = vehicleListViewModel.selectControlItemLiveData.value
    // When the reseller's slots are not loaded yet or are empty, the tap does nothing.
    if (!timeSlots.isNullOrEmpty()) {
      val argument = SelectTimeSlotDataArgument(
        lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalVehicleSelectTimePickupTimeTitle ?: "",
        lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalVehicleChooseTimePickupTimeTitle ?: "",
        timeSlots,
        "SELECT_PICK_UP_TIME",
        selectedKey,
      )
      navigateModal(VehicleListFragmentDirections.actionVehicleListFragmentToSelectTimeSlotFragment(argument))
    }
  }

  fun navigateToSelectReturnTime() {
    val selectedKey = vehicleListViewModel.selectedReturnTime.value?.key ?: ""
    vehicleListViewModel.selectControlItemLiveData.value?.let { timeSlots ->
      if (timeSlots.isNotEmpty()) {
        val title = lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalVehicleSelectTimeReturnTimeTitle ?: ""
        val subtitle = lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalVehicleChooseTimeReturnTimeTitle ?: ""
        // Works on a copy, so replacing entries below leaves the view model's slot list unchanged.
        val returnTimeSlots = timeSlots.toMutableList()
        val selectedCalendar = vehicleListViewModel.selectedCalendar.value
        // Only same-day ranges are filtered. For multi-day rentals every slot is offered as a
        // return.
        if (selectedCalendar != null && selectedCalendar.first == selectedCalendar.second) {
          // Same-day rental: the return time must respect the agent's minimum booking period
          val minimumReturnTime = vehicleListViewModel.selectedPickUpTime.value?.timeSlotItem?.startTime
            ?.convertToLocalTime()
            ?.plusHours(minimumBookingPeriodHour.toLong())
          // Example: pick-up starts at 10:00 and minimumBookingPeriodHour is 2, so TimeSlotFilter
          // gets 12:00. With no pick-up time chosen it gets LocalTime.MIN, which is midnight.
          returnTimeSlots.replaceAll(TimeSlotFilter(this, minimumReturnTime ?: org.threeten.bp.LocalTime.MIN))
        }
        val argument = SelectTimeSlotDataArgument(
          title,
          subtitle,
          returnTimeSlots,
          "SELECT_RETURN_TIME",
          selectedKey,
        )
        navigateModal(VehicleListFragmentDirections.actionVehicleListFragmentToSelectTimeSlotFragment(argument))
      }
    }
  }

  // Navigates only when agreement documents are loaded and contain a SIMILAR_POLICY document; its
  // English and Thai texts and id are passed on as an AgreementResponse.
  fun navigateToSimilarDocumentContentPage() {
    shareRentalViewModel.agreementDocumentsLiveData.value
      ?.getAgreementDocumentByType(RentalBookingAgreementType.SIMILAR_POLICY)
      ?.let { document ->
        navigateModal(
          VehicleListFragmentDirections.actionVehicleListFragmentToDocumentDetailFragment(
            lsViewModel.textRentalVehicleDocumentSimilarModelPageTitle.value ?: "",
            "",
            "",
            false,
            agreement = AgreementResponse(document.agreementEn, document.agreementTh, id = document.id),
          ),
        )
      }
  }

  // Called after a list renders. It first pushes each non-null pick into shareRentalViewModel,
  // then builds the location and period summary from shareRentalViewModel.searchConditionLiveData,
  // collapses the filter and logs the search event.
  fun onAfterRenderVehicleListSuccess() {
    hideAnimationLoading()
    vehicleListViewModel.selectedServiceArea.value?.let { shareRentalViewModel.setServiceArea(it) }
    vehicleListViewModel.selectedPickUpTime.value?.let { shareRentalViewModel.setPickUpTime(it) }
    vehicleListViewModel.selectedReturnTime.value?.let { shareRentalViewModel.setReturnTime(it) }
    vehicleListViewModel.selectedCalendar.value?.let {
      shareRentalViewModel.setPickUpDateAndReturnDate(it.first!!, it.second!!)
    }
    val periodDate = vehicleListViewModel.periodDate.value
    shareRentalViewModel.searchConditionLiveData.value?.let { searchCondition ->
      val periodText = periodDate?.let { period ->
        "($period ${lsViewModel.textRentalVehicleDetailDays.value})".takeIf { period > 1 }
          ?: "($period ${lsViewModel.textRentalVehicleDetailDay.value})"
      } ?: ""
      // English name when the app language is English and nameEn is non-null, otherwise the Thai
      // name.
      binding!!.serviceLocationTxt.text = searchCondition.serviceArea?.nameEn.takeIf { identityUtil.isEngLanguage }
        ?: searchCondition.serviceArea?.nameTh
      val pickUpDate = searchCondition.pickUpDate?.let { displayDMMM(it, identityUtil.languageCode) }
      val pickUpTime = searchCondition.pickUpTime?.startTime?.toFormatZoneDateTime()
      val returnDate = searchCondition.returnDate?.let { displayDMMM(it, identityUtil.languageCode) }
      // The summary runs from the pick-up slot's start time to the return slot's end time.
      val returnTime = searchCondition.returnTime?.endTime?.toFormatZoneDateTime()
      binding!!.periodTxt.text = "$pickUpDate, $pickUpTime - $returnDate, $returnTime $periodText"
    }
    updateSearchFilterCollapse()
    vehicleListViewModel.selectedCalendar.value?.let { (pickUpDate, returnDate) ->
      val today = ZonedDateTime.now().toLocalDate()
      val periodDay = vehicleListViewModel.periodDate.value ?: 0
      val startTime = vehicleListViewModel.selectedPickUpTime.value?.timeSlotItem?.startTime ?: ""
      val endTime = vehicleListViewModel.selectedReturnTime.value?.timeSlotItem?.endTime ?: ""
      val locationName = vehicleListViewModel.selectedServiceArea.value?.nameEn ?: ""
      // Example: today the 10th and pick-up the 13th gives 3. A pick-up today gives 0.
      val daysBeforePickUp = ChronoUnit.DAYS.between(today, pickUpDate).toInt()
      analyticManager.logCommonRentSearch(
        CommonRentSearchClickedProp(locationName, pickUpDate!!, returnDate!!, startTime, endTime, periodDay, daysBeforePickUp),
      )
    }
  }

  // Resets the filter's date and time display and clears dates and times in shareRentalViewModel.
  // The picks in vehicleListViewModel are not touched here.
  fun resetSearchConditionDateAndTime() {
    lsViewModel.localizedVehicleStringStateLiveData.value?.let {
      binding!!.vehicleFilter.setDefaultTimeSlot(it)
      binding!!.vehicleFilter.setDefaultPickUpDate(it)
    }
    shareRentalViewModel.clearPickUpDateAndReturnDate()
    shareRentalViewModel.setPickUpTime(null)
    shareRentalViewModel.setReturnTime(null)
  }

  fun setBackgroundToolbar(isTransparent: Boolean) {
    val toolbarBackground = binding!!.toolbarVehicleList
    // The if expression's value becomes the alpha, while the background colour is set as a side
    // effect: transparent at full alpha, or white at 0.9.
    toolbarBackground.alpha = if (isTransparent) {
      toolbarBackground.setBackgroundColor(Color.TRANSPARENT)
      1.0f
    } else {
      toolbarBackground.setBackgroundColor(Color.WHITE)
      0.9f
    }
  }

  // Acts only when a date range is picked. Otherwise neither the dialog nor loading happens.
  fun validateSearchCondition() {
    // Example: cut-off 17:00 and it is 17:00 or later in Thai time on the 10th. A pick-up on the
    // 11th shows the dialog, while a pick-up on the 12th loads.
    val cutOffTime = firebaseRemoteConfigManager.bookingCutOffTime.convertToLocalTime()
    val today = ZonedDateTime.now().inThai().toLocalDate()
    val now = ZonedDateTime.now().inThai().toLocalTime()
    vehicleListViewModel.selectedCalendar.value?.let { (pickUpDate, _) ->
      // A pick-up tomorrow is no longer allowed once today's cut-off time has passed
      if (pickUpDate == today.plusDays(1) && (now.isAfter(cutOffTime) || now == cutOffTime)) {
        onShowGeneralWarningDialog(
          AlertDialogModel(
            title = lsViewModel.textRentalVehicleSearchDialogInvalidDateAndTimeTitle.value ?: "",
            content = lsViewModel.textRentalVehicleSearchDialogInvalidDateAndTimeMessage.value ?: "",
            titleButtonOk = lsViewModel.textRentalVehicleSearchDialogUpdateSearchBtn.value ?: "",
            onPressButtonOk = ResetSearchConditionAction(this),
            theme = "DESIGN_V3",
          ),
        )
      } else {
        // Shows the loading animation before the request starts. onAfterRenderVehicleListSuccess
        // hides it again.
        showAnimationLoading()
        loadData()
      }
    }
  }

  // Clears both times in the view model and in shareRentalViewModel, so neither store keeps a time
  // the other lacks.
  fun resetTimeSelection() {
    lsViewModel.localizedVehicleStringStateLiveData.value?.let {
      binding!!.vehicleFilter.setDefaultTimeSlot(it)
    }
    vehicleListViewModel.selectedPickUpTime.value = null
    vehicleListViewModel.selectedReturnTime.value = null
    shareRentalViewModel.setPickUpTime(null)
    shareRentalViewModel.setReturnTime(null)
  }

  // Order: store the area locally and in shared state, optionally clear times, refresh the filter,
  // which also starts the slot and agreement requests, then re-check the search button.
  fun onServiceAreaSelected(serviceArea: ServiceArea?, isResetTime: Boolean) {
    vehicleListViewModel.setSelectedServiceArea(serviceArea)
    shareRentalViewModel.setServiceLocation(serviceArea)
    if (isResetTime) {
      resetTimeSelection()
    }
    updateLocationFilter(serviceArea)
    updateSearchButtonEnabled()
    // Clearing the area re-runs onPageEntered, which logs a page view and expands the filter.
    if (vehicleListViewModel.selectedServiceArea.value == null) {
      onPageEntered()
    }
  }

  // False when no range is picked.
  fun isSameDayRange(): Boolean {
    return vehicleListViewModel.selectedCalendar.value?.let {
      it.first == it.second
    } ?: false
  }

  // Collapses the filter only when it is expanded and no reload flag is set. Otherwise it just
  // resets the reload flag to false, which also happens when the filter is already collapsed.
  fun updateSearchFilterCollapse() {
    if (shareRentalViewModel.navBackToVehicleListForReloadStartDateLiveEvent.value != true && !binding!!.vehicleFilter.isCollapse) {
      binding!!.vehicleFilter.setAnimationCollapse()
      setStatusBarColor(android.R.color.transparent, true)
    } else {
      shareRentalViewModel.setNavBackToVehicleListForReloadStartDateLiveEvent(false)
    }
  }

  fun onPageEntered() {
    analyticManager.logEventPageViewed(AnalyticsEvent.COMMON_RENT_SEARCH_PAGE_VIEWED)
    // The expand animation is told whether the list adapter is empty.
    binding!!.vehicleFilter.setAnimationExpand(controller.adapter.isEmpty())
    setStatusBarColor(R.color.white)
  }

  // Date and pick-up time fields are enabled whatever the area. Slot and agreement requests use
  // only the first reseller area, and nothing is requested when that list is null or empty.
  fun updateLocationFilter(serviceArea: ServiceArea?) {
    binding!!.vehicleFilter.enablePickUpDateValue()
    binding!!.vehicleFilter.enablePickUpTimeValue()
    serviceArea?.resellerServiceAreas?.let { resellerServiceAreas ->
      resellerServiceAreas.firstOrNull()
        ?.let { resellerServiceArea ->
          vehicleListViewModel.getTimeSlotByReseller(resellerServiceArea.id)
          shareRentalViewModel.getAgreementDocument(resellerServiceArea.id)
        }
    }
    // use English if english else Thai
    if (serviceArea != null) {
      binding!!.vehicleFilter.setLocationValue(
        serviceArea.nameEn.takeIf { identityUtil.isEngLanguage } ?: serviceArea.nameTh,
      )
    } else {
      // With no area, the localized placeholder is shown; it is null when the strings have not
      // loaded yet.
      binding!!.vehicleFilter.setLocationPlaceHolder(lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalVehicleFilterLocationPlaceholderTitle)
    }
  }

  // Enabled only when the date range, both times and the service area are all non-null.
  fun updateSearchButtonEnabled() {
    binding!!.vehicleFilter.setEnableButtonSearch(
      vehicleListViewModel.selectedCalendar.value != null &&
        vehicleListViewModel.selectedPickUpTime.value != null && vehicleListViewModel.selectedReturnTime.value != null && vehicleListViewModel.selectedServiceArea.value != null,
    )
  }

  // Builds the request only when a range, an area and at least one reseller area exist; otherwise
  // it returns silently. The start uses the pick-up slot start time and the end uses the return
  // slot end time, either of which may be null.
  fun loadData() {
    vehicleListViewModel.selectedCalendar.value?.let { (pickupDate, returnDate) ->
      vehicleListViewModel.selectedServiceArea.value?.let { serviceArea ->
        serviceArea.resellerServiceAreas?.let { resellerServiceAreas ->
          resellerServiceAreas.firstOrNull()
            ?.let { resellerServiceArea ->
              val startDate =
                AmplitudeDateFormatter.formatToDateTimeRequestModel(pickupDate, vehicleListViewModel.selectedPickUpTime.value?.timeSlotItem?.startTime)
              val endDate =
                AmplitudeDateFormatter.formatToDateTimeRequestModel(returnDate, vehicleListViewModel.selectedReturnTime.value?.timeSlotItem?.endTime)
              val searchVehicleListRequest = SearchVehicleListRequest(
                endDate = endDate,
                resellerServiceAreaId = resellerServiceArea.id,
                startDate = startDate,
              )
              vehicleListViewModel.searchVehicleList(searchVehicleListRequest)
            }
        }
      }
    }
  }

  // Adds this screen's three view models to the base class list.
  override fun getViewModelList(): List<ViewModel> {
    return super.getViewModelList().toMutableList().apply {
      add(vehicleListViewModel)
      add(lsViewModel)
      add(shareRentalViewModel)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Done both here and in onResume, so the flag is false on view creation and on every return to
    // the screen.
    mainState.setForceConsentDocumentPdpa(false)

    // A later call returns the cached root. binding then still refers to the first inflation.
    if (rootView == null) {
      binding = VehicleListBinding.inflate(inflater, container, false)
      rootView = binding.root
      isViewInflated = true
    } else {
      isViewInflated = false
    }

    return rootView
  }

  // Clears shared rental state when the fragment itself is destroyed, not just its view.
  override fun onDestroy() {
    shareRentalViewModel.clearAllLiveData()
    super.onDestroy()
  }

  override fun onResume() {
    mainState.setForceConsentDocumentPdpa(false)
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    /**
     * isViewInflated : true only when the view was newly inflated in onCreateView
     */
    if (isViewInflated) {
      onPageEntered()
      binding!!.refreshLayout.setOnRefreshListener(ConfigCompleteListener(this, 14))
    } else {
      binding!!.nestedScrollView.setOnScrollChangeListener(null as View.OnScrollChangeListener?)
    }

    binding!!.recyclerView.apply {
      layoutManager = linearLayoutManager.get()
      adapter = controller.adapter
    }

    pendingCallback = FragmentLayoutListener(this, 3)
    binding!!.nestedScrollView.setOnScrollChangeListener(scrollChangeListener)

    // Agent info is requested only once per shared view model lifetime; later views reuse the
    // loaded value.
    if (shareRentalViewModel.agentLiveData.value == null) {
      shareRentalViewModel.getAgentInfo(agentCode = "YOUR_TSP_TOKEN")
    }

    // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
    // added again when it is recreated.
    observe(shareRentalViewModel.displayGeneralErrorEvent, viewLifecycleOwner, OnGeneralErrorShown(this))
    vehicleListViewModel.vehicleListWithLocalizeDataLiveData.observe(
      viewLifecycleOwner,
      OnVehicleListLoaded(this),
    )

    lsViewModel.localizedVehicleStringStateLiveData.observe(
      viewLifecycleOwner,
      VehicleListStateHandler(this),
    )

    shareRentalViewModel.agentLiveData.observe(
      viewLifecycleOwner,
      ServiceAreaSelector(this),
    )
    // The value is read now and kept current by the observer below; minimumBookingPeriodHour stays 0
    // until agent data exists, which means no extra gap on same-day returns.
    shareRentalViewModel.agentLiveData.value?.let {
      minimumBookingPeriodHour = it.agent.minimumBookingPeriodHour
    }
    shareRentalViewModel.agentLiveData.observe(viewLifecycleOwner) { agentInfo ->
      agentInfo?.let { minimumBookingPeriodHour = it.agent.minimumBookingPeriodHour }
    }

    // throttleLast emits the latest event in each 500 ms window on the UI scheduler. Example: taps
    // at 0, 100 and 300 ms produce a single emission at the end of the window. Errors are only
    // logged.
    subscriptions += binding!!.searchBarBtn.clicks()
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = VehicleListReloadAction(this))

    // Controller relays report item taps and render outcomes. Success and empty map to handlers
    // that differ only in the true or false in their names.
    subscriptions += controller
      .onItemClickRelay
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = VehicleDetailNavigator(this))

    subscriptions += controller
      .onHandleErrorRelay
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = GeneralErrorDialogHandler(this))

    subscriptions += controller
      .onHandleSuccessRelay
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = OnListDisplayedTrue(this))

    subscriptions += controller
      .onHandleEmptyRelay
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = OnListDisplayedFalse(this))

    subscriptions += binding!!.vehicleFilter.onClickSearch
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = OnSearchConditionValidate(this))

    subscriptions += binding!!.imageClose.clicks()
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = OnPopBackStack(this))

    subscriptions += binding!!.vehicleFilter.onClickSelectLocation
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = OnNavigateToLocation(this))

    subscriptions += binding!!.vehicleFilter.onClickSelectPickUpAndReturnDate
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = OnNavigateToCalendar(this))

    subscriptions += binding!!.vehicleFilter.onClickSelectPickUpTime
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = NavigatePickUpTimeAction(this))

    subscriptions += binding!!.vehicleFilter.onClickSelectReturnTime
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = NavigateReturnTimeAction(this))

    subscriptions += binding!!.vehicleFilter.onClickHistory
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = OpenHistoryAction(this))
    subscriptions += binding!!.imageHistory.clicks()
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = OpenHistoryModalAction(this))

    subscriptions += binding!!.vehicleFilter.onClickBackground
      .throttleLast(throttleDurationMillis, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = AdapterNotEmptyHandler(this))

    // Uses a literal 500 ms, the same value as throttleDurationMillis.
    subscriptions += controller
      .onBadgeClickRelay
      .throttleLast(500, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e, onNext = NavigateSimilarDocumentAction(this))

    // Uses this destination's back-stack entry. The observer is added to the entry's lifecycle,
    // and the same entry and observer are given to RemoveObserverOnDestroy, which is tied to the
    // view lifecycle.
    val navBackStackEntry = findNavController().getBackStackEntry(R.id.vehicleListFragment)

    val navObserver = SavedStateResultObserver(18, this, navBackStackEntry)

    navBackStackEntry.lifecycle.apply { addObserver(navObserver) }

    viewLifecycleOwner.lifecycle.addObserver(RemoveObserverOnDestroy(navBackStackEntry, navObserver, 14))

    // The status bar follows the filter state: transparent when collapsed, white when expanded.
    if (binding!!.vehicleFilter.isCollapse) {
      setStatusBarColor(android.R.color.transparent, true)
    } else setStatusBarColor(R.color.white)

    // When the reload flag is set, the list is reloaded with the current picks and the page entry
    // steps run again. updateSearchFilterCollapse later resets the flag.
    if (shareRentalViewModel.navBackToVehicleListForReloadStartDateLiveEvent.value == true) {
      loadData()
      onPageEntered()
    }
  }

  companion object {
    /**
     * Initial minimumBookingPeriodHour, meaning no extra gap before the agent data is known.
     */
    const val DEFAULT_VALUE = 0
  }

  // Throttle window shared by every subscription except the badge one.
  private val throttleDurationMillis: Long = 500
}
