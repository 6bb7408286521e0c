/*
 * Builds the Epoxy list for a location picker from a nullable SelectControlListState, emitting one
 * selectable row per item and then an optional footer. The rows and the footer publish taps
 * through the controller's two relays, which callers subscribe to; a null state builds an empty
 * list.
 */
package com.garteren.android.rental.presentation.scene.selectLocation.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.rental.common.controller.selectItem.model.SelectControlListState
import app.selectcontrol.model.SelectControlFooterModel
import com.jakewharton.rxrelay3.PublishRelay
import app.selectcontrol.model.selectControlItem

class SelectLocationListController : TypedEpoxyController<SelectControlListState?>() {
    /**
     * One relay is shared by every row, so subscribers receive the key-carrying String from
     * whichever row was tapped, not a per-row stream.
     */
    val onSelectItem: PublishRelay<String> by lazy { PublishRelay.create() }
    val onClickCallCustomerSupport: PublishRelay<Unit> by lazy { PublishRelay.create() }

    override fun buildModels(data: SelectControlListState?) {
        if (data != null) {
            // Row ids come from list position, so a row keeps its id across rebuilds even when its
            // content changes.
            data.itemList.forEachIndexed { index, item ->
                selectControlItem {
                    id("ITEM_SELECT_CONTROL", index.toString())
                    title(item.title)
                    description(item.description)
                    key(item.key)
                    enabled(item.isEnable)
                    selected(item.isSelected)
                    onSelectItem(this@SelectLocationListController.onSelectItem)
                }
            }
            // A message that is empty or all whitespace leaves out the whole footer, including the
            // customer-support call action.
            if (data.footerMessage.isNotBlank()) {
                SelectControlFooterModel()
                    .id("SELECT_CONTROL_FOOTER")
                    .message(data.footerMessage)
                    .messageIdRes(data.messageIdRes)
                    .customerSupportPhoneNumber(data.phoneNumber)
                    .callCustomerSupport(onClickCallCustomerSupport)
                    .addTo(this)
            }
        }
    }
}
