/*
 * Fetches the charging session whose id arrives in the navigation arguments and holds the response
 * in chargingInfo for the details screen. It uses the same flow as the completion view model: the
 * request starts once in init, and loading is shown on subscribe and hidden on either outcome.
 * Failures go to ShowErrorAction, and a successful response goes to StoreChargingInfoAction.
 */
package com.garteren.android.ev_charging_station.presentation.scene.quabenex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import quabenex.HideLoadingBiConsumer
import quabenex.ShowErrorAction
import quabenex.ShowLoadingConsumer
import quabenex.StoreChargingInfoAction
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.charging.model.ChargingSessionResponse
import app.auth.repository.GetChargingSessionUseCase
import app.util4.Schedulers

class EvChargingStationQuabeNexViewModel(
    savedStateHandle: SavedStateHandle,
    getQuabeNex: GetChargingSessionUseCase,
    schedulersFacade: Schedulers,
) : BaseErrorEventViewModel() {
    val chargingInfo = MutableLiveData<ChargingSessionResponse>()

    init {
        // Read only for this single request; a missing argument gives an empty string, which is
        // still sent to execute.
        val sessionId: String = savedStateHandle["sessionId"] ?: ""
        // Work runs on the io scheduler and callbacks run on the ui scheduler; the disposable is
        // kept in disposables.
        disposables +=
            getQuabeNex.execute(sessionId)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe(ShowLoadingConsumer(this))
                .doOnEvent(HideLoadingBiConsumer(this))
                .subscribeBy(
                    onError = ShowErrorAction(this),
                    onSuccess = StoreChargingInfoAction(this)
                )
    }
}
