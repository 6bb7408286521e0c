package app.selectcontrol.model

import com.airbnb.epoxy.ModelCollector

/*
 * Epoxy builder function of the select-control list: adds one item model, set up by the given
 * block, to the controller being built.
 */

inline fun ModelCollector.selectControlItem(modelInitializer: SelectControlItemListModel.() -> Unit) {
    add(SelectControlItemListModel().apply(modelInitializer))
}
