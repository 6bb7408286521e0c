/*
 * Loads the districts of one province code and publishes them through a SingleLiveEvent that the
 * fragment observes. The use case runs on the io scheduler and its result is delivered on the ui
 * scheduler. Loading is shown on subscribe and hidden when the call ends with either success or
 * error.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker

import androidx.lifecycle.DefaultLifecycleObserver
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.DistrictData
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import location.district.GetDistrictsUseCase

class DistrictSelectPickerViewModel(
    private val schedulersFacade: Schedulers,
    private val getDistrictsUseCase: GetDistrictsUseCase
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    val districtsEvent: SingleLiveEvent<List<DistrictData>> by lazy { SingleLiveEvent() }

    fun getDistricts(provinceCode: String) {
        disposables += getDistrictsUseCase.execute(provinceCode)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    showError()
                },
                onSuccess = { response ->
                    val data = response.data
                    if (data != null) {
                        // Only a non-null data list reaches observers.
                        districtsEvent.emit(data)
                    } else {
                        // A successful response whose data is null is handled the same way as a
                        // failed call.
                        showError()
                    }
                }
            )
    }
}
