package com.ixrevan.sns.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of applicant action a flow runs; None for a plain verification flow.
 */
@Serializable
enum class FlowActionType {
    @SerialName("none")
    None,
    @SerialName("paymentMethod")
    PaymentMethod,
    @SerialName("selfieCheck")
    SelfieCheck,
}
