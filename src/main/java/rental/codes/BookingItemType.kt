package rental.codes

import wv.a_2

/**
 * The a_2 text, the type string and the enum name are identical for every entry; keep all three in
 * step when adding one.
 */
enum class BookingItemType(val type: String) {
    @a_2("VEHICLE_MODEL")
    VEHICLE_MODEL("VEHICLE_MODEL"),
    @a_2("INSURANCE")
    INSURANCE("INSURANCE"),
    @a_2("SERVICE_OPTION_PICKUP")
    SERVICE_OPTION_PICKUP("SERVICE_OPTION_PICKUP"),
    @a_2("SERVICE_OPTION_RETURN")
    SERVICE_OPTION_RETURN("SERVICE_OPTION_RETURN"),
    @a_2("UNKNOWN")
    UNKNOWN("UNKNOWN"),
}
