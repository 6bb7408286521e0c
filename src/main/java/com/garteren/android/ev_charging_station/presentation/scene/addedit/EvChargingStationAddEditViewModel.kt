/*
 * Backs an add-or-edit screen for a vehicle record. Brand, model and sub-model are picked in a
 * cascade, the plate number is typed, and the province is picked by its name in the current
 * language. Saved state supplies the starting values, and the carId entry decides add versus edit
 * mode. Picker clicks emit a title and option list, and setters write the choice back while
 * clearing dependent fields and error flags. Save validates every field and then sends the record
 * as active, while delete sends it as inactive; both need the province name to resolve to a
 * numeric code.
 */
package com.garteren.android.ev_charging_station.presentation.scene.addedit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle

import app.auth.repository.GetEvMasterDataUseCase
import app.auth.repository.PutEvInfoUseCase
import app.charging.model.EVMasterDataResponse
import app.evcharging.di.DataLoadedHandler
import app.evcharging.di.ShowErrorHandler
import app.evcharging.di.LoadingEndConsumer
import app.evcharging.di.LoadingStartConsumer
import app.evcharging.di.ResponsePairCombiner
import app.util4.Schedulers
import app.util4.SingleEventLiveData
import app.util4.UserPreferences

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.ProvinceData

import io.reactivex.rxjava3.core.Single

import location.district.GetProvincesUseCase

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class EvChargingStationAddEditViewModel(
    getEVsMasterDataUseCase: GetEvMasterDataUseCase,
    getProvincesUseCase: GetProvincesUseCase,
    private val putEVInfoUseCase: PutEvInfoUseCase,
    private val schedulersFacade: Schedulers,
    savedStateHandle: SavedStateHandle,
    identityUtil: UserPreferences,
) : BaseErrorEventViewModel() {

    /**
     * Null or empty means add mode (see init). It is passed unchanged to the put use case on both
     * save and delete.
     */
    private val carId: String? = savedStateHandle.get<String>("carId")
    /**
     * Falls back to -1 when absent. Requests never use it; they derive the code from provincePlate
     * through findProvinceCode.
     */
    val provinceCode = savedStateHandle.get<Int>("provinceCode") ?: -1

    val isAddEVInfoFlow = MutableLiveData<Boolean>()

    val carBrand = MutableLiveData(savedStateHandle.get<String>("carBrand") ?: "")
    val model = MutableLiveData(savedStateHandle.get<String>("model") ?: "")
    val subModel = MutableLiveData(savedStateHandle.get<String>("subModel") ?: "")
    /**
     * Starts empty even in edit mode, unlike brand, model and sub-model, which are seeded from
     * saved state.
     */
    private val plateNumber = MutableLiveData("")
    val provincePlate = MutableLiveData("")

    val isModelEnabled = MediatorLiveData<Boolean>()
    val isSubModelEnabled = MediatorLiveData<Boolean>()

    val isCarBrandError = MutableLiveData<Boolean>()
    val isModelError = MutableLiveData<Boolean>()
    val isSubModelError = MutableLiveData<Boolean>()
    val isPlateNumberError = MutableLiveData<Boolean>()
    val isProvincePlateError = MutableLiveData<Boolean>()

    val navigateToPickerScreen = SingleEventLiveData<Pair<String, List<String>>>()
    val showUpdateEVInfoSuccess = SingleEventLiveData<Unit>()
    val updateEVInfoFinish = SingleEventLiveData<Unit>()

    var brands = listOf<EVMasterDataResponse>()
    var provinces = listOf<ProvinceData>()
    val isThaiLanguage = identityUtil.isThaiLanguage

    init {
        // The model picker is enabled only while a brand is chosen. Because setCarBrand also
        // empties model, the sub-model source below turns off in the same step.
        isModelEnabled.addSource(carBrand, Observer {
            isModelEnabled.value = it.isNotEmpty()
        })
        isSubModelEnabled.addSource(model, Observer {
            isSubModelEnabled.value = it.isNotEmpty()
        })
        isAddEVInfoFlow.value = carId.isNullOrEmpty()
        // Zip emits only after both requests succeed, and a failure in either goes to the error
        // handler. The loading-end consumer runs on success or error, because doOnEvent fires for
        // both.
        disposables += Single.zip(
            getEVsMasterDataUseCase.execute().subscribeOn(schedulersFacade.io),
            getProvincesUseCase.execute().subscribeOn(schedulersFacade.io),
            ResponsePairCombiner()
        )
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe(LoadingStartConsumer(this))
            .doOnEvent(LoadingEndConsumer(this))
            .subscribeBy(
                ShowErrorHandler(this),
                DataLoadedHandler(this)
            )
    }

    // Looks up the code of the selected province by its name in the current language.
    private fun findProvinceCode(): Int? {
        // Yields null when no province name equals provincePlate or when the matched code is not
        // numeric. For example, "10" becomes 10, while "A1" becomes null. Callers then skip the
        // request without any feedback.
        val provinceCode =
            provinces.find {
                if (isThaiLanguage) it.provinceNameTh == provincePlate.value else it.provinceNameEn == provincePlate.value
            }?.provinceCode?.toIntOrNull()
        return provinceCode
    }

    fun onCarBrandClicked(title: String) {
        // Each brand appears once because distinct drops repeats. A null brand becomes an
        // empty-string option. The list stays empty until brands is assigned.
        navigateToPickerScreen.value = Pair(title,
            brands.map { it.brand ?: "" }.distinct())
    }

    fun onDeleteClicked() {
        // Deletion runs no field validation. It sends the current values with isActive false, and
        // nothing is sent if the province does not resolve.
        val provinceCode = findProvinceCode()
        provinceCode?.let {
            disposables += putEVInfoUseCase.execute(
                carId = carId,
                brand = carBrand.value ?: "",
                model = model.value ?: "",
                subModel = subModel.value ?: "",
                plateNumber = plateNumber.value ?: "",
                provinceCode = it,
                isActive = false
            )
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(onError = { showError() }, onSuccess = {
                    updateEVInfoFinish.value = Unit
                })
        }
    }

    fun onModelClicked(title: String) {
        // Only models under the currently chosen brand are offered. While no brand is set, the
        // list is normally empty.
        navigateToPickerScreen.value = Pair(title,
            brands.filter { it.brand == carBrand.value }.map { it.model ?: "" }.distinct())
    }

    fun onProvincePlateClicked(title: String) {
        navigateToPickerScreen.value = Pair(title,
            provinces.map { if (isThaiLanguage) it.provinceNameTh else it.provinceNameEn })
    }

    fun onSaveBtnClicked() {
        isCarBrandError.value = carBrand.value.isNullOrEmpty()
        isModelError.value = model.value.isNullOrEmpty()
        isSubModelError.value = subModel.value.isNullOrEmpty()
        // The class covers the Thai consonant-to-mark range and digits.
        val pattern = "[\u0e01-\u0e4c0-9]+".toRegex()
        // Only Thai letters, marks and digits are allowed, with at least one character. "กข1234"
        // passes, while "AB 12" fails because of its Latin letters and space. A null value becomes
        // the text "null", which also fails.
        isPlateNumberError.value = !pattern.matches(plateNumber.value.toString()) ||
                plateNumber.value.isNullOrBlank()
        isProvincePlateError.value = provincePlate.value.isNullOrEmpty()
        // All five flags were assigned just above, so none is null, and any single true flag
        // blocks the request.
        if (isCarBrandError.value == false && isModelError.value == false && isSubModelError.value == false && isPlateNumberError.value == false && isProvincePlateError.value == false) {
            val provinceCode = findProvinceCode()
            provinceCode?.let {
                disposables += putEVInfoUseCase.execute(
                    carId = carId,
                    brand = carBrand.value ?: "",
                    model = model.value ?: "",
                    subModel = subModel.value ?: "",
                    plateNumber = plateNumber.value ?: "",
                    provinceCode = it,
                    isActive = true
                )
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { _, _ -> hideLoading() }
                    .subscribeBy(onError = { showError() }, onSuccess = {
                        showUpdateEVInfoSuccess.value = Unit
                    })
            }
        }
    }

    fun onSubModelClicked(title: String) {
        // An entry must match both the chosen brand and the chosen model.
        navigateToPickerScreen.value = Pair(title,
            brands.filter { it.brand == carBrand.value && it.model == model.value }.map { it.subModel ?: "" }.distinct())
    }

    /**
     * Clearing model and sub-model keeps the cascade consistent. Only the brand error is reset;
     * the model and sub-model errors keep their last value until those fields are set.
     */
    fun setCarBrand(name: String) {
        carBrand.value = name
        model.value = ""
        subModel.value = ""

        isCarBrandError.value = false
    }

    fun setModel(name: String) {
        model.value = name
        subModel.value = ""

        isModelError.value = false
    }

    fun setPlateNumber(name: String) {
        // The error clears only when the text actually changes, so writing back the same value
        // keeps a shown plate error visible.
        if (name != plateNumber.value) {
            isPlateNumberError.value = false
        }
        plateNumber.value = name
    }

    fun setProvincePlate(name: String) {
        provincePlate.value = name

        isProvincePlateError.value = false
    }

    fun setSubModel(name: String) {
        subModel.value = name

        isSubModelError.value = false
    }
}
