/*
 * Keeps one mutable FendaVanState for the filter screen, built from the navigation arguments, and
 * lets FendaVanController render it. The controller's selection streams and the save and reset
 * taps reach the fragment through handler objects, and every selection and reset method here ends
 * by passing the whole state back to the controller. Opened from the car list, the screen also
 * loads brands and, when remote config enables it, service areas, then checks the filter through
 * the view model before leaving. From any other origin it leaves at once.
 */
package com.garteren.android.car_rental.presentation.scene.fendaVan

import androidx.fragment.app.activityViewModels
import fendaVan.FendaVanFragmentArgs
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.binding.CarBookingFilterBinding
import app.registration.MainState
import app.util4.UserPreferences
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.FendaVanOrigin
import com.garteren.android.car_rental.presentation.scene.fendaVan.controller.FendaVanController
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanState
import com.garteren.android.car_rental.presentation.scene.main.model.ShareCarRentalViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import fendaVan.BrandListCallback
import fendaVan.BrandSelectionHandler
import fendaVan.CarBrandSaveCallback
import fendaVan.ColorSelectionHandler
import fendaVan.DateSelectionHandler
import fendaVan.FilterActionCallback
import fendaVan.FilterStateBindingHandler
import fendaVan.LocationServiceAreaSelectionHandler
import fendaVan.PackageSelectionHandler
import fendaVan.ResetFiltersHandler
import fendaVan.ServiceAreaPriorityComparator
import app.dialog.AlertDialogModel
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaData
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaModel
import fendaVan.SaveFiltersHandler
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

/**
 * The car-rental filter: package, start date and (from the car list) car brand and service area,
 * or (from the car details) the car colour. Saving hands the filter back to the screen that
 * opened it under CAR_RENTAL_FILTER_KEY.
 */
class FendaVanFragment : FendaVanBaseFragment(R.layout.car_booking_filter) {

    /**
     * The filter view model is scoped to this fragment, while the localized strings and the shared
     * car-rental state come from activity-scoped view models that outlive it.
     */
    val navArgs: FendaVanFragmentArgs by navArgs()
    val filterViewModel: FendaVanViewModel by viewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    val shareCarRentalViewModel: ShareCarRentalViewModel by activityViewModels()

    /**
     * Emits the selection streams subscribed in init and renders whatever FendaVanState it is
     * given.
     */
    @Inject
    internal lateinit var mController: FendaVanController

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var remoteConfigManager: RemoteConfigAccessor

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var identityUtil: UserPreferences

    /**
     * Bound again on every init, while filterState lives for the whole fragment instance.
     */
    lateinit var binding: CarBookingFilterBinding
    lateinit var filterState: FendaVanState

    /**
     * These three strings become the reset dialog's title, body and OK-button label.
     */
    var dialogTitle = ""
    var dialogMessage = ""
    var dialogNote = ""

    /** The service areas offered, in their order of priority. */
    var serviceAreas: List<ResellerServiceAreaV2Response> = listOf()

    override fun init() {
        binding = CarBookingFilterBinding.bind(requireView())
        // When init runs again on the same fragment instance, the existing state is kept instead
        // of being rebuilt from the nav args, so choices already made survive.
        if (!::filterState.isInitialized) {
            filterState = FendaVanState(
                filterData = navArgs.fendaVanData.copy(),
                advanceBookingNumberDay = filterViewModel.advanceBookingNumberDay,
                languageCode = identityUtil.languageCode,
                availablePackages = navArgs.availablePackages.toList(),
                isFromExtendFlow = navArgs.isExtend,
            )
            // The origin is taken from the nav args rather than from fendaVanData, and it decides
            // how saveFilters behaves.
            filterState.filterData.origin = navArgs.origin
        }
        binding.toolbar.setListener(object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        })
        binding.recyclerView.layoutManager = linearLayoutManager.get()
        binding.recyclerView.setController(mController)

        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, FilterStateBindingHandler(this))
        filterViewModel.getCarBrandEvent.observe(viewLifecycleOwner, BrandListCallback(this))
        filterViewModel.applyFilterSuccessEvent.observe(viewLifecycleOwner, CarBrandSaveCallback(this))
        filterViewModel.showAlertDialogEvent.observe(viewLifecycleOwner) { showResetConfirmDialog() }
        filterViewModel.resellerListEvent.observe(viewLifecycleOwner) { showServiceAreas(it) }

        // Each subscription goes into the shared subscriptions container, and errors are only
        // logged.
        subscriptions += mController.selectPackage.subscribeBy(onError = Timber.Forest::e, onNext = PackageSelectionHandler(this))
        subscriptions += mController.selectStartDate.subscribeBy(onError = Timber.Forest::e, onNext = DateSelectionHandler(this))
        subscriptions += mController.selectColor.subscribeBy(onError = Timber.Forest::e, onNext = ColorSelectionHandler(this))
        subscriptions += mController.clickToggleBrandMenu.subscribeBy(onError = Timber.Forest::e, onNext = BrandSelectionHandler(this))
        // Area clicks are moved to the UI scheduler before the handler changes state and redraws.
        subscriptions += mController.clickLocationServiceArea.observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e, onNext = LocationServiceAreaSelectionHandler(this))
        // throttleFirst lets one tap through and drops further taps within 500 ms, so a double tap
        // does not save or reset twice.
        subscriptions += binding.saveButton.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribeBy(onError = Timber.Forest::e, onNext = SaveFiltersHandler(this))
        subscriptions += binding.resetLink.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribeBy(onError = Timber.Forest::e, onNext = FilterActionCallback(this))

        // This runs before either branch, so the controller gets the state at least once even
        // before brands or areas arrive.
        resetStartDateIfExpired()
        if (navArgs.origin == FendaVanOrigin.CAR_LIST) {
            filterViewModel.getCarBrand()
            if (remoteConfigManager.isEnableMultiLocationFeature) filterViewModel.getAllReseller()
        } else {
            setupRecyclerview()
        }
    }

    /**
     * Kept only as a name for the first render and does nothing beyond refreshFilterUi.
     */
    fun setupRecyclerview() = refreshFilterUi()

    fun refreshFilterUi() {
        // The same state object is passed on every call, so the controller always sees the latest
        // in-place edits.
        mController.setData(filterState)
    }

    fun selectPackage(carPackage: CarPackagePrice) {
        filterState.filterData.selectedPackage = carPackage
        refreshFilterUi()
    }

    fun selectDate(date: LocalDate) {
        // The time of day of the current start is kept, so 09:30 on one day becomes 09:30 on the
        // picked day.
        val time = filterState.filterData.selectedStartDate.localDateTime.toLocalTime()
        val dateTime = date.atTime(time)
        filterState.filterData.selectedStartDate =
            FlexibleDateTime(dateTime.atZone(ZoneId.of("Asia/Bangkok")), dateTime)
        refreshFilterUi()
    }

    /** A start date before the first bookable day is moved to that day. */
    fun resetStartDateIfExpired() {
        val first = filterState.filterData.getDefaultStartDate()
        // Only the date parts are compared, so a start earlier on the first bookable day itself is
        // left alone.
        if (filterState.filterData.selectedStartDate.localDateTime.toLocalDate() < first.localDateTime.toLocalDate()) {
            filterState.filterData.selectedStartDate = first
        }
        refreshFilterUi()
    }

    /** Brand ids toggle in and out of the selection; "all" clears the others. */
    fun toggleBrand(brandId: String?) {
        // A null id changes nothing and does not redraw.
        val id = brandId ?: return
        // A mutable copy is edited and then assigned, so the earlier list is never changed in
        // place.
        val selected = filterState.brandFilterData.selectedBrand.toMutableList()
        if (id == ALL_BRANDS) {
            selected.clear()
            selected.add(ALL_BRANDS)
        } else {
            selected.remove(ALL_BRANDS)
            // A worked case: from [all], toggling b1 gives [b1]. Toggling b1 again empties the
            // list, which the next line turns back into [all].
            if (!selected.remove(id)) selected.add(id)
            if (selected.isEmpty()) selected.add(ALL_BRANDS)
        }
        filterState.brandFilterData.selectedBrand = selected
        // The view model gets the same list instance as the state.
        filterViewModel.selectedBrandList = selected
        refreshFilterUi()
    }

    /** The areas offered, the car list's one chosen. */
    fun showServiceAreas(areas: List<ResellerServiceAreaV2Response>) {
        serviceAreas = areas.sortedWith(ServiceAreaPriorityComparator())
        filterState.locationServiceAreaData = LocationServiceAreaData(serviceAreas.map {
            // The Thai name is used only when the language is Thai and that name is present.
            // Otherwise the English name is used, or an empty string if it is null.
            LocationServiceAreaModel(it.id, (if (identityUtil.isThaiLanguage) it.areaNameTh else null) ?: it.areaNameEn.orEmpty())
        }, filterState.filterData.resellerServiceArea.id)
        refreshFilterUi()
    }

    fun selectLocationServiceArea(resellerServiceAreaId: String) {
        // If the area data was never set, nothing is marked. If the id matches no loaded area, the
        // filter keeps its previous area.
        filterState.locationServiceAreaData?.selectLocationAreaId = resellerServiceAreaId
        serviceAreas.firstOrNull { it.id == resellerServiceAreaId }?.let { filterState.filterData.resellerServiceArea = it }
        refreshFilterUi()
    }

    fun resetFilters() {
        val data = filterState.filterData
        // The package goes back to the one the screen was opened with, not to a global default.
        data.selectedPackage = navArgs.fendaVanData.selectedPackage
        data.selectedStartDate = data.getDefaultStartDate()
        filterState.brandFilterData.selectedBrand = listOf(ALL_BRANDS)
        filterViewModel.selectedBrandList = mutableListOf(ALL_BRANDS)
        // the default area is the first in priority
        serviceAreas.firstOrNull()?.let { selectLocationServiceArea(it.id) }
        refreshFilterUi()
    }

    /** Asks before the filters go back to their defaults (from the reset link, or when no car matches). */
    fun showResetConfirmDialog() {
        // Cancel only closes the dialog, and OK runs the reset through ResetFiltersHandler.
        onShowConfirmDialog(AlertDialogModel(
            title = dialogTitle,
            content = dialogMessage,
            titleButtonOk = dialogNote,
            titleButtonCancel = lsViewModel.textCommonCancel.value,
            onPressButtonOk = { ResetFiltersHandler(this).invoke(Unit) },
        ))
    }

    /**
     * From the car list the filter is checked against the available cars first; from the car
     * details it is handed back at once.
     */
    fun saveFilters() {
        val data = filterState.filterData
        if (navArgs.origin == FendaVanOrigin.CAR_LIST) {
            filterViewModel.getCarList(
                data.getStartDateZonedDateTime(),
                data.selectedPackage,
                filterState.brandFilterData.selectedBrand.filter { it != ALL_BRANDS }.toMutableList(),
                data.resellerServiceArea.id,
            )
        } else {
            finishFilter()
        }
    }

    fun saveCarBrandToViewModel(brandList: List<String>) {
        filterState.brandFilterData.selectedBrand = brandList
        // The activity-scoped view model is given this same state instance, so other screens of
        // the activity read the current selections.
        shareCarRentalViewModel.fendaVanState = filterState
    }

    fun finishFilter() {
        val data = filterState.filterData
        filterViewModel.saveFiltersToSharePreferences(
            data.selectedPackage,
            data.selectedStartDate.localDateTime.toLocalDate(),
            data.resellerServiceArea,
        )
        // The result is set before popping, while the opener is still the previous back-stack
        // entry. If there is no previous entry, it is dropped without error.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(CAR_RENTAL_FILTER_KEY, data)
        findNavController().popBackStack()
    }

    companion object {
        /**
         * ALL_BRANDS is a marker that lives only in the selection lists and is stripped before the
         * car list is requested.
         */
        const val ALL_BRANDS = "all"
        const val CAR_RENTAL_FILTER_KEY = "CAR_RENTAL_FILTER_KEY"
    }
}
