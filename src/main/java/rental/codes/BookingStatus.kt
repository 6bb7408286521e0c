package rental.codes

import com.google.gson.annotations.SerializedName

/**
 * Each status keeps its wire string in type and the same text in the @SerializedName annotation, so both must
 * change together.
 */
enum class BookingStatus(val type: String) {
    @SerializedName("RESERVED")
    RESERVED("RESERVED"),
    @SerializedName("COMPLETED")
    COMPLETED("COMPLETED"),
    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN"),
}
