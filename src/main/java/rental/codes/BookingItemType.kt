package rental.codes

import com.google.gson.annotations.SerializedName

/**
 * The @SerializedName text, the type string and the enum name are identical for every entry; keep all three in
 * step when adding one.
 */
enum class BookingItemType(val type: String) {
    @SerializedName("VEHICLE_MODEL")
    VEHICLE_MODEL("VEHICLE_MODEL"),
    @SerializedName("INSURANCE")
    INSURANCE("INSURANCE"),
    @SerializedName("SERVICE_OPTION_PICKUP")
    SERVICE_OPTION_PICKUP("SERVICE_OPTION_PICKUP"),
    @SerializedName("SERVICE_OPTION_RETURN")
    SERVICE_OPTION_RETURN("SERVICE_OPTION_RETURN"),
    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN"),
}
