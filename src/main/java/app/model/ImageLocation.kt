/*
 * Photo location kinds that Gson maps by SerializedName, while the private type string repeats the
 * same text.
 */
package app.model

import com.google.gson.annotations.SerializedName

enum class ImageLocation(private val type: String) {
    @SerializedName("INTERIOR")
    INTERIOR(type = "INTERIOR"),

    @SerializedName("EXTERIOR")
    EXTERIOR(type = "EXTERIOR"),

    @SerializedName("EXTERIOR_LIGHTON")
    EXTERIOR_LIGHTON(type = "EXTERIOR_LIGHTON")
}
