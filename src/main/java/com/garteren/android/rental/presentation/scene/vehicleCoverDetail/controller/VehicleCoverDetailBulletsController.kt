/*
 * Flattens the grouped cover data into one Epoxy list. Each ProtectionDetail section adds a title
 * row, followed by one bullet row per CoverStateItem in that section, in list order.
 */
package com.garteren.android.rental.presentation.scene.vehicleCoverDetail.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.model.VehicleDetailsCoverState
import app.listitem.VehicleCoverBulletModel
import app.listitem.VehicleCoverBulletTitleModel

class VehicleCoverDetailBulletsController : TypedEpoxyController<VehicleDetailsCoverState>() {

    override fun buildModels(data: VehicleDetailsCoverState?) {
        // Title rows get the section index as elementId, while bullet rows get the item's resId.
        data?.coverBulletList?.forEachIndexed { indexList, protectionDetail ->
            VehicleCoverBulletTitleModel()
                    .idWithKeys("TITLE_CHECKLIST", indexList.toString())
                    .textTitle(protectionDetail.title)
                    .elementId(indexList)
                    .addTo(this)
            // Section 1, bullet 0 gets keys ITEM_CHECKLIST, 1, 0, which stays apart from section
            // 0, bullet 0 and from the TITLE_CHECKLIST title ids. An empty section yields only its
            // title.
            protectionDetail.coverBulletList.forEachIndexed { index, coverStateItem ->
                // Each bullet needs its own id within the section.
                VehicleCoverBulletModel()
                        .idWithKeys("ITEM_CHECKLIST", indexList.toString(), index.toString())
                        .textCheckList(coverStateItem.text)
                        .elementId(coverStateItem.resId)
                        .addTo(this)
            }
        }
    }
}
