package com.garteren.android.charging_station.data.model

import androidx.annotation.Keep

/**
 * Define where user lauching the map search
 */
@Keep
enum class MapSearchOrigin {
    /**
     * The screen the map search was opened from.
     */
    CHARGING_STATION,// launch from charging station
    PICKUP_ADDRESS, // launch from pickup address
    TRANSPORT_DESTINATION, // launch from destination address
    RENTAL,// it's for rental
}
