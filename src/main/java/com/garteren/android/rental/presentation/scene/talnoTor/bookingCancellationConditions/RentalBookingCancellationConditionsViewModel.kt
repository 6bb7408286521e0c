/*
 * Builds one screen state for a booking-cancellation conditions view by merging many single-value
 * LiveData sources into a MediatorLiveData. Two Rx loaders fetch the refund fee and the booking
 * agreements on the io scheduler and deliver on the ui scheduler, and they write their results
 * into those sources. The screen's setter calls fill in the booking, texts, selected date, return
 * time and flags. Every source change copies the current state with only that field replaced, so
 * the state builds up in whatever order values arrive. The raw refund-fee data is also kept so
 * that setReturnTimeList can look up time slots later, and that call has no effect until the fee
 * has loaded.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.agent.ResellerServiceArea
import com.garteren.android.rental.data.model.bookingCancellationConditions.RentalBookingCancellationRefundFeeResponse
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model.RentalBookingCancellationConditionsLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model.RentalBookingCancellationConditionsState
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RentalBookingCancellationRefundFee
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import app.util4.Schedulers
import rental.booking.api.CancelRefundFeeLoader
import rental.booking.api.RentalBookingAgreementsLoader

/**
 * disposables, showLoading and hideLoading come from BaseErrorEventViewModel. The two loaders'
 * results are delivered on the schedulers' ui scheduler.
 */
class RentalBookingCancellationConditionsViewModel(
    private val rentalBookingCancellationRefundFeeUseCase: CancelRefundFeeLoader,
    private val getRentalBookingAgreementsUseCase: RentalBookingAgreementsLoader,
    private val schedulersFacade: Schedulers
) : BaseErrorEventViewModel() {

    /**
     * The lazy block runs on first read, after construction, so the private sources declared below
     * are already initialized. Every lambda follows one rule: a null value is ignored. Otherwise
     * the current state is copied with one field replaced, or, if no state exists yet, a new state
     * is made with only that field set. Because nulls are skipped, clearing a source leaves its
     * last value in the state. The mediator listens only while it has an active observer, and at
     * that point it receives each source's latest value.
     */
    val rentalBookingCancellationConditionsStateLiveData: MutableLiveData<RentalBookingCancellationConditionsState> by lazy {
        MediatorLiveData<RentalBookingCancellationConditionsState>().apply {

            // For example, if the booking arrives first, the state is built with just the booking.
            // A later agreement then copies it, setting cancellationDocument while keeping the
            // booking.
            addSource(bookingLiveData) { booking ->
                booking?.let {
                    val result =
                        rentalBookingCancellationConditionsStateLiveData.value?.let { _value ->
                            _value.copy(booking = it)
                        } ?: RentalBookingCancellationConditionsState(booking = it)
                    rentalBookingCancellationConditionsStateLiveData.value = result
                }
            }

            addSource(agreementLiveData) { agreement ->
                agreement?.let {
                    val result =
                        rentalBookingCancellationConditionsStateLiveData.value?.let { _value ->
                            _value.copy(cancellationDocument = it)
                        } ?: RentalBookingCancellationConditionsState(cancellationDocument = it)
                    rentalBookingCancellationConditionsStateLiveData.value = result
                }
            }

            addSource(refundFeeLiveData) { fee ->
                fee?.let {
                    val result =
                        rentalBookingCancellationConditionsStateLiveData.value?.let { _value ->
                            _value.copy(refundFee = it)
                        } ?: RentalBookingCancellationConditionsState(refundFee = it)
                    rentalBookingCancellationConditionsStateLiveData.value = result
                }
            }

            addSource(conditionsLocalizedTextLiveData) { localizedText ->
                localizedText?.let {
                    val result =
                        rentalBookingCancellationConditionsStateLiveData.value?.let { _value ->
                            _value.copy(localizedText = it)
                        } ?: RentalBookingCancellationConditionsState(localizedText = it)
                    rentalBookingCancellationConditionsStateLiveData.value = result
                }
            }

            addSource(rentalBookingLocalizedTextLiveData) { rentalBookingLocalizedText ->
                rentalBookingLocalizedText?.let {
                    val result =
                        rentalBookingCancellationConditionsStateLiveData.value?.let { _value ->
                            _value.copy(rentalBookingLocalizedText = it)
                        } ?: RentalBookingCancellationConditionsState(
                            rentalBookingLocalizedText = it
                        )
                    rentalBookingCancellationConditionsStateLiveData.value = result
                }
            }

            addSource(selectedDateLiveData) { date ->
                date?.let {
                    val result =
                        rentalBookingCancellationConditionsStateLiveData.value?.let { _value ->
                            _value.copy(selectedReturnDate = it)
                        } ?: RentalBookingCancellationConditionsState(selectedReturnDate = it)
                    rentalBookingCancellationConditionsStateLiveData.value = result
                }
            }

            addSource(taxInvoiceRequestedLiveData) { taxInvoiceRequested ->
                taxInvoiceRequested?.let {
                    val result =
                        rentalBookingCancellationConditionsStateLiveData.value?.let { _value ->
                            _value.copy(taxInvoiceRequested = it)
                        } ?: RentalBookingCancellationConditionsState(taxInvoiceRequested = it)
                    rentalBookingCancellationConditionsStateLiveData.value = result
                }
            }

            // This range is written only by getRentalBookingRefundFee.
            addSource(returnDateRangeLiveData) { returnDateRange ->
                returnDateRange?.let {
                    val result =
                        rentalBookingCancellationConditionsStateLiveData.value?.let { _value ->
                            _value.copy(rangeAvailabilityDate = it)
                        } ?: RentalBookingCancellationConditionsState(rangeAvailabilityDate = it)
                    rentalBookingCancellationConditionsStateLiveData.value = result
                }
            }

            addSource(selectedReturnTimeLiveData) { selectedReturnTime ->
                selectedReturnTime?.let {
                    val result =
                        rentalBookingCancellationConditionsStateLiveData.value?.let { _value ->
                            _value.copy(selectReturnTime = it)
                        } ?: RentalBookingCancellationConditionsState(selectReturnTime = it)
                    rentalBookingCancellationConditionsStateLiveData.value = result
                }
            }

            addSource(enableReturnTimeLiveData) { enable ->
                enable?.let {
                    val result =
                        rentalBookingCancellationConditionsStateLiveData.value?.let { _value ->
                            _value.copy(isEnableReturnTime = it)
                        } ?: RentalBookingCancellationConditionsState(isEnableReturnTime = it)
                    rentalBookingCancellationConditionsStateLiveData.value = result
                }
            }
        }
    }

    /**
     * Each private source feeds exactly one field of the merged state and is written only through
     * the methods of this class.
     */
    private val bookingLiveData: MutableLiveData<RentalBooking> = MutableLiveData()
    private val agreementLiveData: MutableLiveData<RentalBookingAgreement> = MutableLiveData()
    private val refundFeeLiveData: MutableLiveData<RentalBookingCancellationRefundFee> = MutableLiveData()
    private val conditionsLocalizedTextLiveData: MutableLiveData<RentalBookingCancellationConditionsLocalizedText> =
        MutableLiveData()
    private val rentalBookingLocalizedTextLiveData: MutableLiveData<RentalBookingLocalizedText> =
        MutableLiveData()
    private val selectedDateLiveData: MutableLiveData<LocalDate> = MutableLiveData()
    private val taxInvoiceRequestedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val returnDateRangeLiveData: MutableLiveData<Pair<ZonedDateTime, ZonedDateTime>> =
        MutableLiveData()
    /**
     * Unlike the other sources it is public, so its value can also be read or observed directly,
     * not only through the state.
     */
    val selectedReturnTimeLiveData: MutableLiveData<SelectControlItemModel?> = MutableLiveData()
    private val enableReturnTimeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val enabledNextButtonEvent by lazy { SingleLiveEvent<Boolean>() }
    /**
     * This is not a source of the merged state, so screens observe it on its own.
     */
    val resellerServiceAreaLiveData by lazy { MutableLiveData<ResellerServiceArea?>() }

    /**
     * Filled by setReturnTimeList and kept outside the merged state. It becomes null when the
     * chosen date has no matching availability entry.
     */
    val returnTimeSlotList: MutableLiveData<List<SelectControlItemModel>?> by lazy { MutableLiveData() }

    /**
     * Holds the raw response data so setReturnTimeList can search its availability later. It is
     * set only by a successful fee load whose data is non-null.
     */
    val rentalBookingCancellationRefundFeeResponseLiveData: MutableLiveData<RentalBookingCancellationRefundFeeResponse> by lazy { MutableLiveData() }

    /**
     * Delivery on the ui scheduler keeps the LiveData writes on the main thread, as setValue
     * requires. On error the failure is only logged through Timber, and no source is changed.
     */
    fun getRentalBookingRefundFee(bookingId: String, bookingDetailId: String) {
        // Loading is shown on subscribe and hidden in the success branch or on error. A response whose
        // data is null still hides it but changes no state.
        disposables += rentalBookingCancellationRefundFeeUseCase.execute(bookingId, bookingDetailId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnError { hideLoading() }
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { rentalBookingCancellationRefundFeeResponse ->
                    rentalBookingCancellationRefundFeeResponse.data?.let {
                        // With an active observer, this write rebuilds the state before the range
                        // below is set. Observers can therefore briefly see the new fee with the
                        // previous range.
                        refundFeeLiveData.value =
                            RentalBookingCancellationRefundFee.from(it)
                        rentalBookingCancellationRefundFeeResponseLiveData.value = it
                        // Range spans the first and last available dates
                        val availability = it.availability
                        // Example: availability dates A, B, C give Pair(A, C), and a single entry
                        // A gives Pair(A, A), the same result the else branch would give. First
                        // and last are taken in response order; the list is not sorted here.
                        returnDateRangeLiveData.value = when {
                            // The mediator skips a null range, so an empty or missing availability
                            // list leaves any earlier range in the state.
                            availability.isNullOrEmpty() -> null
                            availability.size == 1 -> Pair(
                                availability.first().date,
                                availability.first().date
                            )
                            else -> Pair(
                                availability.first().date,
                                availability.last().date
                            )
                        }
                    }

                    hideLoading()
                }
            )
    }

    /**
     * doOnEvent hides loading on both success and error. Only the first agreement of type
     * CANCELLATION_POLICY is used. If there is none, or the data is null, the state's cancellation
     * document keeps its previous value.
     */
    fun getAgreementDocument(bookingId: String) {
        disposables += getRentalBookingAgreementsUseCase.execute(bookingId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = Timber::e,
                onSuccess = {
                    it.data?.bookingAgreements?.find { agreement ->
                        agreement.type == RentalBookingAgreementType.CANCELLATION_POLICY
                    }?.let { agreement ->
                        agreementLiveData.value = agreement
                    }
                }
            )
    }

    /**
     * Sets only the booking source, without touching the texts, date or flag that
     * setConditionsStateData also writes.
     */
    fun setBooking(booking: RentalBooking) {
        bookingLiveData.value = booking
    }

    /**
     * Each assignment below goes through setValue, so with an active observer the mediator
     * rebuilds the state once per line, in this order. booking and selectedDate default to null,
     * which the mediator ignores. Omitting them therefore keeps what the state held rather than
     * clearing it.
     */
    fun setConditionsStateData(
        booking: RentalBooking? = null,
        localizedText: RentalBookingCancellationConditionsLocalizedText,
        rentalBookingLocalizedText: RentalBookingLocalizedText,
        taxInvoiceRequested: Boolean,
        selectedDate: LocalDate? = null
    ) {
        bookingLiveData.value = booking
        conditionsLocalizedTextLiveData.value = localizedText
        rentalBookingLocalizedTextLiveData.value = rentalBookingLocalizedText
        selectedDateLiveData.value = selectedDate
        taxInvoiceRequestedLiveData.value = taxInvoiceRequested
    }

    /**
     * Feeds the state's isEnableReturnTime field.
     */
    fun setIsEnableReturnTime(isEnable: Boolean) {
        enableReturnTimeLiveData.value = isEnable
    }

    fun setResellerServiceArea(resellerServiceAreaResponse: ResellerServiceArea) {
        resellerServiceAreaLiveData.value = resellerServiceAreaResponse
    }

    /**
     * Does nothing until a refund-fee response has been stored. Each availability date is
     * converted to a LocalDate in its own zone before it is compared. If no entry matches, the
     * slot list is set to null rather than left unchanged.
     */
    fun setReturnTimeList(selectedDate: LocalDate) {
        rentalBookingCancellationRefundFeeResponseLiveData.value?.let {
            returnTimeSlotList.value =
                it.availability?.find { availabilityResponse -> availabilityResponse.date.toLocalDate() == selectedDate }?.selectControlItemModelList
        }
    }

    /**
     * null is accepted here, but the mediator skips it, so the state keeps its previous
     * selectedReturnDate.
     */
    fun setSelectedDate(selectedDate: LocalDate?) {
        selectedDateLiveData.value = selectedDate
    }

    /**
     * A null reaches direct observers of selectedReturnTimeLiveData, but the merged state keeps
     * its previous selectReturnTime.
     */
    fun setSelectedReturnTime(selectControlItemModel: SelectControlItemModel?) {
        selectedReturnTimeLiveData.value = selectControlItemModel
    }
}
