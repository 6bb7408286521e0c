/*
 * Fetches a voucher by its ID and returns the wrapped Single unchanged, whereas GetVoucherUseCase
 * looks one up by code.
 */
package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.VoucherResponse
import io.reactivex.rxjava3.core.Single

/**
 * Fetch voucher by voucher ID.
 */
class GetVoucherByIdUseCase(
    private val api: CarRentalRepository,
) {
    fun execute(voucherId: String): Single<BaseResponse<VoucherResponse>> =
        api.getVoucherById(voucherId)
}
