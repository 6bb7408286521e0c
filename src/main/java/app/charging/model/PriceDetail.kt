/*
 * One JSON price entry whose type is parsed by PriceTypeAdapter; amount, rate and price are
 * optional doubles left null when missing.
 */
package app.charging.model

import com.garteren.android.ev_charging_station.data.model.PriceTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * With nullSafe set, Gson maps a JSON null type straight to null without calling the adapter.
 */
data class PriceDetail(
    @SerializedName("type")
    @JsonAdapter(
        value = PriceTypeAdapter::class,
        nullSafe = true
    )
    val type: PriceType? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("rate")
    val rate: Double? = null,
    @SerializedName("price")
    val price: Double? = null
)
