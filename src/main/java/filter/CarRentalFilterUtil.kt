package filter

import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanData
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * Tells whether the car-rental filter still holds its defaults, so the car list can mark a
 * changed filter.
 */
object CarRentalFilterUtil {

    /** The package of the configured default length in days; three days when none matches. */
    fun getDefaultPackagePrice(defaultRentalPackageDuration: Int): CarPackagePrice =
        CarPackagePrice.values().firstOrNull { it.duration == defaultRentalPackageDuration } ?: CarPackagePrice.THREE_DAY

    /** The default filter is the default package starting on the first bookable day. */
    fun isDefaultFilter(
        selectedPackage: CarPackagePrice,
        selectedStartDate: LocalDate,
        cutOffTime: LocalTime,
        defaultPackagePrice: CarPackagePrice,
    ): Boolean {
        val firstDay = FendaVanData.getFirstSelectableDay(cutOffTime).localDateTime.toLocalDate()
        return selectedPackage == defaultPackagePrice && selectedStartDate == firstDay
    }
}
