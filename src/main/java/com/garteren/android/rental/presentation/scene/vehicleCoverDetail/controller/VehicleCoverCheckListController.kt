/*
 * Builds one Epoxy row per entry in the state's check list, in list order, passing each entry's
 * text and resId to the row.
 */
package com.garteren.android.rental.presentation.scene.vehicleCoverDetail.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.model.VehicleDetailsCoverState
import app.listitem.VehicleCoverCheckListModel

class VehicleCoverCheckListController : TypedEpoxyController<VehicleDetailsCoverState>() {

    override fun buildModels(data: VehicleDetailsCoverState?) {
        // A null state or an empty coverCheckList builds no rows. Ids come from the position only,
        // so after a reorder the row at index 0 keeps its id even though its content changed.
        data?.coverCheckList?.forEachIndexed { index, coverStateItem ->
            VehicleCoverCheckListModel()
                    .idWithKeys("ITEM_CHECKLIST", index.toString())
                    .textCheckList(coverStateItem.text)
                    .elementId(coverStateItem.resId)
                    .addTo(this)
        }
    }
}
