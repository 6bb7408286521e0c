/*
 * Carries one-shot events to whatever observes this view model. Each trigger method only emits its
 * argument on the matching SingleLiveEvent. A map of FendaVanData is exposed for callers to read
 * and change directly.
 */
package com.garteren.android.car_rental.presentation.scene.details.model

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanData
import event.SingleLiveEvent

class ShareCarDetailsViewModel : BaseErrorEventViewModel() {

    val backToTimeSlotPickerAfterLoginEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    val refreshCarModelEvent: SingleLiveEvent<CarModelResponse> by lazy { SingleLiveEvent() }

    private val _carFilterData =  linkedMapOf<String, FendaVanData>()
    /**
     * The getter returns the backing LinkedHashMap itself, so edits made through it change this
     * view model's state and keep insertion order.
     */
    val fendaVanData: MutableMap<String, FendaVanData> get() = _carFilterData


    fun backToTimeSlotPickerAfterLogin(force: Boolean) {
        backToTimeSlotPickerAfterLoginEvent.emit(force)
    }

    fun refreshCarModel(carModel: CarModelResponse) {
        refreshCarModelEvent.emit(carModel)
    }

}
