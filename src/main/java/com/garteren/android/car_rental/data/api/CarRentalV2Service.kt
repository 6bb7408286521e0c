/*
 * Moves five CarRentalService calls to newer endpoints while keeping their signatures, so code
 * typed against CarRentalService reaches these paths when given a CarRentalV2Service. Only the
 * overridden methods change URL. Brands, vouchers, time slots, delivery and every other call keep
 * the paths inherited from CarRentalService. Each override repeats its parameter annotations,
 * because Java annotations are not inherited by an overriding method.
 */
package com.garteren.android.car_rental.data.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.CancelActiveBookingRequest
import com.garteren.android.car_rental.data.model.CarModelsResponse
import com.garteren.android.car_rental.data.model.ExtendBookingRequest
import com.garteren.android.car_rental.data.model.ExtendBookingResponse
import com.garteren.android.car_rental.data.model.SubscribeBookingRequest
import com.garteren.android.car_rental.data.model.SubscribeBookingResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CarRentalV2Service : CarRentalService {

    /**
     * Takes the same query parameters as the /v1 call; only the version in the path changes.
     */
    @GET("/v2/car-models/availability")
    override fun getCarModelAvailability(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("voucherCode") voucherCode: String,
        @Query("startDate") startDate: String,
        @Query("duration") duration: Int,
        @Query("modelName") modelName: String,
        @Query("brandName") brandName: List<String>,
        @Query("resellerServiceAreaId") resellerServiceAreaId: String,
    ): Single<BaseResponse<CarModelsResponse>>

    /**
     * Keeps the /v1 prefix but switches to the package-rental path, unlike the other overrides,
     * which move to /v2.
     */
    @POST("/v1/bookings/package-rental")
    override fun subscribeBooking(
        @Body body: SubscribeBookingRequest,
    ): Single<BaseResponse<SubscribeBookingResponse>>

    @POST("/v2/bookings/rental/{bookingId}/details/{bookingDetailId}/cancellation")
    override fun cancelActiveBooking(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
        @Body body: CancelActiveBookingRequest
    ): Completable

    @DELETE("/v2/bookings/rental/{bookingId}/details/{bookingDetailId}")
    override fun cancelUpcomingBooking(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
    ): Completable

    @POST("/v2/bookings/rental/{bookingId}/extend")
    override fun extendBooking(
        @Path("bookingId") bookingId: String,
        @Body body: ExtendBookingRequest
    ): Single<BaseResponse<ExtendBookingResponse>>
}
