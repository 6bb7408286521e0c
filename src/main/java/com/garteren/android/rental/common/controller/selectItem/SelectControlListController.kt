/*
 * Builds the Epoxy list from a SelectControlListState: one row model per item in list order, then
 * a footer only when there is a message. Every row gets the same onSelectItem relay and the footer
 * gets onClickCallCustomerSupport, so subscribers to these relays receive the clicks.
 */
package com.garteren.android.rental.common.controller.selectItem

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.rental.common.controller.selectItem.model.SelectControlListState
import com.jakewharton.rxrelay3.PublishRelay
import app.selectcontrol.model.SelectControlFooterModel
import app.selectcontrol.model.SelectControlItemListModel

class SelectControlListController : TypedEpoxyController<SelectControlListState>() {

    /**
     * Created lazily once per controller, so each rebuild hands models the same relay and existing
     * subscribers keep receiving events.
     */
    val onSelectItem: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val onClickCallCustomerSupport: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    override fun buildModels(data: SelectControlListState?) {
        // A null state adds no models, leaving the list empty. Row ids come from position, so the
        // third item gets index "2".
        data?.let { dataList ->
            dataList.itemList.forEachIndexed { index, item ->
                SelectControlItemListModel()
                    .id("ITEM_SELECT_CONTROL", index.toString())
                    .title(item.title)
                    .key(item.key)
                    .enabled(item.isEnable)
                    .selected(item.isSelected)
                    .onSelectItem(onSelectItem)
                    .addTo(this)
            }
            // The footer is only shown when there is a message to display
            if (dataList.footerMessage.isNotBlank()) {
                SelectControlFooterModel()
                    .id("SELECT_CONTROL_FOOTER")
                    .message(dataList.footerMessage)
                    .messageIdRes(dataList.messageIdRes)
                    .customerSupportPhoneNumber(dataList.phoneNumber)
                    .callCustomerSupport(onClickCallCustomerSupport)
                    .addTo(this)
            }
        }
    }
}
