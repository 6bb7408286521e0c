/*
 * Declares the rental backend's HTTP endpoints as a Retrofit interface. Every method returns an
 * RxJava Single wrapping BaseResponse, except updateAddressBookingDetail, which returns a
 * Completable, so no request is sent until the result is subscribed. Identifiers go into the URL
 * through @Path, and request models go through @Body and the configured converter. The calls cover
 * vehicle search and offers, price calculation, booking creation and lookup, drivers, time slots,
 * agreement documents, agents, address updates, cancellation and extension.
 */
package com.garteren.android.rental.data.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.AgreementDocumentsResponse
import com.garteren.android.rental.data.model.VehicleTimeSlotsResponse
import com.garteren.android.rental.data.model.agent.AgentResponse
import com.garteren.android.rental.data.model.booking.VehicleBookingRequest
import com.garteren.android.rental.data.model.booking.VehicleBookingResponse
import com.garteren.android.rental.data.model.bookingCancellationConditions.RentalBookingCancellationRefundFeeResponse
import com.garteren.android.rental.data.model.bookingCancellationConfirm.RentalBookingCancellationConfirmRequest
import com.garteren.android.rental.data.model.bookingCancellationConfirm.RentalBookingCancellationConfirmResponse
import com.garteren.android.rental.data.model.bookingDetail.GetBookingDetailResponse
import com.garteren.android.rental.data.model.bookingExtendDetail.ExtendsBookingDetailRequest
import com.garteren.android.rental.data.model.bookingExtendDetail.ExtendsBookingDetailResponse
import com.garteren.android.rental.data.model.bookingExtends.ExtendsBookingPreCalculatePriceRequest
import com.garteren.android.rental.data.model.bookings.ExtendsBookingConfirmRequest
import com.garteren.android.rental.data.model.bookings.GetRentalBookingAgreementsResponse
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculateRequest
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculationResponse
import com.garteren.android.rental.data.model.driverInformation.DriverInformationResponse
import com.garteren.android.rental.data.model.extendsBooking.ExtendsBookingResponse
import com.garteren.android.rental.data.model.searchBooking.SearchBookingRequest
import com.garteren.android.rental.data.model.searchBooking.SearchBookingResponse
import com.garteren.android.rental.data.model.sellingProductDetail.VehicleDetailRequest
import com.garteren.android.rental.data.model.sellingProducts.SearchVehicleListRequest
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse
import com.garteren.android.rental.data.model.sellingProducts.SellingProductsResponse
import com.garteren.android.rental.data.model.updateAddressBookingDetail.UpdateAddressBookingDetailRequest
import com.garteren.android.rental.data.model.vehicleDetail.VehicleAvailableResponse
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RequestExtendsTaxInvoice
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RentalService {

    /**
     * The request model is serialized as the body by whichever converter the Retrofit instance was
     * built with.
     */
    @POST("/v1/rental/bookings")
    fun createBookingVehicle(@Body body: VehicleBookingRequest): Single<BaseResponse<VehicleBookingResponse>>

    /**
     * Retrofit URL-encodes path values, so the customerId is inserted as a single path segment.
     */
    @POST("/v1/rental/customers/{customerId}/bookings/search")
    fun searchBookings(@Path("customerId") customerId: String, @Body body: SearchBookingRequest): Single<BaseResponse<SearchBookingResponse>>

    /**
     * This one-argument overload returns the booking-level GetBookingDetailResponse, while the
     * two-argument overload below returns a single RentalBooking.
     */
    @GET("/v1/rental/bookings/{bookingId}")
    fun getBookingDetail(@Path("bookingId") bookingId: String): Single<BaseResponse<GetBookingDetailResponse>>

    /**
     * Unlike most paths here, this one has no leading slash, so Retrofit resolves it relative to
     * the base URL's path instead of the host root. RentalV2Service redeclares this method with a
     * v2 path.
     */
    @POST("v1/rental/bookings/{bookingId}/bookingDetails/{bookingDetailId}/cancel")
    fun bookingCancellationConfirm(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
        @Body body: RentalBookingCancellationConfirmRequest,
    ): Single<BaseResponse<RentalBookingCancellationConfirmResponse>>

    @POST("v1/rental/bookings/{bookingId}/bookingDetails/{bookingDetailId}/cancel-extend")
    fun bookingExtendsArrivingSoonConfirmCancel(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
        @Body body: RequestExtendsTaxInvoice,
    ): Single<BaseResponse<RentalBookingCancellationConfirmResponse>>

    /**
     * This is the same URL as the cancel POST, but sent as GET, and it returns the refund fee data
     * instead of performing the cancellation.
     */
    @GET("v1/rental/bookings/{bookingId}/bookingDetails/{bookingDetailId}/cancel")
    fun getCancelRefundFee(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
    ): Single<BaseResponse<RentalBookingCancellationRefundFeeResponse>>

    @GET("/v1/rental/bookings/{bookingId}/vehicle-availability")
    fun getVehicleAvailable(@Path("bookingId") bookingId: String): Single<BaseResponse<VehicleAvailableResponse>>

    /**
     * The data is typed as Any, so no specific response model is bound to it.
     */
    @GET("/v1/rental/bookings/{bookingId}/bookingDetails/{bookingDetailId}/cancel/validation")
    fun validateCancelBooking(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String
    ): Single<BaseResponse<Any>>

    /**
     * Paging travels as query parameters next to the body: page=0 and size=20 produce
     * ".../vehicles/search?page=0&size=20".
     */
    @POST("/v1/rental/selling-products/vehicles/search")
    fun searchVehicleList(
        @Body body: SearchVehicleListRequest,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<BaseResponse<SellingProductsResponse>>

    @GET("/v1/rental/bookings/{bookingId}/booking-details")
    fun getRentalBookingDetails(@Path("bookingId") bookingId: String): Single<BaseResponse<List<RentalBooking>>>

    /**
     * This method has the same URL, parameters and return type as the two-argument
     * getBookingDetail below, so both send an identical request.
     */
    @GET("/v1/rental/bookings/{bookingId}/booking-details/{bookingDetailId}")
    fun getMoreBookingDetail(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String
    ): Single<BaseResponse<RentalBooking>>

    @GET("/v1/rental/bookings/{bookingId}/booking-details/{bookingDetailId}")
    fun getBookingDetail(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String
    ): Single<BaseResponse<RentalBooking>>

    @GET("/v1/rental/bookings/{bookingId}/drivers")
    fun getDriverInformation(@Path("bookingId") bookingId: String): Single<BaseResponse<DriverInformationResponse>>

    /**
     * The Kotlin parameter resellerId fills the {resellerServiceAreaId} placeholder. Retrofit
     * leaves out null query values, so taskType=null and startDate=null send only serviceType.
     */
    @GET("/v1/rental/resellers/{resellerServiceAreaId}/time-slots")
    fun getTimeSlots(
        @Path("resellerServiceAreaId") resellerId: String,
        @Query("serviceType") serviceType: String,
        @Query("taskType") taskType: String?,
        @Query("startDate") startDate: String?
    ): Single<BaseResponse<VehicleTimeSlotsResponse>>

    /**
     * This lists agreement documents for one booking, whereas getRentalAgreementDocuments lists
     * them for a reseller service area.
     */
    @GET("/v1/rental/bookings/{bookingId}/agreement-documents")
    fun getRentalBookingAgreements(@Path("bookingId") bookingId: String): Single<BaseResponse<GetRentalBookingAgreementsResponse>>

    /**
     * The offer lookup is a POST with a body, and it returns a single SellingProductResponse.
     */
    @POST("/v1/rental/selling-products/vehicles/offer")
    fun getVehicleDetail(
        @Body body: VehicleDetailRequest,
    ): Single<BaseResponse<SellingProductResponse>>

    @GET("/v1/rental/reseller-service-areas/{resellerServiceAreaId}/agreement-documents")
    fun getRentalAgreementDocuments(
        @Path("resellerServiceAreaId") resellerServiceAreaId: String
    ): Single<BaseResponse<AgreementDocumentsResponse>>

    @GET("/v1/rental/agents/{agentCode}")
    fun getAgentProfile(
        @Path("agentCode") agentCode: String
    ): Single<BaseResponse<AgentResponse>>

    @POST("/v1/rental/bookings/calculation")
    fun preCalculateVehicleBooking(
        @Body body: VehicleBookingCalculateRequest
    ): Single<BaseResponse<VehicleBookingCalculationResponse>>


    /**
     * The Completable only signals success or error, and no response body is mapped to a model.
     */
    @PATCH("/v1/rental/bookings/{bookingId}/booking-details/{bookingDetailId}/addresses")
    fun updateAddressBookingDetail(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
        @Body body: UpdateAddressBookingDetailRequest
    ): Completable

    /**
     * The extension price calculation returns the same VehicleBookingCalculationResponse type as
     * preCalculateVehicleBooking.
     */
    @POST("/v1/rental/bookings/{bookingId}/extend/calculation")
    fun getExtendsPreCalculationPrice(
        @Path("bookingId") bookingId: String,
        @Body body: ExtendsBookingPreCalculatePriceRequest
    ): Single<BaseResponse<VehicleBookingCalculationResponse>>

    @POST("/v1/rental/bookings/{bookingId}/extend/offer")
    fun getBookingExtendDetail(
        @Path("bookingId") bookingId: String,
        @Body body: ExtendsBookingDetailRequest
    ): Single<BaseResponse<ExtendsBookingDetailResponse>>

    /**
     * RentalV2Service overrides this method to post to the v2 path.
     */
    @POST("/v1/rental/bookings/{bookingId}/extend")
    fun extendsBooking(
        @Path("bookingId") bookingId: String,
        @Body body: ExtendsBookingConfirmRequest
    ): Single<BaseResponse<ExtendsBookingResponse>>
}
