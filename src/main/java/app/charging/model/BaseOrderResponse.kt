/*
 * Gson wrapper holding the "order" JSON object; order stays null when absent.
 */
package app.charging.model

import com.garteren.android.transport.data.model.OrderResponse
import com.google.gson.annotations.SerializedName

data class BaseOrderResponse(

    @SerializedName("order")
    val order: OrderResponse? = null

)
