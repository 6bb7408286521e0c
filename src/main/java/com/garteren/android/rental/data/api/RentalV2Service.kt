/*
 * Inherits every RentalService endpoint and redeclares three of them with v2 paths. Each
 * redeclaration keeps the parent's parameters, body types and return types, so callers typed
 * against RentalService need no other changes.
 */
package com.garteren.android.rental.data.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.bookingCancellationConfirm.RentalBookingCancellationConfirmRequest
import com.garteren.android.rental.data.model.bookingCancellationConfirm.RentalBookingCancellationConfirmResponse
import com.garteren.android.rental.data.model.bookings.ExtendsBookingConfirmRequest
import com.garteren.android.rental.data.model.extendsBooking.ExtendsBookingResponse
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RequestExtendsTaxInvoice
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RentalV2Service : RentalService {
    /**
     * Only the version segment differs from the parent's path, and both keep the leading slash.
     */
    @POST("/v2/rental/bookings/{bookingId}/extend")
    override fun extendsBooking(
        @Path("bookingId") bookingId: String,
        @Body body: ExtendsBookingConfirmRequest
    ): Single<BaseResponse<ExtendsBookingResponse>>

    /**
     * Like its v1 counterpart, this path has no leading slash, so Retrofit resolves it relative to
     * the base URL's path.
     */
    @POST("v2/rental/bookings/{bookingId}/bookingDetails/{bookingDetailId}/cancel")
    override fun bookingCancellationConfirm(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
        @Body body: RentalBookingCancellationConfirmRequest,
    ): Single<BaseResponse<RentalBookingCancellationConfirmResponse>>

    /**
     * The body is still a RequestExtendsTaxInvoice, and the path is relative like the parent's.
     */
    @POST("v2/rental/bookings/{bookingId}/bookingDetails/{bookingDetailId}/cancel-extend")
    override fun bookingExtendsArrivingSoonConfirmCancel(
        @Path("bookingId") bookingId: String,
        @Path("bookingDetailId") bookingDetailId: String,
        @Body body: RequestExtendsTaxInvoice,
    ): Single<BaseResponse<RentalBookingCancellationConfirmResponse>>
}
