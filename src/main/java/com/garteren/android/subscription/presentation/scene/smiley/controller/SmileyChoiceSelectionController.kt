/*
 * Renders a ChoiceState as an Epoxy list with one row per ChoiceModel, and sends row clicks into a
 * relay that the screen subscribes to. Setting data on the controller triggers buildModels, which
 * rebuilds every row from the current state.
 */
package com.garteren.android.subscription.presentation.scene.smiley.controller

import app.choice.model.ChoiceModel
import smiley.choice.ChoiceItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.subscription.presentation.scene.smiley.model.ChoiceState
import com.jakewharton.rxrelay3.PublishRelay

class SmileyChoiceSelectionController : TypedEpoxyController<ChoiceState>() {
    /**
     * Created on first access and shared by every row, so one subscriber sees all clicks; a
     * PublishRelay does not replay earlier clicks to late subscribers.
     */
    val clickSelectChoice: PublishRelay<ChoiceModel> by lazy {
        PublishRelay.create<ChoiceModel>()
    }

    override fun buildModels(data: ChoiceState?) {
        // Null data builds no rows.
        data?.let {
            it.choice.mapIndexed { index, choiceItem ->
                ChoiceItemModel().idWithVarargs("SMILEY_CHOICE", index.toString()).apply {
                    // A row is selected when selectedChoice equals the item's code, or its name if
                    // code is null; for example, code null, name "A" and selectedChoice "A" gives
                    // a selected row.
                    selectedChoice(data.selectedChoice == (choiceItem.code ?: choiceItem.name))
                    choiceModel(choiceItem)
                    clickListener(clickSelectChoice)
                    // True only for the last row: with 3 items, index 2 gives 3 == 3.
                    isUnderLineVisible(data.choice.size == index + 1)
                }.addTo(this)
            }
        }
    }
}
