/*
 * The server's shape of a flow, with the items nested under step. FlowModel holds the same data
 * but lifts the items to the top level.
 */
package com.ixrevan.sns.core.data.model.remote

import com.ixrevan.sns.core.data.model.FlowActionType

/**
 * A verification flow as the server sends it.
 */
internal data class FlowRemote(
    val id: String?,
    val name: String?,
    val actionType: FlowActionType?,
    val isOptional: Boolean?,
    val isConditional: Boolean?,
    val step: StepRemote,
    val details: DetailsRemote,
) {
    data class StepRemote(val items: List<ItemRemote>) {
        /**
         * Has the same three fields as FlowModel.Item.
         */
        data class ItemRemote(val idDocDef: String?, val id: String?, val name: String?)
    }

    data class DetailsRemote(
        val orphanIds: List<String>?,
        val isOptional: Boolean?,
        val forceCreation: Boolean?,
        val forceCheckId: Boolean?,
        val idDocDef: String?,
    )
}
