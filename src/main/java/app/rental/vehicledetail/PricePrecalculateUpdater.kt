package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

/** Passes the precalculated (days, price) result on to the fragment. */
class PricePrecalculateUpdater(private val fragment: VehicleDetailFragment) : Function1<Pair<Int, Double>, Unit> {
    override fun invoke(result: Pair<Int, Double>) {
        // First holds the long renting day count, second the price, for example (3, 1500.0).
        val (longRentingDay, price) = result
        fragment.updatePriceAfterPrecalculate(longRentingDay, price)
    }
}
