package app.charging.model

import com.garteren.android.transport.data.model.OrderResponse
import wv.a_2

/**
 * The order defaults to null, so callers must handle a response with no order.
 */
data class BaseOrderResponse(

    @a_2("order")
    val order: OrderResponse? = null

)
