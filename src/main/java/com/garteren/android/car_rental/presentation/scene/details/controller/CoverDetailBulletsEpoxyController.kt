/*
 * Renders each entry of the cover bullet list as one bullet row that carries the entry's text and
 * resource id, keyed by its position.
 */
package com.garteren.android.car_rental.presentation.scene.details.controller

import android.content.Context
import app.cover.CoverLists
import car.epoxy.models.CoverBulletModel
import com.airbnb.epoxy.TypedEpoxyController

class CoverDetailBulletsEpoxyController(context: Context) :
    TypedEpoxyController<CoverLists>() {

    override fun buildModels(data: CoverLists) {
        // Each id joins the prefix and the index. For example, the third bullet gets the parts
        // ITEM_CHECKLIST and 2.
        data.coverBulletList.forEachIndexed { index, coverCheckModel ->
            add(
                CoverBulletModel()
                    .id("ITEM_CHECKLIST", index.toString())
                    .textCheckList(coverCheckModel.text)
                    .elementId(coverCheckModel.resId)
            )
        }
    }
}
