/*
 * Loads the signed-in user's vehicles into carList, keeps a local choice of one of them, and sends
 * that choice to the server. getEVs fills carList; saveSelectedEV flags one item in that list;
 * selectEV reads the flag, or falls back to a default car, and passes the result to
 * submitSelection. Each request adds its subscription to the shared disposables. Each request
 * shows loading when subscribed and hides it when it either succeeds or fails.
 */
package com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection

import androidx.lifecycle.MutableLiveData
import app.charging.model.AccountType
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.ev_charging_station.data.model.EVItem
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.auth.repository.GetEvsUseCase
import app.auth.repository.SelectEvUseCase
import app.util4.Schedulers
import app.util4.SingleEventLiveData
import app.util4.UserPreferences

class VehicleSelectionViewModel(
    private val getEVsUseCase: GetEvsUseCase,
    private val selectEVUseCase: SelectEvUseCase,
    private val schedulersFacade: Schedulers,
    private val identityUtil: UserPreferences,
) : BaseErrorEventViewModel() {

    val carList = MutableLiveData<List<EVItem>>()
    val selectedEVEvent = SingleEventLiveData<EVItem>()
    val navigateToEditScreen = SingleEventLiveData<EVItem>()
    var flagForceReloadListEVs = false

    fun getEVs() {
        // A guest gets an empty list and no request is made.
        if (identityUtil.isLoginUser().not()) {
            carList.value = emptyList()
            return
        }
        // Work runs on the io scheduler, and results are observed on the ui scheduler before
        // LiveData values are set.
        disposables += getEVsUseCase.execute().subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }.doOnEvent { _, _ ->
                hideLoading()
            }.subscribeBy(
                onError = {
                    showError()
                },
                onSuccess = { response ->
                    response.data?.let {
                        // If the response has null data, the previous list is kept unchanged.
                        carList.value = it
                    }
                },
            )
    }

    fun onEditCarClicked(carId: String) {
        // If the id matches no car, or the list has not loaded yet, null is posted.
        navigateToEditScreen.value = getCarByCarIdFromView(carId)
    }

    /**
     * The items are changed in place. Only the item with a matching id is set to true, and all
     * others are set to false. For ids A and B, passing "B" flags only B; passing an unknown id
     * clears every flag.
     */
    fun saveSelectedEV(carId: String) {
        carList.value?.forEach { car ->
            car.isUserSelected = carId == car.id
        }
        // Reassigning the same list notifies observers of the changed selection.
        carList.value = carList.value
    }

    /**
     * Falls back to the card the list outlines when none is flagged: the first rental car, else the
     * newest own car; a list with neither submits nothing.
     */
    fun selectEV() {
        // Reads the flag written by saveSelectedEV.
        val selectedEV = carList.value?.firstOrNull { it.isUserSelected }
        selectedEV?.let {
            submitSelection(it)
        } ?: run {
            carList.value?.let { cars ->
                cars.firstOrNull { it.ownerType == AccountType.EVME }
                    ?: cars.filter { it.ownerType == AccountType.CUSTOMER }.sortedWith(compareByDescending { it.createdDate }).firstOrNull()
            }?.let {
                submitSelection(it)
            }
        }
    }

    private fun getCarByCarIdFromView(carId: String): EVItem? {
        return carList.value?.let { cars ->
            cars.firstOrNull {
                it.id == carId
            }
        }
    }

    private fun submitSelection(selectedCarItem: EVItem) {
        // selectedEVEvent fires only after the server accepts the selection, so observers never
        // see a selection that failed.
        disposables += selectEVUseCase.execute(selectedCarItem.ownerType, selectedCarItem.id)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }.doOnEvent { _, _ ->
                hideLoading()
            }.subscribeBy(
                onError = {
                    showError()
                },
                onSuccess = {
                    selectedEVEvent.value = selectedCarItem
                },
            )
    }
}
