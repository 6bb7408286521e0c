/*
 * Runs two address lookups on the io scheduler and delivers their results on the ui scheduler.
 * Each success is emitted through its own one-shot event, and each error is only logged with
 * Timber. Both subscriptions are added to disposables from the base class.
 */
package com.garteren.android.charging_station.presentation.scene.mapSearch

import android.content.Context
import app.chargingstation.usecase.GetGoogleAddressDetailUseCase
import app.chargingstation.usecase.GetGoogleAddressPredictionsUseCase
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.common.util.Keys
import com.garteren.android.charging_station.data.model.GooglePlaceDetail
import com.garteren.android.charging_station.data.model.GooglePredictions
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class MapSearchViewModel(
    context: Context,
    private val getGoogleAddressUseCase: GetGoogleAddressPredictionsUseCase,
    private val schedulersFacade: Schedulers,
    private val getGoogleAddressDetailUseCase: GetGoogleAddressDetailUseCase,
) : BaseErrorEventViewModel() {
    
    /**
     * Created on first access. The same instance receives every prediction list from getAddress.
     */
    val addressResults: SingleLiveEvent<GooglePredictions> by lazy {
        SingleLiveEvent()
    }
    
    val addressDetailResult: SingleLiveEvent<GooglePlaceDetail> by lazy {
        SingleLiveEvent()
    }
    
    fun getAddress(text: String) {
        // Each call adds a new subscription and earlier ones are not cancelled here, so results
        // are emitted in the order the lookups complete, not the order of the calls.
        disposables += getGoogleAddressUseCase.execute(text, Keys.webPlace())
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(Timber::e) {
                addressResults.emit(it)
            }
    }
    
    fun getAddressDetail(placeId: String) {
        // Takes a placeId and, on success, emits the detail once on the ui scheduler. Failures
        // reach only the log.
        disposables += getGoogleAddressDetailUseCase.execute(placeId, Keys.webPlace())
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(Timber::e) {
                addressDetailResult.emit(it)
            }
    }
}
