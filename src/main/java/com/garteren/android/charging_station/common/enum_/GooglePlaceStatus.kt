package com.garteren.android.charging_station.common.enum_

/**
 * Status values of the Google Places replies (GooglePlaceDetail.status); SUCCESS is "OK".
 */
enum class GooglePlaceStatus(val status: String) {
    SUCCESS("OK")
}
