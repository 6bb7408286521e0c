/*
 * Lists activity domains that Gson maps from matching JSON strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

enum class ActivityDomain {
    @SerializedName("EV_CHARGING")
    EV_CHARGING,

    @SerializedName("UNKNOWN")
    UNKNOWN
}
