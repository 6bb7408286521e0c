/*
 * Turns a list of choice strings into one PickerItemEpoxyModel per string, using the string as
 * both the model id and its text.
 */
package com.garteren.android.ev_charging_station.presentation.scene.picker.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import app.picker.PickerItemEpoxyModel
import com.jakewharton.rxrelay3.PublishRelay

class PickerSelectionController : TypedEpoxyController<List<String>>() {

    /**
     * Created on first access and shared by all the models, so a click on any row arrives on this
     * one stream.
     */
    val clickSelectChoice : PublishRelay<String> by lazy { PublishRelay.create<String>() }

    override fun buildModels(data: List<String>) {
        data.forEach {
            add(PickerItemEpoxyModel().apply {
                id(it)
                text(it)
                clickListener(clickSelectChoice)
                // The last choice has no divider line under it
                isUnderLineVisible(it != data.last())
            })
        }
    }
}
