/*
 * Turns a CarColorState into one color row per list entry and sends every row's click into one
 * relay that observers subscribe to. A new setData call rebuilds all rows.
 */
package com.garteren.android.car_rental.presentation.scene.details.controller

import car.epoxy.models.CarColorModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.data.model.ModelColorResponse
import com.garteren.android.car_rental.presentation.scene.details.model.CarColorState
import com.jakewharton.rxrelay3.PublishRelay

class CarColorEpoxyController : TypedEpoxyController<CarColorState>() {

    val clickChangeColor: PublishRelay<ModelColorResponse> by lazy { PublishRelay.create<ModelColorResponse>() }

    override fun buildModels(data: CarColorState?) {
        // Null state builds nothing. A row is marked selected when its id equals the selected
        // color's id. Model ids come from the list position, not the color.
        data?.colorList?.forEachIndexed { index, colorResponse ->
            add(
                CarColorModel()
                    .id("COLOR_ITEM", index.toString())
                    .colorItem(colorResponse)
                    .selected(colorResponse.id == data.stateSelectedColor?.id)
                    .clickSelectColor(clickChangeColor)
            )
        }
    }
}
