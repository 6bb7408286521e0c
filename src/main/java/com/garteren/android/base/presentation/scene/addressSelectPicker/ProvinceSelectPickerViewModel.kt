/*
 * Loads the province list for the picker and hands it to the fragment as a one-shot event.
 * getProvinces runs the use case on the io scheduler and shows loading while it runs. It then
 * emits the list, or shows an error on failure or when the result's data is null.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker

import androidx.lifecycle.DefaultLifecycleObserver
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.ProvinceData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import location.district.GetProvincesUseCase
import event.SingleLiveEvent

class ProvinceSelectPickerViewModel(
    private val schedulersFacade: Schedulers,
    private val getProvincesUseCase: GetProvincesUseCase
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    val provincesEvent by lazy { SingleLiveEvent<List<ProvinceData>>() }

    fun getProvinces() {
        disposables += getProvincesUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { showError() },
                onSuccess = {
                    it.data?.let { data -> provincesEvent.emit(data) } ?: showError()
                })
    }
}
