/*
 * Backs a car-rental filter screen: it loads brand filters and resellers, checks availability for
 * a chosen start date, package and brand list, and saves the chosen filters to user preferences.
 * Each request runs on the io scheduler, delivers on the ui scheduler, and is added to the shared
 * disposables. Results reach the screen only through the one-shot events below. Request errors are
 * only logged, so no event fires when a request fails.
 */
package com.garteren.android.car_rental.presentation.scene.fendaVan

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.CarModelsResponse
import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import app.util4.Language
import app.util4.Schedulers
import app.util4.UserPreferences
import app.datetime.displayYYYYMMDD
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import app.analytics2.RemoteConfigAccessor
import timber.log.Timber
import app.rental.remote.GetAllResellersUseCase
import app.rental.remote.GetCarBrandFilterUseCase
import rental.GetCarModelAvailabilityRawUseCase

class FendaVanViewModel(
    private val identityUtil: UserPreferences,
    private val firebaseRemoteConfigManager: RemoteConfigAccessor,
    private val schedulersFacade: Schedulers,
    private val getCarModelAvailabilityRawUseCase: GetCarModelAvailabilityRawUseCase,
    private val getCarBrandFilterUseCase: GetCarBrandFilterUseCase,
    private val getAllResellerUseCase: GetAllResellersUseCase,
) : BaseErrorEventViewModel() {
    /**
     * Each event is created lazily on first access.
     */
    val applyFilterSuccessEvent by lazy { SingleLiveEvent<List<String>>() }
    val getCarBrandEvent by lazy { SingleLiveEvent<List<BrandFilterDataItem>>() }
    val showAlertDialogEvent by lazy { SingleLiveEvent<Unit>() }
    val resellerListEvent by lazy { SingleLiveEvent<List<ResellerServiceAreaV2Response>>() }

    /**
     * Inside getCarList, the parameter with the same name shadows this field, so that method emits
     * the argument it was given.
     */
    var selectedBrandList: MutableList<String> = mutableListOf()

    /**
     * Read from remote config on first access, then cached for the ViewModel's lifetime.
     */
    val advanceBookingNumberDay: Int by lazy { firebaseRemoteConfigManager.advanceBookingNumberDay }

    fun getCarBrand() {
        // The loading indicator is shown on subscribe and hidden by doOnEvent after either success
        // or error.
        disposables += getCarBrandFilterUseCase
            .execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { t1, t2 -> hideLoading() }
            .subscribeBy(onError = Timber.Forest::e) {
                // Null data is emitted as an empty list, so observers always receive a list on
                // success.
                getCarBrandEvent.emit(it.data ?: listOf())
            }
    }

    fun getAllReseller() {
        disposables += getAllResellerUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e) {
                // If resellers is null, nothing is emitted.
                it.resellers?.let { resellers -> resellerListEvent.emit(resellers) }
            }
    }

    fun getCarList(
        startDate: ZonedDateTime,
        selectedPackage: CarPackagePrice,
        selectedBrandList: MutableList<String>,
        resellerServiceAreaId: String,
    ) {
        // Only the first page of 10 models is requested, so the availability check below sees at
        // most those. The start date is formatted with the English language code, whatever the UI
        // language is.
        disposables += getCarModelAvailabilityRawUseCase.execute(
            page = 1,
            size = 10,
            voucherCode = identityUtil.voucherCode?.code ?: "",
            startDate = displayYYYYMMDD(startDate, Language.EN.code),
            duration = selectedPackage.duration,
            brandName = selectedBrandList,
            resellerServiceAreaId = resellerServiceAreaId,
        ).subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { t1, t2 -> hideLoading() }
            .subscribeBy(
                onError = Timber.Forest::e,
            ) { response ->
                response.data?.let {
                    // For example, with duration 3 and cars offering packages of [1, 7] and [3]
                    // days, the check passes and the brand list is emitted. If response.data is
                    // null, neither event fires.
                    if (checkCarListIsNotEmpty(it, selectedPackage.duration))
                        applyFilterSuccessEvent.emit(selectedBrandList)
                    else showAlertDialogEvent.emit(Unit)
                }
            }
    }

    /**
     * Returns true if any car has a package whose durationDay equals duration. An empty model list
     * returns false. The break leaves only the inner loop, so the remaining cars are still
     * scanned, but the result does not change.
     */
    fun checkCarListIsNotEmpty(carModel: CarModelsResponse, duration: Int): Boolean {
        val carList = carModel.carModels
        if (carList.isEmpty()) return false
        var isCarNotEmpty = false
        for (car in carList) {
            for (packagePrice in car.packagePrices) {
                if (packagePrice.durationDay == duration) {
                    isCarNotEmpty = true
                    break
                }
            }
        }
        return isCarNotEmpty
    }

    fun saveFiltersToSharePreferences(
        selectedPackage: CarPackagePrice,
        selectedStartDate: LocalDate,
        resellerServiceArea: ResellerServiceAreaV2Response?,
    ) {
        // A null service area is passed through unchanged.
        identityUtil.setCarRentalFilters(
            carPackagePrice = selectedPackage,
            selectedStartDate = selectedStartDate,
            locationServiceArea = resellerServiceArea
        )
    }
}
