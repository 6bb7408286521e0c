/*
 * Turns a list of car model responses into display items for the car list and hands them to the
 * fragment's adapter. For each response it looks up the package price and the discount price for
 * the selected package duration. It then builds a CarInformationItemModel from those prices and
 * the fragment's texts. The whole list is stored on the fragment before the adapter is updated and
 * the refreshing state is toggled.
 */
package app.carlist

import androidx.lifecycle.lifecycleScope
import app.datetime.currencyFormat
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment
import com.garteren.android.car_rental.presentation.scene.carList.model.CarInformationItemModel
import kotlinx.coroutines.launch

class CarModelsObserver(
    private val fragment: CarListFragment,
) : Function1<List<CarModelResponse>, Unit> {

    override fun invoke(carModelResponses: List<CarModelResponse>) {
        // The work runs in the view lifecycle's scope, so it is cancelled if the fragment's view
        // is destroyed before it finishes.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // An empty response list gives an empty item list. The result is saved on the fragment
            // before updateAdapter reads it.
            fragment.carInformationItems =
                carModelResponses.mapIndexed { index, carModelResponse ->
                    val carPrice =
                        fragment.mappingCarPackagePrice(
                            fragment.filterData.selectedPackage.duration,
                            carModelResponse.packagePrices,
                        )
                    // Both lookups use the same selected package duration, so the price and the
                    // discount always come from the same package.
                    val carPriceModel =
                        fragment.mappingCarDiscountPackagePrice(
                            fragment.filterData.selectedPackage.duration,
                            carModelResponse.discountPrices,
                        )
                    // Missing prices become 0.0 before getPrice is called, and a missing name,
                    // discount or image list becomes an empty value. hasDiscount is true only when
                    // a package price exists and its fullPrice is above zero, so a fullPrice of 0
                    // gives false.
                    CarInformationItemModel(
                        branchName = carModelResponse.brandName,
                        modelName = carModelResponse.name ?: "",
                        price = fragment.getPrice(carPrice?.price?.toDouble() ?: 0.0, carPriceModel),
                        unitPrice =
                        fragment.pricePerDayTemplate,
                        fullPrice =
                        fragment.getPrice(carPrice?.fullPrice?.toDouble() ?: 0.0, carPriceModel),
                        discountPrice =
                        carPriceModel?.discountedPrice?.currencyFormat() ?: "",
                        unitFullPrice = fragment.pricePerDayTemplate,
                        carImageList = fragment.mappingCarModel(carModelResponse.modelColors) ?: listOf(),
                        range = carModelResponse.range.toString(),
                        unitRange = fragment.fuelText,
                        titleRange = fragment.priceText,
                        seat = carModelResponse.seats.toString(),
                        unitSeat = fragment.dateText,
                        topSpeed = carModelResponse.topSpeed.toString(),
                        unitTopSpeed = fragment.transmissionText,
                        titleTopSpeed = fragment.seatText,
                        carModelResponse = carModelResponse,
                        modelColors = fragment.mappingModelColor(carModelResponse),
                        hasDiscount = carPrice != null && carPrice.fullPrice > 0,
                        index = fragment.mappingIndex(index),
                        discountAmount = fragment.getDisCountText(carPriceModel),
                        textPackageFor =
                        fragment.getTotalPriceForPackageText(
                            carPrice?.price?.toDouble() ?: 0.0,
                            carPriceModel,
                        ),
                        textVoucherApplied = fragment.originalPriceText,
                    )
                }
            // The adapter receives a fresh ArrayList copy, and a null item list is sent as an
            // empty one.
            fragment.updateAdapter(ArrayList(fragment.carInformationItems.orEmpty()))
            fragment.toggleRefreshing()
        }
    }
}
