/*
 * Drives the booking detail screen for a shared rental, with its extension flow, agreement lookup
 * and analytics payloads. Booking detail held in LiveData gates the extension checks.
 * getVehicleAvailable stores the vehicle's free window, and that window, together with the
 * requested end time from setRequestReturnTime, later trims the slots getTimeSlots returns. The
 * set methods merge payment, product, reseller area, address and time fields into one
 * ExtendsBookingConfirmRequest held in LiveData. The analytics builders read that shared state at
 * call time, so they reflect whatever the screen has set so far.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail


import app.rental.format.timeSlotExtractTime

import app.rental.format.currencyFormat

import androidx.lifecycle.MutableLiveData
import app.analytics.ParamValue
import app.payment.type.RentalServiceType
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.payment.presentation.scene.voucher.model.ValidatedVoucherData
import com.garteren.android.rental.data.model.PaymentRequest
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import com.garteren.android.rental.data.model.agent.Agent
import com.garteren.android.rental.data.model.agent.AgentResponse
import com.garteren.android.rental.data.model.agent.ServiceArea
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentCancelSuccessPageViewProp
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentExtendBookingCompletedPageViewProp
import com.garteren.android.rental.data.model.booking.AddressRequest
import com.garteren.android.rental.data.model.bookingCancellationConditions.FeeTypeEnum
import com.garteren.android.rental.data.model.bookingDetail.GetBookingDetailResponse
import com.garteren.android.rental.data.model.bookingExtendDetail.ExtendsBookingDetailResponse
import com.garteren.android.rental.data.model.bookings.ExtendsBookingConfirmRequest
import com.garteren.android.rental.data.model.bookings.ExtendsProductItem
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculationResponse
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller.model.BookingCancellationConfirmationData
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleAvailableData
import app.analytics2.RemoteConfigAccessor
import app.dialog.AlertDialogModel
import event.SingleLiveEvent
import app.datetime.getFormattedCreditCard
import app.datetime.inThai
import app.datetime.timeSlotExtractTime
import app.datetime.toFlexibleDateTime
import app.datetime.usingStringFormat
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber
import rental.booking.api.BookingDetailLoader
import rental.booking.api.TimeSlotsLoader
import rental.booking.api.VehicleAvailabilityLoader
import app.util4.Schedulers
import app.util4.UserPreferences

/**
 * Holds screen state in LiveData and one-shot SingleLiveEvents. Each network call is added to
 * disposables and shows loading on subscribe and hides it on success or error. Work runs on the io
 * scheduler and results arrive on the ui scheduler.
 */
class ShareRentalBookingDetailViewModel(
    private val getVehicleAvailableUseCase: VehicleAvailabilityLoader,
    private val getTimeSlotsUseCase: TimeSlotsLoader,
    private val getBookingDetailUseCase: BookingDetailLoader,
    val identityUtil: UserPreferences,
    firebaseRemoteConfigManager: RemoteConfigAccessor,
    private val schedulersFacade: Schedulers,
) : BaseErrorEventViewModel() {

    /**
     * The booking getCancelSuccessProps describes. While it is empty that method returns default
     * props.
     */
    val cancelBookingLiveData = MutableLiveData<RentalBooking>()
    /**
     * Written by getVehicleAvailable. getAvailableExtendsTimeSlot reads availableEndDate from it
     * to trim slots on and after the last free day.
     */
    val vehicleAvailableLiveData = MutableLiveData<VehicleAvailableData>()
    val selectedExtendsReturnTimeSlotLiveData =
        MutableLiveData<SelectControlItemModel?>()
    /**
     * Built up field by field by the set methods, each copying the current value or starting a
     * fresh request. The price-per-day and slot-trimming logic read its start and end times.
     */
    val extendsBookingConfirmRequestLiveData =
        MutableLiveData<ExtendsBookingConfirmRequest>()
    /**
     * Source of the localized dialog strings. When it is empty, dialog titles, messages and the OK
     * button fall back to empty text.
     */
    val rentalBookingLocalizedTextLiveData = MutableLiveData<RentalBookingLocalizedText?>()

    /**
     * Carries the unavailable-vehicle dialog built in getVehicleAvailable.
     */
    val extendsErrorEvent: SingleLiveEvent<AlertDialogModel> by lazy { SingleLiveEvent() }
    val navigateCancelNextPageEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    /**
     * Fires when the vehicle is free for extension, after vehicleAvailableLiveData has been
     * updated.
     */
    val updateVehicleAvailableEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    /**
     * Carries the trimmed time slots, already mapped to SelectControlItemModel, from getTimeSlots.
     */
    val navigateToSelectTimeSlotEvent by lazy { SingleLiveEvent<List<SelectControlItemModel>>() }
    val refreshBookingDetailEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val refreshActiveBookingEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    // Using Shared Extend Model
    val extendsBookingDetailResponse = MutableLiveData<ExtendsBookingDetailResponse?>()

    // Using Shared getBookingDetailUseCase
    val displayErrorEvent: SingleLiveEvent<Throwable?> by lazy { SingleLiveEvent() }
    /**
     * canExtends, getVehicleAvailable and getExtendBookingSuccessProps all do nothing useful until
     * this holds a booking. They return false, return early, or return default props.
     */
    val bookingDetailLiveData = MutableLiveData<GetBookingDetailResponse?>()

    val bookingAgreementEvent by lazy { SingleLiveEvent<RentalBookingAgreement?>() }

    /**
     * Extension is only allowed strictly before the booking's end. Both instants are compared as
     * ZonedDateTime, with the current time taken through inThai.
     */
    fun canExtends(): Boolean {
        val booking = bookingDetailLiveData.value ?: return false
        val endDateTime = booking.endDateTime.zonedDateTime
        val currentDateTime = inThai(ZonedDateTime.now())
        return currentDateTime < endDateTime
    }

    /**
     * Joins the currencyFormat text and the unit with one space, so 1200.0 and "THB" give the
     * formatted amount followed by " THB".
     */
    fun formatPriceUnit(
        price: Double, forceDisplayDecimals: Boolean, unit: String,
    ): String {
        return "${price.currencyFormat(forceDisplayDecimals)} $unit"
    }

    /**
     * Reloads the booking to find the first agreement of the requested type. No event is emitted
     * when the response has no data or no agreement matches, so observers hear nothing in that
     * case.
     */
    fun getAgreementFromBookingDetail(bookingId: String, documentType: RentalBookingAgreementType) {
        disposables +=
            getBookingDetailUseCase.execute(bookingId)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnEvent { data, throwable ->
                    hideLoading()
                }
                .subscribeBy(
                    onError = { displayErrorEvent.emit(it) },
                    onSuccess = {
                        it.data?.let { rentalBooking ->
                            val agreement =
                                rentalBooking.agreements.firstOrNull { agreement -> agreement.type == documentType }
                            agreement?.let { agree ->
                                bookingAgreementEvent.emit(agree)
                            }
                        }
                    })
    }

    /**
     * Trimming happens only when both a requested end time and an availability end date are set,
     * and the requested end date is on or after the last free day. Otherwise the input list is
     * returned as is, including slots already marked unavailable.
     */
    internal fun getAvailableExtendsTimeSlot(vehicleTimeSlot: List<VehicleTimeSlotResponse>): List<VehicleTimeSlotResponse> {
        val requestStartDate = extendsBookingConfirmRequestLiveData.value?.endDateTime?.localDateTime?.toLocalDate()
        val confirmStartDate = vehicleAvailableLiveData.value?.availableEndDate?.localDateTime

        var toReturn = vehicleTimeSlot

        // When trimming, slots already unavailable are dropped first, then the remaining ones are
        // re-marked by the rule below.
        if (requestStartDate != null && confirmStartDate != null && requestStartDate >= confirmStartDate.toLocalDate()) {
            toReturn = vehicleTimeSlot
                .filter { it.isAvailable }
                .map {
                    // On that boundary day, slots starting at or after the free-until time are
                    // kept but marked unavailable, so they still show and cannot be picked; on a
                    // later day every slot is marked unavailable.
                    // Example: free until 14:00 makes a 14:00 slot unavailable while 13:00 stays.
                    // startTime must parse as an ISO local time or parse throws.
                    if (requestStartDate > confirmStartDate.toLocalDate() || LocalTime.parse(it.startTime) >= confirmStartDate.toLocalTime()) {
                        it.copy(isAvailable = false)
                    } else {
                        it
                    }
                }
        }
        return toReturn
    }

    /**
     * Divides the full price by whole calendar days between the start and end dates; times of day
     * are ignored. For example, 4500.0 over dates three days apart gives 1500.0 per day.
     */
    internal fun getBookingPricePerDay(rentalBooking: RentalBooking): Double {
        val startDate = rentalBooking.startDateTime.localDateTime.toLocalDate()
        val endDate = rentalBooking.endDateTime.localDateTime.toLocalDate()
        return rentalBooking.payment.fullPrice / ChronoUnit.DAYS.between(startDate, endDate)
    }

    /**
     * Returns the first service area owning a reseller service area with the given id. The result
     * is null for a null agent, an agent with no areas, or no match.
     */
    internal fun getBookingReseller(
        agent: Agent?,
        resellerServiceAreaId: String,
    ): ServiceArea? {
        return if (agent == null || agent.serviceAreas.isEmpty()) {
            null
        } else {
            agent.serviceAreas.firstOrNull { serviceArea -> serviceArea.resellerServiceAreas.any { it.id == resellerServiceAreaId } }
        }
    }

    /**
     * Builds cancellation analytics from cancelBookingLiveData and the optional confirmation data.
     * Missing text fields become empty strings and missing numbers become zero.
     */
    fun getCancelSuccessProps(
        agent: Agent?,
        cancellationData: BookingCancellationConfirmationData?,
    ): CommonRentCancelSuccessPageViewProp {
        val bookingData = cancelBookingLiveData.value
        return if (bookingData != null) {
            val bookingReseller = getBookingReseller(agent, bookingData.resellerServiceAreaId ?: "")
            // In English the English name is used, or empty text when it is null, with no fallback
            // to Thai. Otherwise the Thai name is used.
            val agencyName = (bookingReseller?.nameEn ?: "").takeIf { identityUtil.isEngLanguage }
                ?: bookingReseller?.nameTh

            val refundFee = cancellationData?.refundFee
            val isPercentageFee = refundFee?.feeType == FeeTypeEnum.PERCENTAGE

            // Per-day price here uses totalDay, not the date span used by getBookingPricePerDay.
            val priceRentalFee = bookingData.payment.fullPrice / (bookingData.totalDay ?: 0)
            val pickupTime = bookingData.pickupTask?.timeSlot
            val returnTime = bookingData.returnTask?.timeSlot

            val fee = refundFee?.fee
            val refund = refundFee?.refund

            // The fee is reported in one field only. A fee of 10.0 with PERCENTAGE gives percent
            // 10.0 and amount 0.0; any other fee type gives percent 0.0 and amount 10.0. With no
            // refundFee, both end up 0.0.
            val percentageFee = if (fee != null && isPercentageFee) fee else 0.0
            val feeAmount = if (!isPercentageFee) fee else null
            val refundAmount = refund

            CommonRentCancelSuccessPageViewProp(
                carBrandName = bookingData.brandName ?: "",
                carModelName = bookingData.modelName ?: "",

                location = agencyName ?: "",

                bookingStartDate = bookingData.startDateTime.localDateTime.toLocalDate().toString(),

                bookingEndDate = bookingData.endDateTime.localDateTime.toLocalDate().toString(),

                // timeslot pair to time range
                bookingStartTime = pickupTime?.timeSlotExtractTime(true) ?: "",

                //  timeslot pair to time range
                bookingEndTime = returnTime?.timeSlotExtractTime(false) ?: "",
                bookingPeriod = bookingData.totalDay ?: 0,
                bookingStatus = bookingData.displayStatus?.displayStatusForAnalytics ?: "",
                bookingType = if (bookingData.isExtend == true) ParamValue.EXTEND.key
                else ParamValue.NORMAL.key,
                serviceType =
                    if (bookingData.pickupTask?.deliveryType == RentalServiceType.SELF_SERVICE) ParamValue.SERVICE_TYPE_SELF_PICK_UP.key
                    else ParamValue.SERVICE_TYPE_DELIVER_BY_EVME.key,
                rentalPricePerDay = priceRentalFee,
                rentalTotalPrice = bookingData.payment.fullPrice,
                voucherCode = bookingData.payment.discountCodes?.joinToString(",") ?: "",
                bookingNetPrice = bookingData.payment.netTotal,
                cancellationFeePercent = percentageFee,
                cancellationFeeAmount = feeAmount ?: 0.0,
                refundAmount = refundAmount ?: 0.0,
                requestTaxInvoice = if (cancellationData?.requestTaxInvoice == true) ParamValue.YES.key
                else ParamValue.NO.key
            )
        } else {
            CommonRentCancelSuccessPageViewProp()
        }
    }

    /**
     * Also stores a credit-card PaymentRequest with the saved source-of-fund id into the extension
     * request, so calling it just for display text still changes that request.
     */
    fun getCreditCardNumber(defaultText: String): String {
        var pan: String?

        identityUtil.let {
            // A null or empty saved lastDigit is treated as absent. The card format is applied
            // only when it is present, otherwise defaultText is shown.
            pan = it.lastDigit.takeIf { pan -> !pan.isNullOrEmpty() }
            pan = pan?.getFormattedCreditCard()
            pan = pan ?: defaultText
            setPayment(
                PaymentRequest(
                    PaymentMethodType.CREDIT_CARD.type,
                    it.sourceOfFundId ?: ""
                )
            )
        }
        return pan.orEmpty()
    }

    /**
     * Wraps a title and message in a DESIGN_V3 dialog model. The OK label comes from the localized
     * cancellation warning text.
     */
    fun getDialogError(
        title: String,
        message: String,
        onPressOk: (() -> Unit)? = null,
    ): AlertDialogModel {
        val rentalBookingLocalized = rentalBookingLocalizedTextLiveData.value
        return AlertDialogModel(
            title = title,
            content = message,
            titleButtonOk = rentalBookingLocalized?.cancellationWarningOkButton ?: "",
            onClickDismissCallback = onPressOk,
            version = "DESIGN_V3"
        )
    }

    /**
     * Builds extension-completed analytics. Returns default props when bookingDetailLiveData is
     * empty.
     */
    fun getExtendBookingSuccessProps(
        agent: AgentResponse?,
        preExtendBooking: VehicleBookingCalculationResponse?,
        rentalBooking: RentalBooking,
    ): CommonRentExtendBookingCompletedPageViewProp {
        val bookingData = bookingDetailLiveData.value
        return if (bookingData != null) {
            val bookingReseller =
                getBookingReseller(agent?.agent, bookingData.resellerServiceAreaId ?: "")
            val agencyName = (bookingReseller?.nameEn ?: "").takeIf { identityUtil.isEngLanguage }
                ?: bookingReseller?.nameTh

            val extendBooking = extendsBookingConfirmRequestLiveData.value
            // The saved common voucher supplies the promo code, the discount and, through
            // calculateNetTotal, the net total.
            val promotionForAnalytic = identityUtil.commonVoucherCode
            val promoCode = promotionForAnalytic?.voucherCode
            val netTotalForAnalytics = calculateNetTotal(promotionForAnalytic, preExtendBooking)

            val pickupTime = bookingData.pickupTask?.timeSlot
            val returnTime = bookingData.returnTask?.timeSlot

            val extendTime = extendBooking?.endDateTime
            val extendReturnDate = extendTime?.localDateTime
            val extendTimeTime = extendTime?.localDateTime

            // discountAmount is the discount formatted with zero decimals, or "-" when there is no
            // discount.
            val discountTotal = promotionForAnalytic?.orderCalculationV2ResponseBody?.discountTotal

            // Vehicle, location and original schedule come from bookingDetailLiveData. Original
            // prices come from the rentalBooking argument. Extension end and prices come from the
            // confirm request and preExtendBooking.
            CommonRentExtendBookingCompletedPageViewProp(
                carBrandName = bookingData.vehicleInfo.brandName ?: "",
                carModelName = bookingData.vehicleInfo.modelName ?: "",
                location = agencyName ?: "",
                bookingStartDate = bookingData.startDateTime.localDateTime.toLocalDate().toString(),
                bookingEndDate = bookingData.endDateTime.localDateTime.toLocalDate().toString(),
                bookingStartTime = pickupTime?.timeSlotExtractTime(true) ?: "",
                bookingEndTime = returnTime?.timeSlotExtractTime(false) ?: "",
                bookingPeriod = rentalBooking.totalDay ?: 0,
                rentalPricePerDay = getBookingPricePerDay(rentalBooking),
                rentalTotalPrice = rentalBooking.payment.fullPrice,
                bookingNetPrice = rentalBooking.payment.netTotal,
                serviceType =
                    if (bookingData.pickupTask?.deliveryType == RentalServiceType.SELF_SERVICE) ParamValue.SERVICE_TYPE_SELF_PICK_UP.key
                    else ParamValue.SERVICE_TYPE_DELIVER_BY_EVME.key,
                extendBookingEndDate = extendReturnDate?.toLocalDate().toString(),
                extendBookingEndTime = extendTimeTime?.toLocalTime().toString(),
                extendRentalPricePerDay = getExtendsPricePerDay(preExtendBooking?.total ?: 0.0),
                extendRentalTotalPrice = preExtendBooking?.total ?: 0.0,
                voucherCode = promoCode ?: "-",
                discountAmount = discountTotal?.usingStringFormat(0).takeIf { discountTotal != null } ?: "-",
                extendRentalTotalNetPrice = netTotalForAnalytics,
                extendBookingNetPrice = netTotalForAnalytics
            )
        } else {
            CommonRentExtendBookingCompletedPageViewProp()
        }
    }

    /**
     * Spreads an extension price over the whole days between the request's start and end dates.
     * For example, 3000.0 over a three-day span gives 1000.0. Returns 0.0 when no request exists
     * yet.
     */
    internal fun getExtendsPricePerDay(price: Double): Double {
        val data = extendsBookingConfirmRequestLiveData.value ?: return 0.0
        val startDateTime = data.startDateTime
        val endDateTime = data.endDateTime
        return price / ChronoUnit.DAYS.between(startDateTime.localDateTime.toLocalDate(), endDateTime.localDateTime.toLocalDate())
    }

    /**
     * Fetches slots for one date and emits them, trimmed by getAvailableExtendsTimeSlot, for
     * selection. The trimming depends on vehicleAvailableLiveData and the requested end time
     * already being set. No event is sent when the response has no slot list.
     */
    fun getTimeSlots(resellerId: String, serviceType: String, taskType: String, date: String) {
        disposables +=
            getTimeSlotsUseCase.execute(resellerId, serviceType, taskType, date)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnEvent { data, throwable ->
                    hideLoading()
                }
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        displayErrorEvent.emit(it)
                    },
                    onSuccess = { response ->
                        response.data?.timeSlots?.let { timeSlots ->
                            getAvailableExtendsTimeSlot(timeSlots)
                                .map { SelectControlItemModel.from(it) }
                                .let { navigateToSelectTimeSlotEvent.emit(it) }
                        }
                    }
                )
    }

    // Vehicle Availability
    fun getVehicleAvailable() {
        // Without loaded booking detail this returns at once: no request, no loading indicator and
        // no event.
        val bookingData = bookingDetailLiveData.value ?: return
        disposables +=
            getVehicleAvailableUseCase.execute(bookingData.id)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe {
                    showLoading()
                }
                .doOnEvent { data, throwable ->
                    hideLoading()
                }
                .subscribeBy(
                    onError = { displayErrorEvent.emit(it) },
                    onSuccess = { response ->
                        response.data?.let { model ->
                            vehicleAvailableLiveData.value = VehicleAvailableData(
                                isAvailable = model.isAvailable,
                                availableStartDate = model.availableStartDate,
                                availableEndDate = model.availableEndDate
                            )
                            // An unavailable vehicle produces the localized "unable to extend"
                            // dialog instead of the update event. The availability window is
                            // stored either way.
                            if (!model.isAvailable) {
                                extendsErrorEvent.emit(
                                    getDialogError(
                                        title = rentalBookingLocalizedTextLiveData.value?.unableToExtends ?: "",
                                        message = rentalBookingLocalizedTextLiveData.value?.unAvailableVehicle ?: "",
                                    )
                                )
                            } else {
                                updateVehicleAvailableEvent.emit(Unit)
                            }
                        }
                    }
                )
    }

    fun setExtendsBookingDetailResponse(model: ExtendsBookingDetailResponse) {
        // Uses postValue, so it may be called off the main thread. Observers see the value on a
        // later main-thread pass.
        extendsBookingDetailResponse.postValue(model)
    }

    fun setPayment(payment: PaymentRequest) {
        // Each set method follows one merge rule: copy the existing request with one field
        // replaced, or, if none exists, use a fresh request holding only that field. Earlier
        // fields therefore survive later calls. These writes use value, so they must run on the
        // main thread.
        extendsBookingConfirmRequestLiveData.value =
            ExtendsBookingConfirmRequest(payment = payment).let { model ->
                extendsBookingConfirmRequestLiveData.value?.copy(payment = payment) ?: model
            }
    }

    fun setProductItem(productItem: ExtendsProductItem) {
        extendsBookingConfirmRequestLiveData.value =
            ExtendsBookingConfirmRequest(productItem = productItem).let { model ->
                extendsBookingConfirmRequestLiveData.value?.copy(productItem = productItem) ?: model
            }
    }

    fun setRequestReturnTime(startDate: LocalDateTime, endDate: LocalDateTime) {
        // Start and end are stored as a pair and converted with toFlexibleDateTime. The end later
        // drives slot trimming and both feed per-day extension pricing.
        extendsBookingConfirmRequestLiveData.value =
            ExtendsBookingConfirmRequest(
                startDateTime = startDate.toFlexibleDateTime(),
                endDateTime = endDate.toFlexibleDateTime(),
            ).let { model ->
                extendsBookingConfirmRequestLiveData.value?.copy(
                    startDateTime = model.startDateTime,
                    endDateTime = model.endDateTime
                ) ?: model
            }
    }

    fun setResellerServiceArea(resellerServiceAreaId: String) {
        extendsBookingConfirmRequestLiveData.value =
            ExtendsBookingConfirmRequest(
                resellerServiceAreaId = resellerServiceAreaId,
            ).let { model ->
                extendsBookingConfirmRequestLiveData.value?.copy(resellerServiceAreaId = resellerServiceAreaId) ?: model
            }
    }

    fun setReturnAddress(address: AddressRequest) {
        extendsBookingConfirmRequestLiveData.value =
            ExtendsBookingConfirmRequest(returnAddress = address).let { model ->
                extendsBookingConfirmRequestLiveData.value?.copy(returnAddress = address) ?: model
            }
    }

    /**
     * Prefers the voucher calculation's netTotal, then the pre-extension calculation's netTotal,
     * then 0.0.
     */
    internal fun calculateNetTotal(commonVoucherCode: ValidatedVoucherData?, preExtendBooking: VehicleBookingCalculationResponse?): Double {
        return commonVoucherCode?.orderCalculationV2ResponseBody?.netTotal
            ?: (preExtendBooking?.netTotal ?: 0.0)
    }
}
