/*
 * Forwards car rental requests for bookings, cancellations, extensions, vouchers, agreements,
 * delivery documents and resellers to the one CarRentalService it is built with. Each method
 * returns the service's Single or Completable as it is. The repository holds no state besides that
 * service. It adds no threading, caching, retries or error mapping, so the subscriber chooses
 * where the work runs and must handle any failure. Most methods pass their arguments on in
 * declared order. getBookingDetails swaps its two ids, and getExtendCarAvailability names its
 * voucher argument.
 */
package carrental.repository

import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.SubscriptionListResponse
import com.garteren.android.car_rental.data.api.CarRentalService
import com.garteren.android.car_rental.data.model.AvailableTimeslotV3Response
import com.garteren.android.car_rental.data.model.BookingDeliveryIdResponse
import com.garteren.android.car_rental.data.model.BookingDeliveryResponse
import com.garteren.android.car_rental.data.model.CancelActiveBookingRequest
import com.garteren.android.car_rental.data.model.CarExtendAvailabilityResponse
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
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaListV2Response
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Every method here is a single call on service, so a change to a CarRentalService signature needs
 * only the matching method here to change.
 */
class CarRentalRepository(
    private val service: CarRentalService
){

    /**
     * Accepts the rental agreement of the given booking.
     */
    fun acceptRentalDocument(bookingId: String): Single<BaseResponse<String>> {
        // The service method is named acceptRentalAgreement, not after this method, so search for
        // that name when tracing the endpoint.
        return service.acceptRentalAgreement(bookingId)
    }

    /**
     * Returns a Completable, so callers learn only whether the cancel succeeded and get no
     * response body; unlike cancelUpcomingBooking, it also sends a CancelActiveBookingRequest
     * body.
     */
    fun cancelActiveBooking(bookingId: String, bookingDetailId: String, body: CancelActiveBookingRequest): Completable {
        return service.cancelActiveBooking(bookingId, bookingDetailId, body)
    }

    /**
     * Needs both the booking id and the booking detail id but no body, and like
     * cancelActiveBooking it signals only completion or an error.
     */
    fun cancelUpcomingBooking(bookingId: String, bookingDetailId: String): Completable {
        return service.cancelUpcomingBooking(bookingId, bookingDetailId)
    }

    /**
     * The extension request goes in body and the booking is named by bookingId alone, with no
     * booking detail id.
     */
    fun extendBooking(bookingId: String, body: ExtendBookingRequest): Single<BaseResponse<ExtendBookingResponse>> {
        return service.extendBooking(bookingId, body)
    }

    fun getAgreementDocument(agreementId: String): Single<BaseResponse<AgreementResponse>> {
        return service.getAgreementDocument(agreementId)
    }

    /**
     * Get all Reseller
     */
    fun getAllReseller(): Single<BaseResponse<ResellerServiceAreaListV2Response>> {
        return service.getAllReseller()
    }

    /**
     * Parameters are declared bookingId then customerId, but the service receives customerId
     * first, so positional callers must keep this method's order and not the service's.
     */
    fun getBookingDetails(bookingId: String, customerId: String): Single<BaseResponse<SubscriptionListResponse>> {
        return service.getBookingDetails(customerId, bookingId)
    }

    /**
     * Lists the customer's rental bookings in the same SubscriptionListResponse type that
     * getBookingDetails returns.
     */
    fun getBookingRentalList(customerId: String): Single<BaseResponse<SubscriptionListResponse>> {
        return service.getBookingRentalList(customerId)
    }

    /**
     * The cancel period is looked up per booking detail, using the same id pair that the two
     * cancel methods take.
     */
    fun getCancelPeriod(bookingId: String, bookingDetailId: String): Single<BaseResponse<CancelPeriod>> {
        return service.getCancelPeriod(bookingId, bookingDetailId)
    }

    /**
     * Get Car Brand Filter Data
     */
    fun getCarBrandFilter(): Single<BaseResponse<List<BrandFilterDataItem>>> {
        return service.getCarBrandFilter()
    }

    /**
     * Fetches available time slots, with startDate ahead of type.
     */
    fun getAvailableTimeslot(startDate: String, type: String): Single<BaseResponse<AvailableTimeslotV3Response>> {
        return service.getAvailableTimeslot(startDate, type)
    }

    /**
     * Takes only bookingId, while getDeliveryId also needs bookingDetailId.
     */
    fun getDeliveryDocument(bookingId: String): Single<BaseResponse<BookingDeliveryResponse>> {
        return service.getDeliveryDocument(bookingId)
    }

    /**
     * Fetches the delivery id for a booking detail of a booking.
     */
    fun getDeliveryId(bookingId: String, bookingDetailId: String): Single<BaseResponse<BookingDeliveryIdResponse>> {
        return service.getBookingDeliveryId(bookingId, bookingDetailId)
    }

    /**
     * voucherCode is passed by name, so a null value is sent as null rather than replaced by the
     * default.
     */
    fun getExtendCarAvailability(bookingId: String, voucherCode: String?): Single<BaseResponse<CarExtendAvailabilityResponse>> {
        // second parameter keeps the service's default value
        return service.getExtendCarAvailability(bookingId, voucherCode = voucherCode)
    }

    /**
     * Looked up by customerId alone.
     */
    fun getForeigner(customerId: String): Single<BaseResponse<ForeignerResponse>> {
        return service.getForeigner(customerId)
    }

    /**
     * Returns ResellerServiceAreaResponse, a different type from the
     * ResellerServiceAreaListV2Response that getAllReseller returns.
     */
    fun getResellerServiceAreas(): Single<BaseResponse<ResellerServiceAreaResponse>> {
        return service.getResellerServiceAreas()
    }

    /**
     * getVoucher takes a voucher code and getVoucherById a voucher id; they call different service endpoints.
     */
    fun getVoucher(voucherCode: String): Single<BaseResponse<VoucherResponse>> {
        return service.getVoucher(voucherCode)
    }
    fun getVoucherById(voucherId: String): Single<BaseResponse<VoucherResponse>> {
        return service.getVoucherById(voucherId)
    }

    /**
     * Creates a booking from the request body alone, with no path ids.
     */
    fun subscribeBooking(body: SubscribeBookingRequest): Single<BaseResponse<SubscribeBookingResponse>> {
        return service.subscribeBooking(body)
    }

    /**
     * Sends the new address in body for the booking detail named by the two ids, and returns the
     * service's update response.
     */
    fun updatePickupAddress(bookingId: String, bookingDetailId: String, body: BookingUpdateAddressBody): Single<BaseResponse<BookingUpdateAddressReponse>> {
        return service.updatePickupAddress(bookingId, bookingDetailId, body)
    }

    /**
     * The voucher to check travels inside the request body, unlike getVoucher, which takes the
     * code as a plain argument.
     */
    fun validateVoucher(body: ValidateVoucherRequest): Single<BaseResponse<ValidateVoucherResponse>> {
        return service.validateVoucher(body)
    }

}
