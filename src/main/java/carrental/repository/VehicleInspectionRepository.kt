package carrental.repository

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.api.CarRentalService
import com.garteren.android.car_rental.data.model.car_inspection.BeldaTiaResponse
import io.reactivex.rxjava3.core.Single

/**
 * Fetches vehicle inspection images for a booking.
 */
class VehicleInspectionRepository (
    private val service: CarRentalService
) {
    /**
     * The service takes bookingId first and bookingDetailId second, the reverse of this method, so the
     * order is swapped here.
     */
    fun getVehicleInspectionImage(bookingDetailId: String, bookingId: String): Single<BaseResponse<BeldaTiaResponse>> =
        service.getVehicleInspectionImage(bookingId, bookingDetailId)
}
