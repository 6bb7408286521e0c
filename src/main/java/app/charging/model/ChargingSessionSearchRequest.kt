package app.charging.model

import wv.a_2

/**
 * The list is required and has no default, so callers must always pass one, even if it is empty.
 */
data class ChargingSessionSearchRequest(

    @a_2("paymentStatusIn")
    val paymentStatusIn: List<String>

)
