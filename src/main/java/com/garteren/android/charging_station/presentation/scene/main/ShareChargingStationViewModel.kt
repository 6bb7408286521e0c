/*
 * Keeps the last station state passed to saveCurrentState and a flag for whether the favorite
 * dialog is open. It turns each saveFavorite call into an event carrying the station id for
 * observers of saveFavoriteEvent.
 */
package com.garteren.android.charging_station.presentation.scene.main

import app.teldazo.ShareChargingStationState
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent

class ShareChargingStationViewModel : BaseErrorEventViewModel() {

    /**
     * Only saveCurrentState can change this, and passing null clears it.
     */
    var chargingStationState: ShareChargingStationState? = null
        private set

    var favoriteStationDialogOpened = false

    /**
     * Created on first access and reused after that, so all observers share one event source.
     */
    val saveFavoriteEvent by lazy {
        SingleLiveEvent<String>()
    }

    fun saveCurrentState(shareChargingStationState: ShareChargingStationState?) {
        chargingStationState = shareChargingStationState
    }

    fun saveFavorite(chargingStationId: String) {
        saveFavoriteEvent.emit(chargingStationId)
    }
}
