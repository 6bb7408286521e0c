/*
 * Holds the address-update screen's full address, note and coordinate, each in its own LiveData,
 * and merges the address and note into one bottom-sheet state. setData seeds these from a saved
 * address. getAddressDetail fills in the address by reverse-geocoding the coordinate.
 * updateAddressApi sends all three values to the profile use case, then on success writes them to
 * preferences and emits an event. identityUtil has no initializer, so it must be assigned before
 * geocoding or saving.
 */
package com.garteren.android.base.presentation.scene.profile.updateAddress

import android.content.Context
import android.location.Address
import android.location.Geocoder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garteren.android.base.common.application.BaseViewModel
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.presentation.model.ProfileAddressModel
import com.garteren.android.base.presentation.model.UserProfileModel
import com.google.android.gms.maps.model.LatLng

import app.datetime.getLocal

import event.Event

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.IOException

import event.SingleLiveEvent

import timber.log.Timber

import app.usecase.UpdateUserProfileUseCase

import app.util4.Schedulers
import app.util4.UserPreferences

class UpdateAddressViewModel(
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val schedulersFacade: Schedulers,
    private val dispatcherIO: CoroutineDispatcher,
    ) : BaseViewModel() {

    /**
     * Reading this before it is assigned throws. Inside getAddressDetail, that throw is swallowed
     * by the outer catch.
     */
    lateinit var identityUtil: UserPreferences

    val generalErrorLiveData = MutableLiveData<Event<String>>()
    val displayGeneralError: LiveData<Event<String>>
        get() = generalErrorLiveData

    val updateProfileEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    val fullAddressLiveData = MutableLiveData<String?>()
    val addressRemarkLiveData = MutableLiveData<String?>()
    val currentLatLngLiveData = MutableLiveData<LatLng?>()

    /**
     * Null values from either source are ignored, so each field keeps its last value. The first
     * non-null value creates a state holding only that field, and later values copy it. Example:
     * address "A", then note "N", gives a state with address "A" and note "N".
     */
    val bottomSheetStateLiveData: MediatorLiveData<UpdateAddressBottomeSheetState> by lazy {
        MediatorLiveData<UpdateAddressBottomeSheetState>().apply {
            addSource(fullAddressLiveData) { currentFullAddress ->
                currentFullAddress?.let {
                    val old = value
                    value = old?.copy(currentFullAddress = it) ?: UpdateAddressBottomeSheetState(currentFullAddress = it)
                }
            }
            addSource(addressRemarkLiveData) { currentNote ->
                currentNote?.let {
                    val old = value
                    value = old?.copy(currentNote = it) ?: UpdateAddressBottomeSheetState(currentNote = it)
                }
            }
        }
    }

    // Reverse-geocodes the coordinates on the IO dispatcher.
    private suspend fun getAddress(geocoder: Geocoder, latitude: Double, longitude: Double): Address? =
        withContext(dispatcherIO) {
            // At most one result is requested, and a null or empty list yields null.
            geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
        }

    /**
     * This does nothing until a coordinate is set. The outer try covers building the Geocoder and
     * launching. An I/O failure while geocoding is caught inside the coroutine.
     */
    fun getAddressDetail(context: Context) {
        try {
            currentLatLngLiveData.value?.let {
                // The locale comes from getLocal applied to the stored language code.
                val geocoder = Geocoder(context, getLocal(identityUtil.languageCode))

                viewModelScope.launch {
                    val addresses = try {
                        getAddress(geocoder, it.latitude, it.longitude)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    }
                    // A null here, from no result or an I/O failure, clears fullAddressLiveData.
                    // The bottom-sheet state still keeps its previous address, because the
                    // mediator skips nulls.
                    fullAddressLiveData.value = addresses?.getAddressLine(0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the current values unchanged, so any of them may be null. Latitude and longitude are
     * both null when no coordinate is set.
     */
    fun getSelectedAddress(): AddressResponse {
        val address = fullAddressLiveData.value
        val note = addressRemarkLiveData.value
        val latLng = currentLatLngLiveData.value
        val lat = latLng?.latitude
        val lng = latLng?.longitude

        return AddressResponse(note, address,lat,lng)
    }

    fun setCurrentNote(note:String) {
        addressRemarkLiveData.value = note
    }

    fun setData(address:AddressResponse) {
        fullAddressLiveData.value = address.fullAddress
        addressRemarkLiveData.value = address.addressRemark

        val lat = address.latitude
        val lng = address.longitude

        // A partial coordinate leaves any earlier coordinate in place instead of clearing it.
        if (lat != null && lng != null) {

            currentLatLngLiveData.value = LatLng(lat,lng)

        }
    }

    /**
     * lastLatLng is used only when no current coordinate exists, and the request and the stored
     * profile fall back to it the same way. Failures are only logged; no error event is posted.
     */
    fun updateAddressApi(lastLatLng: LatLng) {
        disposables += updateUserProfileUseCase.execute(
            UserProfileModel(
                address = ProfileAddressModel(
                    fullAddress = fullAddressLiveData.value,
                    remark = addressRemarkLiveData.value,
                    lat = currentLatLngLiveData.value?.latitude ?: lastLatLng.latitude ,
                    lng = currentLatLngLiveData.value?.longitude ?: lastLatLng.longitude
                )
            )
        ).subscribeOn( schedulersFacade.io )
            .observeOn( schedulersFacade.ui )
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    if (it.data != null) {

                        // A null address is stored here as an empty string, while addressProfile
                        // below keeps it as null.
                        identityUtil.setFullAddress(fullAddressLiveData.value ?: "")

                        identityUtil.addressProfile = AddressResponse(
                            addressRemark = addressRemarkLiveData.value,
                            fullAddress = fullAddressLiveData.value,
                            latitude = currentLatLngLiveData.value?.latitude ?: lastLatLng.latitude,
                            longitude = currentLatLngLiveData.value?.longitude ?: lastLatLng.longitude
                        )

                        // Emitted last, after both preference writes.
                        updateProfileEvent.emit(true)
                    }
                }
            )
    }
}
