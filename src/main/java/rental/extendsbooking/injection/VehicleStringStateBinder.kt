/*
 * On each localized vehicle string state, hands the state to the booking view model, then sets the
 * toolbar title, the total price and VAT titles, and the book-now label.
 */
package rental.extendsbooking.injection

import app.datetime.text
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.RentalExtendsBookingFragment

class VehicleStringStateBinder(private val fragment: RentalExtendsBookingFragment) : (LocalizedVehicleStringState) -> Unit {
    override fun invoke(state: LocalizedVehicleStringState) {
        fragment.rentalExtendsBookingViewModel.setViewModelData(state)
        fragment.mBinding.toolbar.setMessageTitle(text(fragment.lsViewModel.textBookingConfirmBookingDetailTitle))
        val textView = fragment.mBinding.totalPriceTitle
        // These labels come from the LiveData's current value, not from the state parameter. A
        // LiveData with no value yet leaves each of these texts null.
        textView.text = fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.textVehicleDetailTotal
        val textView3 = fragment.mBinding.incVatTitle
        textView3.text = fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.textVehicleDetailIncludeVat
        val textView4 = fragment.mBinding.bookNowButton
        textView4.text = fragment.lsViewModel.localizedStringStateLiveData.value?.textBookingBookNow
    }
}
