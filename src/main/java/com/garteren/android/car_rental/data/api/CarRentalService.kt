/*
 * Declares the Retrofit endpoints for car rental. They cover browsing available models, brands,
 * time slots and reseller areas, checking vouchers, and creating, extending, cancelling and
 * updating bookings. They also fetch delivery, inspection and agreement documents. Each call
 * returns an RxJava Single wrapping a BaseResponse, or a Completable where only success or failure
 * matters, and no request is sent until it is subscribed. Every path starts with a slash, so
 * Retrofit resolves it against the host root and drops any path segment on the base URL.
 */
package com.garteren.android.car_rental.data.api

import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.SubscriptionListResponse
import com.garteren.android.car_rental.data.model.AvailableTimeslotV3Response
import com.garteren.android.car_rental.data.model.BookingDeliveryIdResponse
import com.garteren.android.car_rental.data.model.BookingDeliveryResponse
import com.garteren.android.car_rental.data.model.CancelActiveBookingRequest
import com.garteren.android.car_rental.data.model.CarExtendAvailabilityResponse
import com.garteren.android.car_rental.data.model.CarModelsResponse
import com.garteren.android.car_rental.data.model.ExtendBookingRequest
import com.garteren.android.car_rental.data.model.ExtendBookingResponse
import com.garteren.android.car_rental.data.model.ForeignerResponse
import com.garteren.android.car_rental.data.model.SubscribeBookingRequest
import com.garteren.android.car_rental.data.model.SubscribeBookingResponse
import com.garteren.android.car_rental.data.model.ValidateVoucherRequest
import com.garteren.android.car_rental.data.model.ValidateVoucherResponse
import com.garteren.android.car_rental.data.model.VoucherResponse
import com.garteren.android.car_rental.data.model.booking_update_address.BookingUpdateAddressBody
import com.garteren.android.car_rental.data.model.booking_update_address_response.BookingUpdateAddressReponse
import com.garteren.android.car_rental.data.model.cancellation.cancel_period.CancelPeriod
import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem
import com.garteren.android.car_rental.data.model.car_inspection.BeldaTiaResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaListV2Response
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaResponse

import app.annotation.Cached
import app.annotation.Timed

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CarRentalService {

    /**
     * Because brandName is a list, Retrofit sends one brandName parameter per entry and none when
     * the list is empty. The other String parameters are non-null and always sent, even when
     * empty, for example voucherCode= with no value.
     */
    @GET("/v1/car-models/availability")
    fun getCarModelAvailability(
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
     * Returns all rental bookings of the customer. getBookingDetails calls the same path and
     * narrows it with a bookingId query.
     */
    @GET("/v1/customers/{customerId}/bookings/rental")
    fun getBookingRentalList(
        @Path("customerId") customerId: String,
    ): Single<BaseResponse<SubscriptionListResponse>>

    /**
     * Shares its path with getBookingRentalList and only adds the bookingId filter, so a single
     * booking still arrives wrapped in a SubscriptionListResponse.
     */
    @GET("/v1/customers/{customerId}/bookings/rental")
    fun getBookingDetails(
        @Path("customerId") customerId: String,
        @Query("bookingId") bookingId: String,
    ): Single<BaseResponse<SubscriptionListResponse>>

    @POST("/v1/bookings/rental")
    fun subscribeBooking(
        @Body body: SubscribeBookingRequest,
    ): Single<BaseResponse<SubscribeBookingResponse>>

    /**
     * Posts the voucher in the request body. getVoucher and getVoucherById instead read a voucher
     * by its code or by its id in the path.
     */
    @Timed
    @Cached
    @POST("/v1/vouchers/validation")
    fun validateVoucher(
        @Body body: ValidateVoucherRequest,
    ): Single<BaseResponse<ValidateVoucherResponse>>

    @GET("/v1/vouchers/{voucherCode}")
    fun getVoucher(
        @Path("voucherCode") voucherCode: String,
    ): Single<BaseResponse<VoucherResponse>>

    @GET("/v1/vouchers/voucher-id/{voucherId}")
    fun getVoucherById(
        @Path("voucherId") voucherId: String,
    ): Single<BaseResponse<VoucherResponse>>

    @GET("/v3/time-slots")
    fun getAvailableTimeslot(
        @Query("startDate") startDate: String,
        @Query("type") type: String,
    ): Single<BaseResponse<AvailableTimeslotV3Response>>

    @GET("/v1/car-brands")
    fun getCarBrandFilter(): Single<BaseResponse<List<BrandFilterDataItem>>>

    /**
     * The address change targets one booking detail, so both the booking id and the detail id are
     * needed to build the path.
     */
    @PATCH("/v1/bookings/rental/{bookingId}/details/{bookingDetailId}")
    fun updatePickupAddress(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
        @Body bookingUpdateAddressBody : BookingUpdateAddressBody,
    ): Single<BaseResponse<BookingUpdateAddressReponse>>

    @GET("/v1/customers/{customerId}/foreigner/validation")
    fun getForeigner(
        @Path("customerId") customerId: String,
    ): Single<BaseResponse<ForeignerResponse>>

    @GET("/v1/bookings/rental/{bookingId}/details/{bookingDetailId}/cancellation-periods")
    fun getCancelPeriod(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
    ): Single<BaseResponse<CancelPeriod>>

    /**
     * This is a POST to the delivery sessions of one booking detail. The id it returns is what
     * getDeliveryDocument takes, so this call has to come before that one.
     */
    @POST("/v1/bookings/{bookingId}/details/{bookingDetailId}/delivery/sessions")
    fun getBookingDeliveryId(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
    ): Single<BaseResponse<BookingDeliveryIdResponse>>

    @GET("/v1/delivery/sessions/{deliveryId}")
    fun getDeliveryDocument(
        @Path("deliveryId") deliveryId: String,
    ): Single<BaseResponse<BookingDeliveryResponse>>

    /**
     * As a Completable it only signals success or error, so any response body is discarded.
     */
    @POST("/v1/bookings/rental/{bookingId}/details/{bookingDetailId}/cancellation")
    fun cancelActiveBooking(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
        @Body body: CancelActiveBookingRequest
    ): Completable

    /**
     * Cancels by deleting the booking detail rather than posting a cancellation request, and
     * likewise reports only success or failure.
     */
    @DELETE("/v1/bookings/rental/{bookingId}/details/{bookingDetailId}")
    fun cancelUpcomingBooking(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
    ): Completable

    @GET("/v1/agreements/{agreementId}")
    fun getAgreementDocument(
        @Path("agreementId") agreementId: String,
    ): Single<BaseResponse<AgreementResponse>>

    /**
     * The payload inside BaseResponse is a plain String rather than a model type.
     */
    @POST("/v1/bookings/rental/{bookingId}/agreements")
    fun acceptRentalAgreement(
        @Path("bookingId") bookingId: String,
    ): Single<BaseResponse<String>>

    @GET("/v1/bookings/rental/{bookingId}/details/{bookingDetailId}/tasks/delivery/images")
    fun getVehicleInspectionImage(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String
    ): Single<BaseResponse<BeldaTiaResponse>>

    /**
     * Lists service areas in the V2 list type. getResellerServiceAreas reads the default endpoint
     * into a different response type.
     */
    @GET("/v1/reseller-service-areas")
    fun getAllReseller(
    ): Single<BaseResponse<ResellerServiceAreaListV2Response>>

    @GET("/v1/reseller-service-areas/default")
    fun getResellerServiceAreas(
    ): Single<BaseResponse<ResellerServiceAreaResponse>>

    /**
     * Callers that omit bookingType send "1". A null voucherCode is left out of the query
     * entirely, because Retrofit skips null query values.
     */
    @GET("/v1/cars/availability")
    fun getExtendCarAvailability(
        @Query("bookingId") bookingId: String,
        @Query("bookingType") bookingType: String = "1",
        @Query("voucherCode") voucherCode: String? = null
    ): Single<BaseResponse<CarExtendAvailabilityResponse>>

    @POST("/v1/bookings/rental/{bookingId}/extend")
    fun extendBooking(
        @Path("bookingId") bookingId: String,
        @Body body: ExtendBookingRequest
    ): Single<BaseResponse<ExtendBookingResponse>>

}
