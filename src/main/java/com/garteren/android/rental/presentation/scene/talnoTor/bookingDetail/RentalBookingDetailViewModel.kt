/*
 * Loads one booking's details off the main thread and spreads the response across several LiveData
 * holders, which a MediatorLiveData folds into one screen state. getBookingDetail maps the
 * response into a current booking plus a history list and emits the pair once as an event. It then
 * pushes the booking, history, protection policy and pickup and return tasks into their holders,
 * and each write changes only its own field of the combined state. Agreements are kept as a plain
 * list for lookup by type, and updatePickupAddress acts only once that combined state already has
 * a value.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.util4.DeviceUtils
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.rental.data.model.bookingDetail.GetBookingDetailResponse
import com.garteren.android.rental.data.model.bookingDetail.ProtectionPolicyResponse
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.data.model.bookings.RentalTask
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.model.RentalBookingDetailState
import event.SingleLiveEvent
import rental.booking.api.BookingDetailLoader
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
class RentalBookingDetailViewModel(
    private val getBookingDetailUseCase: BookingDetailLoader,
    private val schedulersFacade: Schedulers,
    private val toolUtil: DeviceUtils,
) : BaseErrorEventViewModel() {

    /**
     * Replaced as a whole on each successful load, even when the details list is empty; until then
     * it is empty, so lookups return null.
     */
    var agreements: List<RentalBookingAgreement> = listOf()

    fun getBookingAgreement(type: RentalBookingAgreementType): RentalBookingAgreement? {
        // Returns the first agreement with a matching type, so duplicates after the first are
        // never returned; null when none match.
        return agreements.find { it.type == type }
    }

    val bookingDetail by lazy { SingleLiveEvent<Pair<RentalBooking, List<RentalBooking>>>() }
    /**
     * Emitted with no payload when the load fails; a response with null data does not trigger it.
     */
    val displayGeneralErrorEvent by lazy { SingleLiveEvent<Unit>() }

    val getBookingDetailResponseLiveData = MutableLiveData<GetBookingDetailResponse>()

    val pickUpTaskLiveData by lazy { MutableLiveData<RentalTask?>() }
    val returnTaskLiveData by lazy { MutableLiveData<RentalTask?>() }


    val rentalBookingLocalizedTextLiveData by lazy { MutableLiveData<RentalBookingLocalizedText?>() }
    /**
     * Starts false so that the first toggle has a defined value to flip.
     */
    val isExpandLiveData by lazy { MutableLiveData(false) }


    /**
     * Fed only by getBookingDetail, so these parts of the state change only after a load.
     */
    private val rentalBookingLiveDate by lazy { MutableLiveData<RentalBooking>() }
    private val bookingHistoryLiveData by lazy { MutableLiveData<List<RentalBooking>>() }
    private val protectionPolicyLiveData by lazy { MutableLiveData<ProtectionPolicyResponse?>() }


    fun setExpandViewAll() {
        // Each call inverts the flag, so false becomes true and a second call makes it false
        // again; a null value would stay null.
        isExpandLiveData.value = isExpandLiveData.value?.not()
    }


    fun setRentalBookingLocalizedText(lsText: RentalBookingLocalizedText) {
        rentalBookingLocalizedTextLiveData.value = lsText
    }


    // Each source updates its own part of the combined screen state.
    val rentalBookingDetailState by lazy {
        // Each source copies the current state with only its own field replaced, or builds a fresh
        // state if none exists yet. For example, a booking arriving first gives a state with just
        // the booking, and history arriving next adds to that copy. Null values are skipped, so
        // the previous field stays, and sources are forwarded only while the mediator has active
        // observers.
        MediatorLiveData<RentalBookingDetailState>().also { mdl ->
            mdl.addSource(rentalBookingLiveDate) { booking ->
                booking?.let {
                    mdl.value = mdl.value?.copy(booking = it)
                        ?: RentalBookingDetailState(booking = it)
                }
            }
            mdl.addSource(bookingHistoryLiveData) {
                it?.let {
                    mdl.value = mdl.value?.copy(bookingHistory = it)
                        ?: RentalBookingDetailState(bookingHistory = it)
                }
            }
            mdl.addSource(protectionPolicyLiveData) {
                it?.let {
                    mdl.value = mdl.value?.copy(protectionPolicy = it)
                        ?: RentalBookingDetailState(protectionPolicy = it)
                }
            }
            mdl.addSource(pickUpTaskLiveData) {
                it?.let {
                    mdl.value = mdl.value?.copy(pickUpAddress = it)
                        ?: RentalBookingDetailState(pickUpAddress = it)
                }
            }
            mdl.addSource(returnTaskLiveData) {
                it?.let {
                    mdl.value = mdl.value?.copy(returnAddress = it)
                        ?: RentalBookingDetailState(returnAddress = it)
                }
            }
            mdl.addSource(rentalBookingLocalizedTextLiveData) {
                it?.let {
                    mdl.value = mdl.value?.copy(localizedText = it)
                        ?: RentalBookingDetailState(localizedText = it)
                }
            }
            mdl.addSource(isExpandLiveData) {
                it?.let {
                    mdl.value = mdl.value?.copy(isExpanded = it)
                        ?: RentalBookingDetailState(isExpanded = it)
                }
            }
        }
    }

    fun updatePickupAddress(address: AddressResponse) {
        // If no coordinates come back, the whole update is skipped and the state is left
        // unchanged.
        val latLng = toolUtil.getLatLng(address.latitude, address.longitude)
        if (latLng != null) {
            rentalBookingDetailState.value?.let { rsd ->
                val pickupTask = rsd.pickUpAddress.copy().also {
                    it.address = address.fullAddress ?: ""
                    it.remarkAddress = address.addressRemark ?: ""
                    it.latitude = latLng.latitude
                    it.longitude = latLng.longitude
                }
                // Writing here flows back through the mediator into pickUpAddress.
                pickUpTaskLiveData.value = pickupTask
            }
        }

    }

    /**
     * The loading indicator is shown on subscribe and hidden on either success or error. The
     * subscription is added to disposables.
     */
    fun getBookingDetail(bookingId: String) {
        disposables += getBookingDetailUseCase.execute(bookingId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onError = {
                displayGeneralErrorEvent.emit(Unit)
            }, onSuccess = {

                it.data?.let { resp ->
                    getBookingDetailResponseLiveData.value = resp

                    agreements = resp.agreements

                    // With no details, only the raw response and the agreements are updated.
                    if (resp.bookingDetails.isNotEmpty()) {
                        val rentalBooking: RentalBooking = resp.mapToRentalBooking()

                        // Every history entry takes the top-level booking id as its booking id
                        // (its own mapping gives none) and keeps its own detail id.
                        val history = resp.bookingDetails.map {
                            it.mapToRentalBooking().copy(
                                bookingId = resp.id,
                            )
                        }


                        // The event fires before the state holders are written.
                        bookingDetail.emit(Pair(rentalBooking, history))
                        rentalBookingLiveDate.value = rentalBooking
                        bookingHistoryLiveData.value = history
                        protectionPolicyLiveData.value = resp.protectionPolicy

                        // Either task may be null, and the mediator then keeps the previous
                        // address.
                        pickUpTaskLiveData.value = rentalBooking.pickupTask
                        returnTaskLiveData.value = rentalBooking.returnTask
                    }
                }
            })
    }
}
