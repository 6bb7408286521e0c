/*
 * Drives a car list screen by building availability requests, optionally resolving a reseller
 * service area first, and loading car models filtered to the chosen rental package.
 * updateCarAvailabilityRequest saves the start date and duration, then either emits the request at
 * once or, when remote config enables multi-location, calls getAllReseller, which fills in a
 * default area before emitting. The screen answers carAvailabilityRequestEvent by calling
 * getCarList, and applyVoucher reuses the saved date and duration. applyVoucher therefore needs
 * updateCarAvailabilityRequest to have run first. Results, errors and loading state leave only
 * through the single-fire events.
 */
package com.garteren.android.car_rental.presentation.scene.carList

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.data.model.PaginationResponse
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.FendaVanOrigin
import com.garteren.android.car_rental.data.model.CarAvailabilityRequest
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.car_rental.presentation.scene.carList.model.CarInformationItemModel
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanData
import app.datetime.convertToLocalTime
import app.datetime.displayYYYYMMDD
import event.SingleLiveEvent
import org.threeten.bp.ZonedDateTime
import app.analytics2.RemoteConfigAccessor
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import app.rental.remote.GetAllResellersUseCase
import rental.GetCarModelAvailabilityRawUseCase
import app.util4.Language
import app.util4.Schedulers
import app.util4.UserPreferences

class CarListViewModel(
    private val getCarModelAvailabilityUseCase: GetCarModelAvailabilityRawUseCase,
    private val schedulersFacade: Schedulers,
    private val firebaseRemoteConfigManager: RemoteConfigAccessor,
    private val featureToggleManager: FeatureToggleManager,
    private val identityUtil: UserPreferences,
    private val getAllResellerUseCase: GetAllResellersUseCase,
    ): BaseErrorEventViewModel() {

    val carListEvent by lazy { SingleLiveEvent<List<CarModelResponse>>() }
    val carAvailabilityRequestEvent by lazy { SingleLiveEvent<CarAvailabilityRequest>() }
    val navToCarDetailEvent by lazy { SingleLiveEvent<CarInformationItemModel>() }
    val displayGeneralError by lazy { SingleLiveEvent<Unit>() }
    val resellerServiceAreasEvent by lazy { SingleLiveEvent<List<ResellerServiceAreaV2Response>>() }
    val refreshLayoutEvent by lazy { SingleLiveEvent<Boolean>() }
    val displayContactUsDialog by lazy { SingleLiveEvent<CarInformationItemModel>() }

    /**
     * Overwritten by each successful getCarList that returns data, with the server's pagination
     * for that page.
     */
    var paginationResponse: PaginationResponse? = null
    /**
     * Assigned only in updateCarAvailabilityRequest; applyVoucher reads it and throws if that
     * method has not run yet.
     */
    lateinit var previousStartDate: ZonedDateTime
    lateinit var previousDuration: CarPackagePrice
    /**
     * Set only when getAllReseller receives a non-empty list; the default-area helpers below read
     * it.
     */
    var resellerServiceAreaList: List<ResellerServiceAreaV2Response>? = null
    /**
     * Default brand filter for updateCarAvailabilityRequest and the brand list applyVoucher sends;
     * it stays empty until assigned from outside.
     */
    var previousBrandFilter = emptyList<String>()

    /**
     * Defaults are evaluated per call, so selectedBrands picks up the current previousBrandFilter;
     * an empty locationServiceAreaId tells getAllReseller to pick the default area.
     */
    fun updateCarAvailabilityRequest(page: Int = DEFAULT_PAGING_NUMBER,
                                     size: Int = DEFAULT_PAGING_SIZE,
                                     startDate: ZonedDateTime,
                                     duration:CarPackagePrice,
                                     selectedBrands: List<String> = previousBrandFilter,
                                     locationServiceAreaId: String = ""
                        ) {
        // Saved so applyVoucher can rebuild the same query later.
        previousStartDate = startDate
        previousDuration = duration
        // A missing voucher becomes an empty code, and the start date is always formatted with the
        // English language code.
        val request = CarAvailabilityRequest(
            page = page,
            size = size,
            voucherCode = identityUtil.voucherCode?.code ?: "",
            startDate = displayYYYYMMDD(startDate, Language.EN.code),
            duration = duration.duration,
            brandName = selectedBrands,
            resellerServiceAreaId = locationServiceAreaId
        )
        // With multi-location on, the request waits for the reseller list; otherwise it goes out
        // with whatever area id was passed.
        when(firebaseRemoteConfigManager.isEnableMultiLocationFeature) {
            true -> getAllReseller(request)
            else -> carAvailabilityRequestEvent.emit(request)
        }
    }

    /**
     * Rebuilds a first-page request from the saved date and duration, the current voucher and the
     * stored location, then loads directly, without the reseller lookup or
     * carAvailabilityRequestEvent.
     */
    fun applyVoucher(selectedPackage: CarPackagePrice) {
        val carAvailabilityRequest = CarAvailabilityRequest(
            page = DEFAULT_PAGING_NUMBER,
            size = DEFAULT_PAGING_SIZE,
            voucherCode = identityUtil.voucherCode?.code ?: "",
            startDate = displayYYYYMMDD(previousStartDate, Language.EN.code),
            duration = previousDuration.duration,
            brandName = previousBrandFilter,
            resellerServiceAreaId = identityUtil.locationServiceArea?.id ?: ""
        )
        getCarList(
            model = carAvailabilityRequest,
            selectedCarPackage = selectedPackage,
            showLoadingIndicator  = true)
    }

    /**
     * Loads all resellers, keeps their service areas, and emits the request with an area id,
     * choosing the default area when none was given.
     */
    fun getAllReseller(model: CarAvailabilityRequest) {
        val disposable = getAllResellerUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { refreshLayoutEvent.emit(true) }
            .doOnEvent { _, _ -> refreshLayoutEvent.emit(false) }
            .subscribeBy(onError = {
                refreshLayoutEvent.emit(false)
                displayGeneralError.emit(Unit)
            }) {
                val resellers = it.resellers
                // A null or empty reseller list is handled like a failure: the indicator is hidden
                // and the general error shown.
                if (!resellers.isNullOrEmpty()) {
                    resellerServiceAreaList = resellers
                    resellerServiceAreasEvent.emit(resellers)
                    // Same object as model, so setting the area id below changes the caller's
                    // request too.
                    val request = model
                    if (request.resellerServiceAreaId.isEmpty()) {
                        // Lowest priority value wins; priorities 3, 1, 2 pick the area with 1.
                        // Because the list is non-empty, the let block always runs.
                        val defaultServiceArea = resellers.minByOrNull { reseller -> reseller.priority }
                        defaultServiceArea?.let { serviceArea ->
                            request.resellerServiceAreaId = serviceArea.id
                            carAvailabilityRequestEvent.emit(request)
                        }
                    } else {
                        carAvailabilityRequestEvent.emit(model)
                    }

                } else {
                    refreshLayoutEvent.emit(false)
                    displayGeneralError.emit(Unit)
                }
            }
        // Kept with the other subscriptions in disposables so it can be disposed along with them.
        disposables += disposable
    }
    fun getCarList(model: CarAvailabilityRequest,
                   selectedCarPackage: CarPackagePrice,
                   showLoadingIndicator: Boolean) {
        // Passes each request field to the use case, one to one.
        val disposable = getCarModelAvailabilityUseCase.execute(
            page = model.page,
            size = model.size,
            voucherCode = model.voucherCode,
            startDate = model.startDate,
            duration = model.duration,
            modelName = model.modelName,
            brandName = model.brandName,
            resellerServiceAreaId = model.resellerServiceAreaId
        ).subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { refreshLayoutEvent.emit(true) }
            .doOnEvent { _, _ -> refreshLayoutEvent.emit(false) }
            .subscribeBy(onError = {
                Timber.Forest.e(it)
                displayGeneralError.emit(Unit)
            }, onSuccess = {
                it.data?.let { data ->
                    paginationResponse = data.pagination
                    // Keeps only models offering a package of the selected length; with duration
                    // 3, a model priced for 1 and 7 days is dropped. A page can therefore hold
                    // fewer than its size.
                    carListEvent.emit(data.carModels.filter { carModel -> carModel.packagePrices.any {it.durationDay == selectedCarPackage.duration} })
                }
            })
        disposables += disposable
    }

    /**
     * Builds the screen's initial filter: cut-off time, start date, package, and, with
     * multi-location on, the saved service area.
     */
    fun getCarRentalInitialFilter(): FendaVanData {
        val bookingCutOffTime = convertToLocalTime(firebaseRemoteConfigManager.bookingCutOffTime)
        // A saved start date wins; otherwise the first selectable day after the cut-off is used.
        val startDate = identityUtil.fendaVanStartDate ?: FendaVanData.getFirstSelectableDay(bookingCutOffTime)
        val defaultCarRentalPackageDuration = firebaseRemoteConfigManager.defaultRentalPackageDuration
        return if(firebaseRemoteConfigManager.isEnableMultiLocationFeature) {
            identityUtil.locationServiceArea?.let { location ->
                val selectedPackageFromToggle: CarPackagePrice?= CarPackagePrice.convertToDuration(value = firebaseRemoteConfigManager.fendaVanPackage.firstOrNull() ?: "")
                // The configured package is used only while the toggle is available; when it is
                // not, or conversion gives null, the stored package for the default duration is
                // used.
                val initialPackage = if (featureToggleManager.isAvailable(FeatureToggle.REMOVE_CAR_RENTAL_PACKAGE_FEATURE).not()) null else selectedPackageFromToggle
                // Returns straight from the function with the saved area attached.
                return FendaVanData(
                    origin = FendaVanOrigin.CAR_LIST,
                    cutOffTime = bookingCutOffTime,
                    selectedPackage = initialPackage ?: identityUtil.getFendaVanPackage(defaultCarRentalPackageDuration),
                    selectedStartDate = startDate,
                    resellerServiceArea = location
                )
            } ?: run {
                // Same package choice as above, but no area is saved, so none is attached.
                val selectedPackageFromToggle: CarPackagePrice?= CarPackagePrice.convertToDuration(value = firebaseRemoteConfigManager.fendaVanPackage.firstOrNull() ?: "")
                val initialPackage = if (featureToggleManager.isAvailable(FeatureToggle.REMOVE_CAR_RENTAL_PACKAGE_FEATURE).not()) null else selectedPackageFromToggle
                FendaVanData(
                    origin = FendaVanOrigin.CAR_LIST,
                    cutOffTime = bookingCutOffTime,
                    selectedPackage = initialPackage ?: identityUtil.getFendaVanPackage(defaultCarRentalPackageDuration),
                    selectedStartDate = startDate)
            }
        } else {
            // Clears any saved area while multi-location is off, so applyVoucher then sends an
            // empty area id.
            identityUtil.locationServiceArea = null
            FendaVanData(
                origin = FendaVanOrigin.CAR_LIST,
                cutOffTime = bookingCutOffTime,
                selectedPackage =  identityUtil.getFendaVanPackage(defaultCarRentalPackageDuration),
                selectedStartDate = startDate)
        }
    }

    // The service area with the lowest priority value is the default one.
    internal fun getDefaultServiceArea(): ResellerServiceAreaV2Response? {
        return resellerServiceAreaList?.minByOrNull { it.priority }
    }

    /**
     * Null when no reseller list has been loaded or it is empty.
     */
    internal fun getDefaultServiceAreaId(): String? {
        return getDefaultServiceArea()?.id
    }

    /**
     * With no loaded list or a blank id, the area counts as the default; otherwise it must match
     * the lowest-priority area's id.
     */
    fun isDefaultLocationServiceArea(resellerServiceAreaId: String): Boolean {
        return if (resellerServiceAreaList.isNullOrEmpty() || resellerServiceAreaId.isBlank())
            true
        else
            getDefaultServiceAreaId() == resellerServiceAreaId
    }

    /**
     * Only forwards the chosen item to the screen for navigation.
     */
    fun setNavToCarDetail(model: CarInformationItemModel){
        navToCarDetailEvent.emit(model)
    }

    /**
     * Only forwards the item so the screen can show the contact dialog.
     */
    fun showDialogContactUs(model: CarInformationItemModel) {
        displayContactUsDialog.emit(model)
    }

    companion object {
        /**
         * Requests start at page 1 with 10 items per page unless the caller overrides them.
         */
        private const val DEFAULT_PAGING_NUMBER = 1
        private const val DEFAULT_PAGING_SIZE = 10
    }
}
