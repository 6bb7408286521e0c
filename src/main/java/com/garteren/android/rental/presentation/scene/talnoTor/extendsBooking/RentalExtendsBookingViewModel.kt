package com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.util4.Schedulers
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.bookingExtendDetail.ExtendsBookingDetailRequest
import com.garteren.android.rental.data.model.bookingExtendDetail.ExtendsBookingDetailResponse
import com.garteren.android.rental.data.model.sellingProductDetail.ModelProductResponse
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.model.RentalExtendsBookingState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleInfoModel
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContentUtil
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel
import com.google.gson.Gson
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import rental.booking.api.BookingExtendDetailLoader
import rental.codes.VehicleAttribute

class RentalExtendsBookingViewModel(
    identityUtil: UserPreferences,
    private val schedulersFacade: Schedulers,
    private val getBookingExtendDetailUseCase: BookingExtendDetailLoader,
    private val gson: Gson
) : BaseErrorEventViewModel() {
    /**
     * Holds the latest booking-extension detail, which feeds the combined state directly; it is
     * written only from a successful load with non-null data.
     */
    private val extendsBookingDetailResponse = MutableLiveData<ExtendsBookingDetailResponse>()
    private val sellingProductResponse = MutableLiveData<SellingProductResponse>()
    /**
     * Recomputed from each selling product written to sellingProductResponse, but only while
     * something observes it, which the mediator does once it is active.
     */
    private val vehicleInfo: LiveData<VehicleInfoModel> = sellingProductResponse.map {
        VehicleInfoModel.from(it)
    }
    /**
     * Derived from the same selling product as vehicleInfo, so the two update together whenever a
     * new offering vehicle is loaded.
     */
    private val imageUrls: LiveData<List<String>> = sellingProductResponse.map {
        getVehicleImageUrl(it)
    }

    private val protectionModel = MutableLiveData<VehicleProtectionModel>()
    /**
     * Declared nullable, but setViewModelData never writes null, so a value set earlier is kept.
     */
    private val localizedVehicleString = MutableLiveData<LocalizedVehicleStringState?>()
    private val selectedReturnTimeSlot = MutableLiveData<SelectControlItemModel>()

    val displayGeneralErrorEvent: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent()
    }

    /**
     * Built on first access and merges six sources into one state; it receives source updates only
     * while it has active observers.
     */
    val rentalBookingExtendsStateLiveData by lazy {
        MediatorLiveData<RentalExtendsBookingState>().apply {
            addSource(vehicleInfo) {
                if (it != null) {
                    // The first non-null value from any source creates a state holding just that
                    // field, and later values copy it, so earlier fields are kept. For example, if
                    // the localized string arrives first, the state holds only lsVehicleString;
                    // when vehicleInfo then arrives, the copy keeps lsVehicleString and adds
                    // vehicleInfo.
                    value = value?.copy(vehicleInfo = it) ?: RentalExtendsBookingState(vehicleInfo = it)
                }
            }
            addSource(localizedVehicleString) {
                if (it != null) {
                    value = value?.copy(lsVehicleString = it) ?: RentalExtendsBookingState(
                        lsVehicleString = it
                    )
                }
            }
            addSource(imageUrls) {
                if (it != null) {
                    value = value?.copy(imagesInterior = it) ?: RentalExtendsBookingState(imagesInterior = it)
                }
            }
            addSource(extendsBookingDetailResponse) {
                if (it != null) {
                    value = value?.copy(extendsBookingDetail = it)
                        ?: RentalExtendsBookingState(extendsBookingDetail = it)
                }
            }
            addSource(selectedReturnTimeSlot) {
                if (it != null) {
                    value = value?.copy(returnTimeSlot = it) ?: RentalExtendsBookingState(
                        returnTimeSlot = it
                    )
                }
            }
            addSource(protectionModel) {
                if (it != null) {
                    value = value?.copy(vehicleProtection = it)
                        ?: RentalExtendsBookingState(vehicleProtection = it)
                }
            }
        }
    }

    fun getExtendBookingDetail(bookingId: String, request: ExtendsBookingDetailRequest) {
        // The load runs on the io scheduler and results are handled on the ui scheduler, so the
        // LiveData writes below use value rather than postValue; the subscription is added to
        // disposables.
        disposables += getBookingExtendDetailUseCase.execute(bookingId, request)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                // hideLoading in doOnEvent runs on both success and error, so the loading
                // indicator is closed in either case.
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(
                onSuccess = {
                    val data = it.data
                    if (data != null) {
                        // Each of these three writes can push a separate intermediate state to
                        // observers, so the merged state briefly holds the new detail alongside
                        // the previous vehicle data.
                        extendsBookingDetailResponse.value = data
                        // This one write updates both vehicleInfo and imageUrls through their map
                        // transformations.
                        sellingProductResponse.value = data.offeringVehicle

                        // A success with null data changes nothing and emits no error event.
                        protectionModel.value = mappingVehicleProtectionModel(data.offeringVehicle.sellingProductPriceDetail.insuranceProduct)
                    }
                },
                onError = {
                    displayGeneralErrorEvent.emit(Unit)
                }
            )
    }

    /**
     * Exterior images come first, then interior, and duplicates are kept; two exterior and three
     * interior URLs give five entries with exterior at indices 0 and 1. The result becomes the
     * state's imagesInterior field.
     */
    internal fun getVehicleImageUrl(model: SellingProductResponse) : List<String> {
        return mutableListOf<String>().apply {
            addAll(model.exteriorImageList)
            addAll(model.interiorImageList)
        }
    }

    internal fun mappingVehicleProtectionModel(model: ModelProductResponse): VehicleProtectionModel {
        // find returns the first spec with the content code, or null when there is none.
        val vehicleProtectionContent = model.productSpecs.find { it.code == VehicleAttribute.Content.code }
        // If no content spec is found, or its value cannot be mapped, an empty
        // VehicleProtectionContent is used, so this method still returns a model; pricePerPeriod
        // is converted to Double here.
        return VehicleProtectionModel(
            model.id,
            model.originalPrice,
            model.price,
            model.pricePerPeriod.toDouble(),
            VehicleProtectionContentUtil.mappingStringToVehicleProtectionContent(vehicleProtectionContent?.value, gson) ?: VehicleProtectionContent(),
            true
        )
    }

    fun setSelectedExtendsReturnTimeSlotLiveData(model: SelectControlItemModel) {
        // Only this setter writes the selected return time slot, and the mediator copies it into
        // the state's returnTimeSlot field.
        this.selectedReturnTimeSlot.value = model
    }

    fun setViewModelData(lsVehicleString: LocalizedVehicleStringState?) {
        // A null argument is ignored and does not clear the localized strings already in the
        // state.
        if (lsVehicleString != null) {
            this.localizedVehicleString.value = lsVehicleString
        }
    }
}
