/*
 * Renders each entry of the cover check list as one row that carries the entry's text and resource
 * id, keyed by its position.
 */
package com.garteren.android.car_rental.presentation.scene.details.controller

import android.content.Context
import app.cover.CoverLists
import car.epoxy.models.CoverCheckListModel
import com.airbnb.epoxy.TypedEpoxyController

class CoverCheckListEpoxyController(context: Context) :
    TypedEpoxyController<CoverLists>() {

    override fun buildModels(data: CoverLists) {
        // The parameter is non-null, so this controller expects setData to always receive a
        // CoverLists.
        data.coverCheckList.forEachIndexed { index, coverCheckModel ->
            add(
                CoverCheckListModel()
                    .id("ITEM_CHECKLIST", index.toString())
                    .textCheckList(coverCheckModel.text)
                    .elementId(coverCheckModel.resId)
            )
        }

    }
}
