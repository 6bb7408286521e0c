/*
 * Converts a decoded FlowRemote into a FlowModel, mapping each step item and the details block
 * through the two helper extensions.
 */
package com.ixrevan.sns.core.data.model.remote

import com.ixrevan.sns.core.data.model.FlowModel

/**
 * Arguments are positional, so they must follow the order of the constructor's parameters.
 */
internal fun FlowRemote.StepRemote.ItemRemote.mapItem() = FlowModel.Item(
    idDocDef,
    id,
    name,
)

internal fun FlowRemote.DetailsRemote.mapDetails() = FlowModel.Details(
    orphanIds,
    isOptional,
    forceCreation,
    forceCheckId,
    idDocDef,
)

internal fun FlowRemote.mapFlowModel() = FlowModel(
    id,
    name,
    actionType,
    isOptional,
    isConditional,
    step.items.map { it.mapItem() },
    details.mapDetails(),
)
