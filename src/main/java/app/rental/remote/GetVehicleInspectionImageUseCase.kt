/*
 * Fetches vehicle inspection images for one booking from VehicleInspectionRepository and returns
 * the wrapped response unchanged.
 */
package app.rental.remote

import carrental.repository.VehicleInspectionRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.car_inspection.BeldaTiaResponse
import io.reactivex.rxjava3.core.Single

/**
 * Use case to get vehicle inspection images for a specific booking
 */
class GetVehicleInspectionImageUseCase(
    private val api: VehicleInspectionRepository,
) {
    /**
     * The repository receives bookingDetailId first and bookingId second, the reverse of this
     * method's parameter order, so keep both orders in step.
     */
    fun execute(
        bookingId: String,
        bookingDetailId: String,
    ): Single<BaseResponse<BeldaTiaResponse>> = api.getVehicleInspectionImage(bookingDetailId, bookingId)
}
