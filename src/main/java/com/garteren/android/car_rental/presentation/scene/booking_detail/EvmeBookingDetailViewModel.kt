/*
 * Backs the booking detail screen: each public request method runs one RxJava call through a use
 * case on the io scheduler, delivers on the ui scheduler, shows loading on subscribe and hides it
 * on success or failure. Results reach the screen through lazily created event holders and a
 * LiveData for foreigner status, and every subscription is added to the inherited disposables. Two
 * pieces of state link calls: extendBookingId, written by a successful availability check and read
 * by refreshBooking, and the previous booking and voucher cache that lets repeated page-view
 * logging skip a voucher fetch.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.CarExtendAvailabilityResponse
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.data.model.VoucherData
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.data.model.booking_update_address.BookingUpdateAddressBody
import com.garteren.android.car_rental.data.model.booking_update_address_response.BookingUpdateAddressReponse
import app.bookingdetail.BookingRefreshErrorForwarder
import app.bookingdetail.HideLoadingConsumer
import app.bookingdetail.ShowLoadingConsumer
import app.bookingdetail.SubscriptionResponseMapper
import app.analytics2.AnalyticsTracker
import app.rental.remote.GetBookingDetailsUseCase
import app.rental.remote.GetExtendCarAvailabilityUseCase
import app.rental.remote.GetForeignerStatusUseCase
import app.rental.remote.GetVoucherByIdUseCase
import app.rental.remote.UpdatePickupAddressUseCase
import app.util4.Schedulers
import app.util4.UserPreferences
import timber.log.Timber
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * User id and stored voucher code come from the UserPreferences dependency, and every network
 * request goes through one of the injected use cases.
 */
class EvmeBookingDetailViewModel(
    private val schedulersFacade: Schedulers,
    private val updateAddBookingUseCase : UpdatePickupAddressUseCase,
    private val getBookingDetail : GetBookingDetailsUseCase,
    private val getExtendCarAvailabilityUseCase : GetExtendCarAvailabilityUseCase,
    private val getVoucherByIdUseCase : GetVoucherByIdUseCase,
    private val getForeignerUseCase : GetForeignerStatusUseCase,
    private val identityUtil: UserPreferences,
    private val analyticManager : AnalyticsTracker,
    ) : BaseErrorEventViewModel() {

    /**
     * Each holder is a Lazy, so the event object is created on the first read of its public getter
     * and that same instance is returned afterwards.
     */
    private val updateAddressEventHolder = lazy { SingleLiveEvent<BookingUpdateAddressReponse>() }
    val updateAddressEvent get() = updateAddressEventHolder.value

    private val bookingDetailDataEventHolder = lazy { SingleLiveEvent<SubscriptionGroup>() }
    val bookingDetailDataEvent get() = bookingDetailDataEventHolder.value

    private val carExtendAvailabilityEventHolder = lazy { SingleLiveEvent<CarExtendAvailabilityResponse>() }
    val carExtendAvailabilityEvent get() = carExtendAvailabilityEventHolder.value

    private val updateAddressErrorEventHolder = lazy { SingleLiveEvent<String>() }
    val updateAddressErrorEvent get() = updateAddressErrorEventHolder.value

    private val returnAddressEventHolder = lazy { SingleLiveEvent<AddressResponse>() }
    val returnAddressEvent get() = returnAddressEventHolder.value

    private val updateTimeEventHolder = lazy { SingleLiveEvent<Unit>() }
    val updateTimeEvent get() = updateTimeEventHolder.value

    /**
     * Set only after an extend-availability response that carries data; refreshBooking reads it as
     * the booking id, so it keeps its initial value until such a response arrives.
     */
    var extendBookingId = ""

    private val isForeignerHolder = lazy { MutableLiveData<Boolean>() }
    val isForeignerLiveData get() = isForeignerHolder.value

    fun setReturnAddressEvent(returnAddress: AddressResponse) {
        returnAddressEvent.emit(returnAddress)
    }

    var returnAddress: AddressResponse? = null

    /**
     * Last voucher and booking id logged after a fetch; written only in the success branch of
     * logPageViewedAfterGettingVoucherData.
     */
    var previousVoucherData: VoucherData? = null
    var previousBookingId = ""

    fun updateAddress(
        bookingId: String,
        bookingDetailId: String,
        bookingUpdateAddressBody: BookingUpdateAddressBody,
    ) {
        // A failure emits its message, or an empty string when the throwable has none; a success
        // whose data is null emits nothing.
        disposables += updateAddBookingUseCase.execute(bookingId, bookingDetailId, bookingUpdateAddressBody)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { event: Throwable? ->
                    updateAddressErrorEvent.emit(event?.message ?: "")
                },
                onSuccess = { event: BaseResponse<BookingUpdateAddressReponse> ->
                    event.data?.let {
                        updateAddressEvent.emit(it)
                    }
                }
            )
    }

    /**
     * Reloads the booking whose id getCarAvailabilityForExtend stored, for the signed-in user;
     * loading, errors and turning the response into events are handed to helper objects built with
     * this view model and Timber.
     */
    fun refreshBooking() {
        val userId = identityUtil.userId
        val subscriptionId = extendBookingId
        disposables += getBookingDetail.execute(
            bookingId = subscriptionId,
            userId = userId,
        )
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe(ShowLoadingConsumer(this))
            .doOnEvent(HideLoadingConsumer(this))
            .subscribeBy(
                onError = BookingRefreshErrorForwarder(Timber.Forest),
                onSuccess = SubscriptionResponseMapper(this)
            )
    }

    fun getCarAvailabilityForExtend(subscriptionId: String) {
        disposables += getExtendCarAvailabilityUseCase.execute(
            subscriptionId,
            identityUtil.voucherCode?.code
        )
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { event: Throwable? ->
                    showError()
                },
                onSuccess = { event: BaseResponse<CarExtendAvailabilityResponse> ->
                    event.data?.let {
                        // The id is stored before emitting, so an observer that calls
                        // refreshBooking in response to the event already sees the new
                        // subscription.
                        extendBookingId = subscriptionId
                        carExtendAvailabilityEvent.emit(it)
                    }
                }
            )
    }

    fun getForeigner() {
        // Errors are only logged; on success the flag is assigned straight to the LiveData value,
        // which LiveData allows only on the main thread, so this relies on the ui scheduler.
        disposables += getForeignerUseCase.execute(
            identityUtil.userId
        )
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { event: Boolean ->
                    isForeignerLiveData.value = event
                }
            )
    }

    fun setUpdateTimeEvent() {
        updateTimeEvent.emit(Unit)
    }

    /**
     * A first call always fetches, because voucherId is a non-null String and can never equal the
     * id of a null cache.
     */
    fun logPageViewedAfterGettingVoucherData(
        subscriptionsItem: SubscriptionsItem,
        voucherId: String,
        isCurrent: Boolean,
        isV3: String,
        lowercase: String,
    ) {

        // Same booking and voucher as last time: log with the cached voucher instead of fetching it again
        val shouldProceed = subscriptionsItem.id == previousBookingId && voucherId == previousVoucherData?.id


        val voucherCodeFromPreviousVoucherData = previousVoucherData?.code ?: ""
        // isV3 is non-null, so this picks isV3 when isCurrent is true and lowercase otherwise; for
        // example isCurrent = false with lowercase = "x" logs "x".
        val availabilityToLog = (if (isCurrent) isV3 else null) ?: lowercase

        if (shouldProceed) {

            analyticManager.logMyBookingDetailPageViewed(
                subscriptionsItem,
                voucherCodeFromPreviousVoucherData,
                availabilityToLog
            )

            return
        }

        // A fetch failure shows the generic error, and a success with null data logs nothing and
        // leaves the cache unchanged, so the next call fetches again.
        disposables += getVoucherByIdUseCase.execute(voucherId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    showError()
                },
                onSuccess = {
                    val availabilityToLog = (if (isCurrent) isV3 else null) ?: lowercase
                    val voucherResponse = it.data
                    if (voucherResponse != null) {
                        val voucherCode = voucherResponse.voucher.code

                        analyticManager.logMyBookingDetailPageViewed(
                            subscriptionsItem,
                            voucherCode,
                            availabilityToLog
                        )

                        // The cache is updated only after logging, so a later call with the same
                        // booking and voucher ids takes the early return above.
                        previousBookingId = subscriptionsItem.id
                        previousVoucherData = voucherResponse.voucher
                    }
                }
            )
    }


}
