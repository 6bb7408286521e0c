/*
 * Loads the sub-districts of one district in the background and hands them to the screen as a
 * one-time event. Loading and error display go through the base class.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.SubDistrictData
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import location.district.GetSubDistrictsUseCase
import app.util4.Schedulers

class SubDistrictSelectPickerViewModel(
    private val schedulersFacade: Schedulers,
    private val getSubDistrictsUseCase: GetSubDistrictsUseCase
): BaseErrorEventViewModel(), DefaultLifecycleObserver {
    /**
     * Created on first access; the fragment observes it to receive the loaded list.
     */
    val subDistrictsEvent by lazy { SingleLiveEvent<List<SubDistrictData>>() }

    /**
     * Work runs on the io scheduler and results return on ui. doOnEvent fires on both success and
     * error, so loading is hidden when the call ends either way.
     */
    fun getSubDistricts(provinceCode: String, districtCode: String) = disposables.plusAssign(
        getSubDistrictsUseCase.execute(provinceCode, districtCode)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {showError() },
                onSuccess = {
                    val data = it.data
                    if (data != null) {
                        subDistrictsEvent.emit(data)
                    }
                    else {
                        // A success whose data is null is shown as an error, and no event is
                        // emitted for it.
                        showError()
                    }
                }
            )
    )
}
