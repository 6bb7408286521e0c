/*
 * Wraps one RentalService and offers the rental operations as one-line pass-throughs: vehicle
 * search and detail, price calculation, booking creation and extension, cancellation, agreements,
 * time slots, and driver and agent lookup. Every method hands its arguments, unchanged and in the
 * same order, to one service method and returns that method's Rx result untouched. No state is
 * kept between calls and no call order is imposed here. Results come wrapped in BaseResponse,
 * except the address update, which returns a bare Completable; threading, unwrapping and error
 * handling must come from the subscriber or the service.
 */
package rental.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.api.RentalService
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

/**
 * The service is the only dependency and is held privately, so callers reach the API only through
 * these forwarding methods.
 */
class RentalServiceDelegate(private val service: RentalService) {

    /**
     * Takes the same booking and detail id pair as bookingCancellationConfirm and
     * validateCancelBooking, so one cancellation flow can query the fee, validate and confirm for
     * a single detail line.
     */
    fun getCancelRefundFee(
        bookingId: String,
        bookingDetailId: String
    ): Single<BaseResponse<RentalBookingCancellationRefundFeeResponse>> {
        return service.getCancelRefundFee(bookingId, bookingDetailId)
    }

    /**
     * Sends the confirm request body along with both ids; nothing here checks that the ids agree
     * with the request's contents.
     */
    fun bookingCancellationConfirm(
        bookingId: String,
        bookingDetailId: String,
        request: RentalBookingCancellationConfirmRequest
    ): Single<BaseResponse<RentalBookingCancellationConfirmResponse>> {
        return service.bookingCancellationConfirm(bookingId, bookingDetailId, request)
    }

    /**
     * The expression body means the return type is inferred from
     * RentalService.bookingExtendsArrivingSoonConfirmCancel, so changing that signature silently
     * changes this method's type and breaks only at its callers.
     */
    fun bookingExtendsArrivingSoonConfirmCancel(
        bookingId: String,
        bookingDetailId: String,
        request: RequestExtendsTaxInvoice
    ) = service.bookingExtendsArrivingSoonConfirmCancel(bookingId, bookingDetailId, request)

    /**
     * Page and size are forwarded as given, so rules such as the first page index or what a zero
     * size means are defined by the service, not here.
     */
    fun searchVehicleList(
        request: SearchVehicleListRequest,
        page: Int,
        size: Int
    ): Single<BaseResponse<SellingProductsResponse>> {
        return service.searchVehicleList(request, page, size)
    }

    fun getVehicleDetail(request: VehicleDetailRequest): Single<BaseResponse<SellingProductResponse>> {
        return service.getVehicleDetail(request)
    }

    /**
     * The response type is shared with getExtendsPreCalculationPrice, so any change to
     * VehicleBookingCalculationResponse affects both new-booking and extension pricing.
     */
    fun preCalculateVehicleBooking(request: VehicleBookingCalculateRequest): Single<BaseResponse<VehicleBookingCalculationResponse>> {
        return service.preCalculateVehicleBooking(request)
    }

    /**
     * A failing Single reaches the subscriber unchanged, because this layer neither catches nor
     * maps errors.
     */
    fun createBookingVehicle(request: VehicleBookingRequest): Single<BaseResponse<VehicleBookingResponse>> {
        return service.createBookingVehicle(request)
    }

    /**
     * Agreement documents are keyed by reseller service area, unlike getRentalBookingAgreements,
     * which is keyed by booking id.
     */
    fun getRentalAgreementDocuments(resellerServiceAreaId: String): Single<BaseResponse<AgreementDocumentsResponse>> {
        return service.getRentalAgreementDocuments(resellerServiceAreaId)
    }

    /**
     * taskType and startDate may be null and are passed through as null; this layer applies
     * no default.
     */
    fun getTimeSlots(
        resellerId: String,
        serviceType: String,
        taskType: String?,
        startDate: String?
    ): Single<BaseResponse<VehicleTimeSlotsResponse>> {
        return service.getTimeSlots(resellerId, serviceType, taskType, startDate)
    }

    /**
     * Belongs with getExtendsPreCalculationPrice and getBookingExtendDetail, which take the same
     * booking id, each with its own request type.
     */
    fun extendsBooking(
        bookingId: String,
        request: ExtendsBookingConfirmRequest
    ): Single<BaseResponse<ExtendsBookingResponse>> {
        return service.extendsBooking(bookingId, request)
    }

    fun getRentalBookingAgreements(
        bookingId: String
    ): Single<BaseResponse<GetRentalBookingAgreementsResponse>> {
        return service.getRentalBookingAgreements(bookingId)
    }

    fun getVehicleAvailable(bookingId: String): Single<BaseResponse<VehicleAvailableResponse>> {
        return service.getVehicleAvailable(bookingId)
    }

    fun getBookingDetail(bookingId: String): Single<BaseResponse<GetBookingDetailResponse>> {
        return service.getBookingDetail(bookingId)
    }

    /**
     * This is the only method returning Completable, so success carries no body; a caller that
     * needs the updated detail has to fetch it again, for example through getMoreBookingDetail.
     */
    fun updateAddressBookingDetail(
        bookingId: String,
        bookingDetailId: String,
        request: UpdateAddressBookingDetailRequest
    ): Completable {
        return service.updateAddressBookingDetail(bookingId, bookingDetailId, request)
    }

    fun getDriverInformation(bookingId: String): Single<BaseResponse<DriverInformationResponse>> {
        return service.getDriverInformation(bookingId)
    }

    /**
     * Returns one RentalBooking for a specific detail line, whereas getBookingDetail is addressed
     * by booking id alone.
     */
    fun getMoreBookingDetail(
        bookingId: String,
        bookingDetailId: String
    ): Single<BaseResponse<RentalBooking>> {
        return service.getMoreBookingDetail(bookingId, bookingDetailId)
    }

    /**
     * This is the one method whose service call has a different name: it forwards to
     * RentalService.searchBookings, scoped by customerId.
     */
    fun searchRentalBookings(
        customerId: String,
        request: SearchBookingRequest
    ): Single<BaseResponse<SearchBookingResponse>> {
        return service.searchBookings(customerId, request)
    }

    fun getBookingExtendDetail(
        bookingId: String,
        request: ExtendsBookingDetailRequest
    ): Single<BaseResponse<ExtendsBookingDetailResponse>> {
        return service.getBookingExtendDetail(bookingId, request)
    }

    /**
     * Looks up by agent code rather than by a booking id.
     */
    fun getAgentProfile(agentCode: String): Single<BaseResponse<AgentResponse>> {
        return service.getAgentProfile(agentCode)
    }

    fun getExtendsPreCalculationPrice(
        bookingId: String,
        request: ExtendsBookingPreCalculatePriceRequest
    ): Single<BaseResponse<VehicleBookingCalculationResponse>> {
        return service.getExtendsPreCalculationPrice(bookingId, request)
    }

    /**
     * The payload is typed Any, so callers can rely only on the BaseResponse wrapper and not on a
     * typed body.
     */
    fun validateCancelBooking(
        bookingId: String,
        bookingDetailId: String,
    ): Single<BaseResponse<Any>> {
        return service.validateCancelBooking(bookingId, bookingDetailId)
    }

}
