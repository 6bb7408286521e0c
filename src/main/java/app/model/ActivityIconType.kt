/*
 * Icon kinds that Gson reads from JSON strings equal to each constant's name.
 */
package app.model

import com.google.gson.annotations.SerializedName

enum class ActivityIconType {
    @SerializedName("LOTTIE")
    LOTTIE,

    @SerializedName("IMAGE")
    IMAGE,

    @SerializedName("UNKNOWN")
    UNKNOWN
}
