/*
 * Holds an editable address for the map screen and sends it as a booking address update. The
 * setters change the single AddressResponse in addressLiveDate and assign it back so observers are
 * notified. updatePickUpAddress builds a request from a passed address, runs it away from the main
 * thread, shows loading around it and reports the outcome through one of four one-shot events.
 * handleError decides which error event fires.
 */
package com.garteren.android.base.presentation.scene.mapAddress

import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.rental.data.model.updateAddressBookingDetail.Address
import com.garteren.android.rental.data.model.updateAddressBookingDetail.UpdateAddressBookingDetailException
import com.garteren.android.rental.data.model.updateAddressBookingDetail.UpdateAddressBookingDetailRequest
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber
import rental.booking.api.AddressBookingUpdater
import event.SingleLiveEvent
import app.util4.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo

class MapAddressViewModel(
    private val updateAddressBookingDetailUseCase: AddressBookingUpdater,
    private val schedulersFacade: Schedulers
) : BaseErrorEventViewModel() {

    /**
     * Starts with an empty AddressResponse, so the setters below act on it; if null were ever
     * assigned, they would leave the value null and do nothing.
     */
    val addressLiveDate: MutableLiveData<AddressResponse> by lazy {
        MutableLiveData(AddressResponse())
    }

    val onDisplayErrorBannerOutOfServiceAreaLiveData: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent()
    }
    val onDisplayErrorDialogUnableToChangeAddressLiveData: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent()
    }
    val onDisplayGeneralErrorDialog: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent()
    }
    val onUpdateAddressSuccessLiveData: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent()
    }

    /**
     * The three booking-state exceptions lead to the unable-to-change dialog, the out-of-area case
     * to a banner, and any other throwable to the general dialog.
     */
    fun handleError(it: Throwable) {
        when (it) {
            UpdateAddressBookingDetailException.INVALID_BOOKING_STATUS,
            UpdateAddressBookingDetailException.INVALID_DELIVER_TYPE,
            UpdateAddressBookingDetailException.EXCEEDED_CUT_OFF_TIME -> {
                onDisplayErrorDialogUnableToChangeAddressLiveData.emit(Unit)
            }
            UpdateAddressBookingDetailException.ADDRESS_OUT_SIDE_SUPPORT_AREA -> {
                onDisplayErrorBannerOutOfServiceAreaLiveData.emit(Unit)
            }
            else -> {
                onDisplayGeneralErrorDialog.emit(Unit)
            }
        }
    }

    fun setFullAddress(fullAddress: String) {
        // apply changes the existing object in place and returns it; assigning that same instance
        // back to value is what makes LiveData notify observers.
        addressLiveDate.value = addressLiveDate.value?.apply {
            this.fullAddress = fullAddress
        }
    }

    fun setLatlng(latlng: LatLng) {
        addressLiveDate.value = addressLiveDate.value?.apply {
            this.latitude = latlng.latitude
            this.longitude = latlng.longitude
        }
    }

    fun setNote(note: String) {
        addressLiveDate.value = addressLiveDate.value?.apply {
            this.addressRemark = note
        }
    }

    fun updatePickUpAddress(
        bookingId: String,
        bookingDetailId: String,
        address: AddressResponse,
        isPickUp: Boolean
    ) {
        // A null address text or remark becomes an empty string; latitude and longitude pass
        // through unchanged.
        val addressRequest = Address(
            address = address.fullAddress ?: "",
            remarkAddress = address.addressRemark ?: "",
            latitude = address.latitude,
            longitude = address.longitude
        )
        // Only one of the two address fields is set, chosen by isPickUp.
        val reqBody = if (isPickUp) {
            UpdateAddressBookingDetailRequest(pickupAddress = addressRequest)
        } else {
            UpdateAddressBookingDetailRequest(returnAddress = addressRequest)
        }
        // The call runs on the io scheduler and delivers results on ui. doFinally hides loading
        // after either completion or error, and addTo ties the subscription to disposables.
        updateAddressBookingDetailUseCase.execute(bookingId, bookingDetailId, reqBody)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    handleError(it)
                },
                onComplete = {
                    onUpdateAddressSuccessLiveData.emit(Unit)
                }
            )
            .addTo(disposables)
    }
}
