package app.charging.model

import wv.a_2

/**
 * Both prices default to null when absent, so a null means no value, not zero.
 */
data class ChargePriceResponse(
    @a_2("energy")
    val energy: Double? = null,

    @a_2("time")
    val time: Double? = null

)
