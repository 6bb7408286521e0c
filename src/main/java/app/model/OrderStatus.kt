/*
 * Order states read by Gson from lower-case strings, each with a private status copy.
 */
package app.model

import com.google.gson.annotations.SerializedName

enum class OrderStatus(private val status: String) {
    @SerializedName("reserved")
    RESERVED(status = "reserved"),

    @SerializedName("delivered")
    DELIVERED(status = "delivered"),

    @SerializedName("returned")
    RETURNED(status = "returned")
}
