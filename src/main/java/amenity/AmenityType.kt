/*
 * Maps amenity codes from data to drawable icons. Each constant pairs a string code with its icon,
 * and convertToIcon looks a code up against these pairs.
 */
package amenity

import androidx.annotation.DrawableRes
import com.pttplc.EVme.R

enum class AmenityType(val type: String, @DrawableRes val imgRes: Int) {
    LODGING("1", R.drawable.ic_amenity_lodging),
    DINNING("2", R.drawable.ic_amenity_dining),
    RESTROOM("3", R.drawable.ic_amenity_restroom),
    EV_PARKING("4", R.drawable.ic_amenity_ev_parking),
    VALET_PARKING("5", R.drawable.ic_amenity_valet_parking),
    PARK("6", R.drawable.ic_amenity_park),
    WIFI("7", R.drawable.ic_amenity_wifi),
    SHOPPING("8", R.drawable.ic_amenity_shopping),
    GROCERY("9", R.drawable.ic_amenity_grocery);

    companion object {
        @DrawableRes
        fun convertToIcon(amenity: String) = when (amenity) {
            LODGING.type -> LODGING.imgRes
            DINNING.type -> DINNING.imgRes
            RESTROOM.type -> RESTROOM.imgRes
            EV_PARKING.type -> EV_PARKING.imgRes
            VALET_PARKING.type -> VALET_PARKING.imgRes
            PARK.type -> PARK.imgRes
            WIFI.type -> WIFI.imgRes
            SHOPPING.type -> SHOPPING.imgRes
            GROCERY.type -> GROCERY.imgRes
            else -> 0
        }
    }
}
