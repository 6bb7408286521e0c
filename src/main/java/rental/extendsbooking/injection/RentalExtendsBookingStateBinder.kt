/*
 * Pushes each RentalExtendsBookingState into the fragment's views and its shared booking view
 * model. It first binds the image carousel and vehicle info, then the total price and the period
 * label. It then passes the product ids, the return address and the full detail to the shared view
 * model, and finally hands the state to the controller.
 */
package rental.extendsbooking.injection

import app.datetime.currencyFormat
import com.garteren.android.rental.data.model.booking.AddressRequest
import com.garteren.android.rental.data.model.bookings.ExtendsProductItem
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.RentalExtendsBookingFragment
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.model.RentalExtendsBookingState

class RentalExtendsBookingStateBinder(private val fragment: RentalExtendsBookingFragment) : (RentalExtendsBookingState) -> Unit {
    override fun invoke(state: RentalExtendsBookingState) {
        fragment.bindingImageCarousel(state)
        fragment.bindingVehicleInformation(state.vehicleInfo)
        val offeringVehicle = state.extendsBookingDetail.offeringVehicle
        fragment.mBinding.totalPriceText.text = currencyFormat(offeringVehicle.totalPricePerPeriod)
        val textView = fragment.mBinding.totalPeriodText
        val priceUnitText: String
        // The two branches build the same shape of label and differ only in where the unit word
        // comes from. For periodDay 3 the label is the currency text, then "/3 ", then the
        // localized filter unit for days. For periodDay 1 or less, the unit comes from
        // textRentalVehicleDetailDay instead.
        if (offeringVehicle.periodDay > 1) {
            val commonThb = fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.commonThb
            val sb = StringBuilder()
            sb.append(commonThb)
            sb.append("/")
            sb.append(offeringVehicle.periodDay)
            sb.append(" ")
            sb.append(fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalVehicleFilterUnitDay)
            priceUnitText = sb.toString()
        } else {
            val commonThb = fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.commonThb
            priceUnitText = commonThb + "/" + offeringVehicle.periodDay + " " + fragment.lsViewModel.textRentalVehicleDetailDay.value
        }
        textView.text = priceUnitText
        // The product item pairs the vehicle model product id with the insurance product id of the
        // offered vehicle.
        fragment.shareRentalBookingDetailViewModel.setProductItem(
            ExtendsProductItem(
                offeringVehicle.sellingProductPriceDetail.vehicleModelProduct.id,
                offeringVehicle.sellingProductPriceDetail.insuranceProduct.id
            )
        )
        val returnBookingTask = state.extendsBookingDetail.booking.returnBookingTask
        val shareViewModel = fragment.shareRentalBookingDetailViewModel
        val address = returnBookingTask.address
        // A null remark is passed on as an empty string.
        val remarkAddress = returnBookingTask.remarkAddress ?: ""
        shareViewModel.setReturnAddress(AddressRequest(returnBookingTask.latitude, returnBookingTask.longitude, address, remarkAddress))
        // The full extends-booking detail is stored after the product item and return address, so
        // the shared view model holds all three before the controller is updated.
        fragment.shareRentalBookingDetailViewModel.setExtendsBookingDetailResponse(state.extendsBookingDetail)
        fragment.mController.setData(state)
    }
}
