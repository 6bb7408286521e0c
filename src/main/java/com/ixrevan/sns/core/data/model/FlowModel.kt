package com.ixrevan.sns.core.data.model

/**
 * A verification flow: its steps' items and details, as mapped from the server's flow.
 */
data class FlowModel(
    val id: String?,
    val name: String?,
    val actionType: FlowActionType?,
    val isOptional: Boolean?,
    val isConditional: Boolean?,
    val items: List<Item>,
    val details: Details,
) {
    data class Item(
        val idDocDef: String?,
        val id: String?,
        val name: String?,
    )

    data class Details(
        val orphanIds: List<String>?,
        val isOptional: Boolean?,
        val forceCreation: Boolean?,
        val forceCheckId: Boolean?,
        val idDocDef: String?,
    )
}
