/*
 * Stores a loaded car model and its optional voucher on the fragment state. It then runs voucher
 * validation, page-view logging and a controller update in that order, and hands the model to the
 * shared car details view model.
 */
package app.injection.bookingconfirmation

import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.VoucherData
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class CarModelLoadedLambda(private val fragment: BookingConfirmationFragment) :
    Function1<Pair<CarModelResponse, VoucherData?>, Unit> {

    override fun invoke(p1: Pair<CarModelResponse, VoucherData?>) {
        with(fragment) {
            state.carModel = p1.first
            state.voucherData = p1.second
            validateVoucher()
            logPageView()
            updateController()
            shareCarDetailsViewModel.refreshCarModel(p1.first)
        }
    }
}
