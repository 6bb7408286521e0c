/*
 * Holds the optional car fields handed to the add/edit screen and rebuilds them from a navigation
 * Bundle, with each absent key falling back to its default.
 */
package app.evcharging.di

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddEditArgs(
    val carId: String? = null,
    val carBrand: String? = null,
    val model: String? = null,
    val subModel: String? = null,
    val plateNumber: String? = null,
    val provinceCode: Int = -1
) : NavArgs {

    override fun toString(): String =
        "EvChargingStationAddEditFragmentArgs(carId=$carId, carBrand=$carBrand, model=$model, " +
            "subModel=$subModel, plateNumber=$plateNumber, provinceCode=$provinceCode)"

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEditArgs {
            return bundle.run {
                // Set before any value is read from the Bundle.
                classLoader = AddEditArgs::class.java.classLoader

                // A key is read only if present, so a Bundle holding just provinceCode=3 yields
                // provinceCode 3 and null for all five text fields, and an empty Bundle gives
                // provinceCode -1.
                AddEditArgs(
                    carId = if (containsKey("carId")) getString("carId") else null,
                    carBrand = if (containsKey("carBrand")) getString("carBrand") else null,
                    model = if (containsKey("model")) getString("model") else null,
                    subModel = if (containsKey("subModel")) getString("subModel") else null,
                    plateNumber = if (containsKey("plateNumber")) getString("plateNumber") else null,
                    provinceCode = if (containsKey("provinceCode")) getInt("provinceCode") else -1
                )
            }
        }
    }
}
