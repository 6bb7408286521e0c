/*
 * Chooses which car package to preselect from a requested day count, the packages offered on
 * screen and the priced packages returned by the server. A day count first maps to a default
 * package. The server list is then filtered to the offered durations, sorted, and reordered so
 * that the one-day package comes last. The result prefers, in order, the caller's choice, the
 * duration default, and a package derived from the first remaining entry. A separate check tells
 * whether a package and start date still match that default and the first selectable day.
 */
package app.carrental.util

import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.CarPackagePrice.ONE_DAY
import com.garteren.android.car_rental.common.CarPackagePrice.ONE_MONTH
import com.garteren.android.car_rental.common.CarPackagePrice.ONE_WEEK
import com.garteren.android.car_rental.common.CarPackagePrice.SIX_MONTH
import com.garteren.android.car_rental.common.CarPackagePrice.THREE_DAY
import com.garteren.android.car_rental.common.CarPackagePrice.THREE_MONTH
import com.garteren.android.car_rental.common.CarPackagePrice.TWELVE_MONTH
import com.garteren.android.car_rental.data.model.PackagePriceResponse
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanData
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import kotlin.comparisons.compareValues

object PackagePriceSelector {

    /**
     * Orders packages by ascending durationDay, so the shortest duration comes first.
     */
    private class PackageDurationComparator<T : PackagePriceResponse> : Comparator<T> {
        override fun compare(packagePrice1: T, packagePrice2: T): Int {
            return compareValues(packagePrice1.durationDay, packagePrice2.durationDay)
        }
    }

    /**
     * Returns the first enum entry whose duration equals the given count; a count that matches no
     * entry returns THREE_DAY.
     */
    fun getDefaultPackagePrice(duration: Int): CarPackagePrice {
        return CarPackagePrice.values().toList().firstOrNull {
            it.duration == duration
        } ?: CarPackagePrice.THREE_DAY
    }

    fun setSelectDefaultPackagePrice(
        duration: Int,
        carPackages: List<CarPackagePrice>,
        packages: List<PackagePriceResponse>?,
        selectPackage: CarPackagePrice? = null
    ): CarPackagePrice {
        // get default package
        val defaultFilterPackage = getDefaultPackagePrice(
            duration
        )
        // Keeps only server packages whose durationDay matches an offered duration. A null
        // packages list leaves this null, and so does the return below, which then falls through
        // to the duration default.
        val dataWithDiscounts =
            packages?.filter { carPackages.map { it1 -> it1.duration }.contains(it.durationDay) }?.sortedWith(PackageDurationComparator())?.toMutableList()
        val oneDay = dataWithDiscounts?.firstOrNull { it.durationDay == ONE_DAY.duration }
        // Moving the one-day package to the end makes the first entry, which the fallback below
        // reads, the shortest multi-day package whenever one exists.
        if (dataWithDiscounts != null && oneDay != null) {
            dataWithDiscounts.remove(oneDay)
            dataWithDiscounts.add(oneDay)
        }
        // The caller's selection wins only if a package with its duration survived the filter.
        return if (dataWithDiscounts?.firstOrNull { it.durationDay == selectPackage?.duration } != null &&
            selectPackage != null
        ) {
            selectPackage
        } else if (dataWithDiscounts?.firstOrNull { it.durationDay == defaultFilterPackage.duration } == null) {
            val newFilterPackage = getDefaultPackagePrice(
                duration
            )
            // Fallback: the first entry's duration is looked up in the list below. If the filtered
            // list holds only a one-day package, it is first and ONE_DAY is returned. A duration
            // matching none of the listed entries yields THREE_DAY.
            dataWithDiscounts?.firstOrNull()?.let {
                val packageLargeDurationDefault = listOf(
                    ONE_WEEK,
                    ONE_MONTH,
                    THREE_MONTH,
                    SIX_MONTH,
                    TWELVE_MONTH,
                    ONE_DAY
                )
                packageLargeDurationDefault.firstOrNull { carPackagePrice ->
                    it.durationDay == carPackagePrice.duration
                }?.let {
                    it

                } ?: THREE_DAY
            } ?: newFilterPackage
        } else {
            defaultFilterPackage

        }
    }

    fun isDefaultFilter(
        carPackagePrice: CarPackagePrice,
        startDate: LocalDate,
        startTime: LocalTime,
        packagePrice: CarPackagePrice
    ): Boolean {
        // True only when the package equals the default and startDate is the same calendar day as
        // the first selectable day for startTime, compared by epoch day.
        return carPackagePrice == packagePrice &&
            startDate.toEpochDay() == FendaVanData.getFirstSelectableDay(startTime).localDateTime.toLocalDate().toEpochDay()
    }
}
