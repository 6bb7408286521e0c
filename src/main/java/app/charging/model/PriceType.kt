/*
 * Price categories produced by PriceTypeAdapter, with UNKNOWN beside the kWh and hourly kinds.
 */
package app.charging.model

enum class PriceType {
    ON_PEAK_KWH,
    OFF_PEAK_KWH,
    FIX_RATE_KWH,
    TIME_HR,
    UNKNOWN
}
