/*
 * Gathers a booking, two sets of localized texts and checkbox flags into one screen state, and
 * uses that state to send a cancellation confirmation through either the regular confirmer or the
 * arriving-soon extension confirmer. Setters write into private MutableLiveData sources, and the
 * lazy MediatorLiveData copies each new value into the current state. Both confirm methods read
 * the state's current value, so they do nothing until it has been built. Results leave as one-shot
 * events: success navigation, a general error, or an unavailable date/time notice.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import com.garteren.android.rental.data.model.bookingCancellationConfirm.RentalBookingCancellationConfirmRequest
import com.garteren.android.rental.data.model.bookingCancellationConfirm.RentalBookingCancellationConfirmReturnAddress
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller.model.BookingCancellationConfirmationData
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RentalBookingCancellationConfirmLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RentalBookingCancellationConfirmState
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RequestExtendsTaxInvoice
import rental.codes.ApiFailure
import rental.booking.api.ArrivingSoonCancellationConfirmer
import rental.booking.api.BookingCancellationConfirmer
import event.SingleLiveEvent
import app.util4.Schedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
/**
 * Both use cases return reactive sources that are subscribed on the io scheduler and observed on
 * the ui scheduler, so LiveData writes in the callbacks run on the ui scheduler.
 */
class RentalBookingCancellationConfirmViewModel(
    private val rentalBookingCancellationConfirmUseCase: BookingCancellationConfirmer,
    private val rentalBookingExtendsArrivingSoonCancellationConfirmUseCase: ArrivingSoonCancellationConfirmer,
    private val schedulersFacade: Schedulers
) : BaseErrorEventViewModel() {

    private val rentalBookingData = MutableLiveData<BookingCancellationConfirmationData>()
    private val rentalBookingCancellationConfirmLocalizedTextLiveData = MutableLiveData<RentalBookingCancellationConfirmLocalizedText>()
    private val rentalBookingLocalizedTextLiveData = MutableLiveData<RentalBookingLocalizedText>()
    private val isCheckedLiveData = MutableLiveData<Boolean>()
    /**
     * Feeds isLoadRefundFee in the merged state.
     */
    private val isExtendsCheckedLiveData = MutableLiveData<Boolean>()
    /**
     * Exposed through getNavigateToSuccessPageEvent and emitted by both confirm paths after a
     * successful call.
     */
    private val navigateToSuccessPageEvent = SingleLiveEvent<Unit>()
    /**
     * Lazy, so the event object is created on first access by either an observer or an error emit.
     */
    val errorLiveData by lazy { SingleLiveEvent<Throwable>() }
    /**
     * Only the regular cancellation path emits this, and only for ApiFailure.UnknownFailure.
     */
    val onShowErrorUnavailableDateTimeLiveData by lazy { SingleLiveEvent<Unit>()  }

    fun setRentalBooking(rentalBooking: BookingCancellationConfirmationData) {
        rentalBookingData.value = rentalBooking
    }

    fun setRentalBookingCancellationConfirmLocalizedText(rentalBookingCancellationConfirmLocalizedText: RentalBookingCancellationConfirmLocalizedText) {
        rentalBookingCancellationConfirmLocalizedTextLiveData.value = rentalBookingCancellationConfirmLocalizedText
    }

    fun setRentalBookingLocalizedText(rentalBookingLocalizedText: RentalBookingLocalizedText) {
        rentalBookingLocalizedTextLiveData.value = rentalBookingLocalizedText
    }

    /**
     * The tax invoice body may be null and is passed unchanged as creditNoteRequest.
     */
    fun bookingCancellationConfirm(requestTaxInvoiceBody: RequestTaxInvoiceBody?) {
        // Reading the mediator's value gives null unless it has been observed while the sources
        // were set, because a MediatorLiveData listens to its sources only while it has an active
        // observer.
        rentalBookingCancellationConfirmStateLiveData.value?.let { bookingCancellationConfirmState ->
            val bookingId = bookingCancellationConfirmState.cancellationData.booking.bookingId
            // The booking's bookingId and id are sent as separate arguments to the use case.
            val requestId = bookingCancellationConfirmState.cancellationData.booking.id
            // With no return task, the address and remark become empty strings and the latitude
            // and longitude stay null.
            val returnLocation = bookingCancellationConfirmState.cancellationData.booking.returnTask
            val request = RentalBookingCancellationConfirmRequest(
                bookingCancellationConfirmState.cancellationData.cancellationDate,
                RentalBookingCancellationConfirmReturnAddress(
                    returnLocation?.address ?: "",
                    returnLocation?.latitude,
                    returnLocation?.longitude,
                    returnLocation?.remarkAddress ?: ""
                ),
                creditNoteRequest = requestTaxInvoiceBody
            )

            // Loading is shown on subscribe and hidden by doOnEvent on either success or error.
            // Adding the subscription to disposables ties its lifetime to the view model's
            // disposables.
            disposables += rentalBookingCancellationConfirmUseCase
                .execute(bookingId, requestId, request)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = {
                        if (it is ApiFailure.UnknownFailure) {
                            // An UnknownFailure is shown as an unavailable date/time notice
                            // instead of a general error.
                            onShowErrorUnavailableDateTimeLiveData.emit(Unit)
                        } else {
                            errorLiveData.emit(it)
                        }
                              },
                    onSuccess = {
                        navigateToSuccessPageEvent.emit(Unit)
                    }
                )
        }
    }

    /**
     * Unlike the regular path, this sends no return address or cancellation date, only the ids and
     * the extension tax invoice request.
     */
    fun bookingExtendsArrivingSoonCancellationConfirm(requestExtendsTaxInvoice: RequestExtendsTaxInvoice) {
        rentalBookingCancellationConfirmStateLiveData.value?.let { bookingCancellationConfirmState ->
            val bookingId = bookingCancellationConfirmState.cancellationData.booking.bookingId
            val requestId = bookingCancellationConfirmState.cancellationData.booking.id

            // Every failure here goes to errorLiveData, with no special case for UnknownFailure.
            disposables += rentalBookingExtendsArrivingSoonCancellationConfirmUseCase
                .execute(bookingId, requestId, requestExtendsTaxInvoice)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = { errorLiveData.emit(it) },
                    onSuccess = { navigateToSuccessPageEvent.emit(Unit) }
                )
        }
    }

    fun setIsChecked(isChecked: Boolean) {
        // The mediator copies this into isChecked on the state.
        isCheckedLiveData.value = isChecked
    }

    fun getNavigateToSuccessPageEvent() = navigateToSuccessPageEvent

    // Merges every input into one screen state, starting from defaults when none exists yet.
    val rentalBookingCancellationConfirmStateLiveData by lazy {
        // Each source ignores null values. If no state exists yet, a new one is built with only
        // that field set and defaults for the rest. Otherwise the current state is copied with
        // that one field replaced. For example, if the localized text arrives first, the state is
        // created holding only that text. When the booking arrives later, a copy keeps the text
        // and adds the booking as cancellationData.
        MediatorLiveData<RentalBookingCancellationConfirmState>().apply {
            addSource(rentalBookingData) { booking ->
                booking?.also {
                    value = (value?.copy(
                        cancellationData = booking
                    ) ?: RentalBookingCancellationConfirmState(booking))
                }
            }

            addSource(rentalBookingLocalizedTextLiveData) { text ->
                text?.also {
                    value = (value?.copy(
                        rentalBookingLocalizedText = text
                    ) ?: RentalBookingCancellationConfirmState(
                        rentalBookingLocalizedText = text))
                }
            }

            addSource(rentalBookingCancellationConfirmLocalizedTextLiveData) { text ->
                text?.also {
                    value = (value?.copy(
                        rentalBookingCancellationConfirmLocalizedText = text
                    ) ?: RentalBookingCancellationConfirmState(rentalBookingCancellationConfirmLocalizedText = text))
                }
            }

            addSource(isCheckedLiveData) { isChecked ->
                isChecked?.also {
                    value = (value?.copy(
                        isChecked = it
                    ) ?: RentalBookingCancellationConfirmState(isChecked = it))
                }
            }

            addSource(isExtendsCheckedLiveData) { isExtendsChecked ->
                isExtendsChecked?.also {
                    // The extension checkbox value is stored as isLoadRefundFee, not as a field
                    // named for the checkbox.
                    value = (value?.copy(
                        isLoadRefundFee = it
                    ) ?: RentalBookingCancellationConfirmState(isLoadRefundFee = it))
                }
            }
        }
    }
}
