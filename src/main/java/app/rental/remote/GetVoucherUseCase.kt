/*
 * Looks up a voucher by its code through the car rental repository and returns the wrapped Single
 * response without error mapping.
 */
package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.VoucherResponse
import io.reactivex.rxjava3.core.Single

class GetVoucherUseCase(
    private val api: CarRentalRepository,
) {
    fun execute(voucherCode: String): Single<BaseResponse<VoucherResponse>> =
        api.getVoucher(voucherCode)
}
