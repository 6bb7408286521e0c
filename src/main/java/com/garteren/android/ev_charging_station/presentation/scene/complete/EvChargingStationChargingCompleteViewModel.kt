/*
 * Loads one charging session when the view model is created and publishes its payment status as
 * LiveData for the completion screen. sessionId and isRepay come from the SavedStateHandle
 * navigation arguments. The request starts in init, so it runs once per view-model instance and is
 * not repeated on configuration change. setChargingStatus lets the fragment overwrite the loaded
 * status afterwards.
 */
package com.garteren.android.ev_charging_station.presentation.scene.complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import evcharging.complete.callbacks.HideLoadingBiConsumer
import evcharging.complete.callbacks.PublishChargingStatusAction
import evcharging.complete.callbacks.ShowErrorPopupAction
import evcharging.complete.callbacks.ShowLoadingConsumer
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.charging.model.PaymentStatus
import app.auth.repository.GetChargingSessionUseCase
import app.util4.Schedulers
import app.util4.SingleEventLiveData

class EvChargingStationChargingCompleteViewModel(
    savedStateHandle: SavedStateHandle,
    getChargingSessionUseCase: GetChargingSessionUseCase,
    schedulersFacade: Schedulers,
) : BaseErrorEventViewModel() {
    val sessionId: String = savedStateHandle["sessionId"] ?: ""
    /**
     * Defaults to true when the argument is absent.
     */
    val isRepay: Boolean = savedStateHandle["isRepay"] ?: true

    /**
     * The first value is the payment status and may be null; setChargingStatus always sets the
     * second value to true.
     */
    val chargingStatus = MutableLiveData<Pair<PaymentStatus?, Boolean>>()

    val showErrorPopup = SingleEventLiveData<Unit>()

    init {
        // The fetch runs on the io scheduler and delivers on ui, so the callbacks run on the ui
        // scheduler. doOnEvent fires on both success and error, so loading is hidden either way.
        // The disposable is kept in disposables.
        disposables +=
            getChargingSessionUseCase.execute(sessionId)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe(ShowLoadingConsumer<Unit>(this))
                .doOnEvent(HideLoadingBiConsumer<Unit, Unit>(this))
                .subscribeBy(
                    onError = ShowErrorPopupAction(this),
                    onSuccess = PublishChargingStatusAction(this)
                )
    }

    /**
     * Uses the LiveData value setter, so it must be called on the main thread, as it is from the
     * fragment's observer.
     */
    fun setChargingStatus(status: PaymentStatus) {
        chargingStatus.value = Pair(status, true)
    }
}
