/*
 * Holds the state of a vehicle detail screen and loads the vehicle's selling product and its time
 * slots through two loaders. Each load runs on the io scheduler, shows and hides loading, and on
 * success writes results into LiveData; failures emit one-shot error events. Nine private or
 * public LiveData sources are merged into one VehicleDetailState by a MediatorLiveData. A single
 * mutable VehicleServiceTypeModel carries the chosen addresses, times and fees. setUpServiceType
 * must create that model first, because every later edit copies and replaces it and does nothing
 * while it is null.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import com.garteren.android.rental.data.model.sellingProductDetail.VehicleDetailRequest
import com.garteren.android.rental.data.model.sellingProducts.SellingItemProductId
import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse
import com.garteren.android.rental.data.model.vehicleDetail.TimeSlotDataEvent
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailPriceModel
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleInfoModel
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContentUtil
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleServiceTypeModel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import rental.codes.BookingItemType
import rental.codes.ServiceType
import rental.codes.VehicleAttribute
import app.analytics2.RemoteConfigAccessor
import rental.booking.api.TimeSlotsLoader
import rental.booking.api.VehicleDetailLoader
import event.SingleLiveEvent
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.util4.Schedulers
import app.util4.UserPreferences
import app.datetime.BANGKOK_ZONE_ID
import app.datetime.convertToLocalTime
import app.datetime.currencyFormatter
import app.datetime.displayDMMMYY
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class VehicleDetailViewModel(
    private val getVehicleDetailUseCase: VehicleDetailLoader,
    private val getTimeSlotsUseCase: TimeSlotsLoader,
    private val remoteConfigManager: RemoteConfigAccessor,
    private val identityUtil: UserPreferences,
    private val schedulersFacade: Schedulers,
    private val gson: Gson,
) : BaseErrorEventViewModel() {

    /**
     * The private sources from here to isShowSectionServiceOptionLiveData are written only through
     * this class's methods, and reach observers only through vehicleDetailStateLiveDate.
     */
    private val lsVehicleStringStateLiveData by lazy { MutableLiveData<LocalizedVehicleStringState>() }
    private val vehicleDetailResponseLiveData by lazy { MutableLiveData<VehicleInfoModel>() }
    private val isSelfPickUpServiceTypeLiveData by lazy { MutableLiveData<Boolean>() }
    private val isEnableSelfPickUpServiceTypeLiveData by lazy { MutableLiveData<Boolean>() }
    private val isEnableDeliverServiceTypeLiveData by lazy { MutableLiveData<Boolean>() }
    private val isShowSectionServiceOptionLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * SingleLiveEvent fields deliver each emit once, for one-shot actions such as error dialogs.
     * The MutableLiveData fields keep their last value for new observers.
     */
    val displayGeneralErrorEvent by lazy { SingleLiveEvent<Unit>() }
    /**
     * Despite its name, mappingToModel fills this with the exterior images first and then the
     * interior images.
     */
    val interiorImageListLiveData by lazy { MutableLiveData<List<String>>() }
    val sellingProductResponseLiveData by lazy { MutableLiveData<SellingProductResponse>() }
    val vehicleServiceTypeModelLiveData by lazy { MutableLiveData<VehicleServiceTypeModel>() }
    val pickUpTimeSlotsEvent by lazy { SingleLiveEvent<List<SelectControlItemModel>>() }
    val returnTimeSlotsLiveData by lazy { SingleLiveEvent<List<SelectControlItemModel>>() }
    /**
     * The first value is periodDay and the second is the total price per period, in that order.
     */
    val updatePriceModelLiveData by lazy { MutableLiveData<Pair<Int, Double>>() }
    val isShowError by lazy { MutableLiveData<Boolean>() }
    val selfServicePriceModelLiveData by lazy { MutableLiveData<VehicleDetailPriceModel>() }
    val deliverByResellerPriceModelLiveData by lazy { MutableLiveData<VehicleDetailPriceModel>() }
    val getDeepLinkVehicleDetailEvent by lazy { SingleLiveEvent<VehicleDetailRequest>() }
    val updateTimeSlotEvent by lazy { SingleLiveEvent<TimeSlotDataEvent>() }
    val selfServiceProductId by lazy { MutableLiveData<String>() }
    val sellingItemProductIdLiveData by lazy { MutableLiveData<SellingItemProductId>() }
    val displayToastErrorLiveData by lazy { MutableLiveData<Boolean>() }
    val vehicleProtectionModelLiveData by lazy { MutableLiveData<List<VehicleProtectionModel>>() }
    val displayGeneralErrorFromDeeplinkEvent by lazy { SingleLiveEvent<Unit>() }

    /**
     * Folds every source into one immutable state. Each source copies the current state and
     * replaces only its own field. If no state exists yet, the source builds a new one with
     * defaults for every other field. The sources only fire while this mediator has an active
     * observer.
     */
    val vehicleDetailStateLiveDate by lazy {
        MediatorLiveData<VehicleDetailState>().apply {
            addSource(lsVehicleStringStateLiveData) {
                value = value?.copy(lsVehicleStringState = it)
                    ?: VehicleDetailState(
                        lsVehicleStringState = it
                    )
            }

            addSource(vehicleDetailResponseLiveData) {
                value = value?.copy(vehicleProductResponse = it)
                    ?: VehicleDetailState(
                        vehicleProductResponse = it
                    )
            }

            addSource(interiorImageListLiveData) {
                value = value?.copy(interiorImageList = it)
                    ?: VehicleDetailState(
                        interiorImageList = it
                    )
            }

            addSource(isSelfPickUpServiceTypeLiveData) {
                value = value?.copy(isSelfPickUpServiceType = it)
                    ?: VehicleDetailState(
                        isSelfPickUpServiceType = it
                    )
            }

            addSource(vehicleServiceTypeModelLiveData) {
                value = value?.copy(vehicleServiceTypeModel = it)
                    ?: VehicleDetailState(
                        vehicleServiceTypeModel = it
                    )
            }

            addSource(isEnableSelfPickUpServiceTypeLiveData) {
                value = value?.copy(isEnableSelfPickUpServiceType = it)
                    ?: VehicleDetailState(
                        isEnableSelfPickUpServiceType = it
                    )
            }

            addSource(isEnableDeliverServiceTypeLiveData) {
                value = value?.copy(isEnableDeliverServiceType = it)
                    ?: VehicleDetailState(
                        isEnableDeliverServiceType = it
                    )
            }

            addSource(vehicleProtectionModelLiveData) {
                value = value?.copy(vehicleProtectionModelList = it)
                    ?: VehicleDetailState(
                        vehicleProtectionModelList = it
                    )
            }


            addSource(isShowSectionServiceOptionLiveData) {
                value = value?.copy(isShowServiceOptionSection = it)
                    ?: VehicleDetailState(
                        isShowServiceOptionSection = it
                    )
            }
        }
    }

    /**
     * Collects the product ids needed for booking. Pick-up and return ids are looked up separately
     * by booking item type, once for self service and once for delivery by reseller.
     */
    internal fun getSellingItemProductId(response: SellingProductResponse): SellingItemProductId {
        return SellingItemProductId(
            totalPriceProductId = response.sellingProductPriceDetail.vehicleModelProduct.id,
            insuranceProductId = response.sellingProductPriceDetail.insuranceProduct.id,
            pickUpSelfServiceProductId = response.getSelfServiceProductIdByType(
                BookingItemType.SERVICE_OPTION_PICKUP
            ),
            returnSelfServiceProductId = response.getSelfServiceProductIdByType(
                BookingItemType.SERVICE_OPTION_RETURN
            ),
            pickUpDeliverByResellerProductId = response.getDeliverByResellerProductIdByType(
                BookingItemType.SERVICE_OPTION_PICKUP
            ),
            returnDeliverByResellerProductId = response.getDeliverByResellerProductIdByType(
                BookingItemType.SERVICE_OPTION_RETURN
            )
        )
    }

    /**
     * Publishes prices for one selling product. A missing pickup or return product counts as 0, so
     * a self-service product yields a zero delivery fee. For example, a pickup price of 100 and a
     * return price of 150 give deliverFee currencyFormatter(250).
     */
    internal fun updatePrice(response: SellingProductResponse, isDeliverByReseller: Boolean) {
        val insurancePrice = response.sellingProductPriceDetail.insuranceProduct.pricePerPeriod
        val pickUpPrice = response.sellingProductPriceDetail.pickupProduct?.pricePerPeriod ?: 0
        val returnPrice = response.sellingProductPriceDetail.returnProduct?.pricePerPeriod ?: 0
        val totalPrice = response.totalPricePerPeriod
        val periodDay = response.periodDay
        // postValue delivers later on the main thread, so observers of this pair see it after the
        // value assignments below have already run.
        updatePriceModelLiveData.postValue(
            Pair(
                periodDay,
                totalPrice
            )
        )
        // copy() gives the LiveData a new instance, so the mutated fields are not written into the
        // object observers already hold. If no service type model exists yet, the value stays
        // null.
        vehicleServiceTypeModelLiveData.value = vehicleServiceTypeModelLiveData.value?.copy()?.let {
            it.periodDay = periodDay
            it.deliverFee = currencyFormatter(pickUpPrice + returnPrice)
            return@let it
        }
        // The delivery model carries the pickup and return prices. The self-service model keeps
        // their defaults.
        if (isDeliverByReseller) {
            deliverByResellerPriceModelLiveData.value =
                VehicleDetailPriceModel(insurancePrice, totalPrice, pickUpPrice, returnPrice, periodDay)
        } else {
            selfServicePriceModelLiveData.value =
                VehicleDetailPriceModel(insurancePrice, totalPrice, periodDay = periodDay)
        }
    }

    /**
     * Resets the delivery price model, the price pair and the delivery fee to the defaults of an
     * empty VehicleDetailPriceModel. The service type model keeps its own periodDay.
     */
    fun clearDeliverByResellerPriceModel() {
        val vehicleDetailPriceModel = VehicleDetailPriceModel()

        deliverByResellerPriceModelLiveData.value = vehicleDetailPriceModel
        updatePriceModelLiveData.postValue(
            Pair(
                vehicleDetailPriceModel.periodDay,
                vehicleDetailPriceModel.totalPrice
            )
        )
        vehicleServiceTypeModelLiveData.value = vehicleServiceTypeModelLiveData.value?.copy()?.let {
            it.periodDay = it.periodDay
            it.deliverFee =
                currencyFormatter(vehicleDetailPriceModel.serviceOptionPickUpPrice + vehicleDetailPriceModel.serviceOptionReturnPrice)
            return@let it
        }
    }

    /**
     * The time slots arrive through TimeSlotsResponseHandler, which receives this view model. A
     * null type is passed to it as an empty string.
     */
    fun getAvailableTimeSlot(
        resellerId: String,
        serviceType: String = ServiceType.DELIVER_BY_RESELLER_SERVICE.type,
        bookingDate: String?,
        type: String?
    ) {
        // The subscription is added to disposables so it can be disposed together with the others.
        // doOnEvent runs on both success and error, so loading is hidden either way.
        disposables += getTimeSlotsUseCase.execute(resellerId, serviceType, type, bookingDate)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    displayGeneralErrorEvent.emit(Unit)
                },
                onSuccess = TimeSlotsResponseHandler(type.orEmpty(), this)
            )
    }

    /**
     * Builds default booking dates for a deep link from the first matching self-service time slot.
     * It emits updateTimeSlotEvent and then getDeepLinkVehicleDetailEvent. If data is null or
     * there are no slots, neither event is emitted and no error is shown.
     */
    fun getDeeplinkTimeSlot(
        resellerId: String,
        periodDay: Int
    ) {
        disposables += getTimeSlotsUseCase.execute(resellerId, ServiceType.SELF_SERVICE.type)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    displayGeneralErrorEvent.emit(Unit)
                },
                onSuccess = { response ->
                    response.data?.let { data ->
                        val bangkokTime = ZonedDateTime.now(BANGKOK_ZONE_ID)
                        // Stays null when timeSlots is empty, because maxByOrNull then returns
                        // null.
                        var timeSlotResponse: VehicleTimeSlotResponse? = null
                        // First slot still ahead today, else the first slot
                        with(data) {
                            // Example with slots 09:00–12:00 and 13:00–17:00. At 10:30 the 13:00
                            // slot is chosen, and at 18:00 the 09:00 slot. At 16:00 no slot starts
                            // later, so find returns null and the first slot is used. find follows
                            // list order, not time order.
                            this.timeSlots.maxByOrNull { it.endTime }?.endTime?.let {
                                timeSlotResponse =
                                    if (bangkokTime.toLocalTime() <= convertToLocalTime(it)) {
                                        // When today's last slot has not ended, this takes the
                                        // first slot starting at or after the current time; once
                                        // the last slot has started, the first slot.
                                        timeSlots.find { timeslot ->
                                            convertToLocalTime(timeslot.startTime) >= bangkokTime.toLocalTime()
                                        } ?: timeSlots.firstOrNull()
                                    } else timeSlots.firstOrNull()
                            }
                        }

                        // The cut-off time comes from remote config and is compared against the
                        // current time of day in BANGKOK_ZONE_ID.
                        timeSlotResponse?.let { vehicleTimeSlotResponse ->
                            val bookingCutOffTime =
                                convertToLocalTime(remoteConfigManager.bookingCutOffTime)
                            // Before the cut-off time pick-up is tomorrow, otherwise the day after
                            val pickUpDate = if (bangkokTime.toLocalTime() < bookingCutOffTime) {
                                // Example with a 15:00 cut-off: at 14:00 pick-up falls on the next
                                // day, and at 16:00 on the day after.
                                bangkokTime.plusDays(1)
                            } else {
                                bangkokTime.plusDays(2)
                            }
                            // The pick-up instant combines the slot's start time with the pick-up
                            // date, in BANGKOK_ZONE_ID.
                            val lastUpTimeZoned =
                                convertToLocalTime(vehicleTimeSlotResponse.startTime)
                                    .atDate(pickUpDate.toLocalDate())
                                    .atZone(BANGKOK_ZONE_ID)
                            // The return instant combines the slot's end time with the pick-up
                            // date plus periodDay. For example, pick-up on day D+1 with a slot of
                            // 09:00–12:00 and periodDay 3 returns on day D+4 at 12:00.
                            val returnTimeZoned =
                                convertToLocalTime(vehicleTimeSlotResponse.endTime)
                                    .atDate(
                                        pickUpDate.plusDays(periodDay.toLong()).toLocalDate()
                                    ).atZone(BANGKOK_ZONE_ID)
                            // Emitted before the request event, so date observers already have the
                            // dates when the detail request is handled.
                            updateTimeSlotEvent.emit(
                                TimeSlotDataEvent(
                                    startDate = lastUpTimeZoned,
                                    endDate = returnTimeZoned,
                                    selectedTimeSlot = vehicleTimeSlotResponse
                                )
                            )
                            // The dates are formatted with ISO_OFFSET_DATE_TIME, so the strings
                            // carry the zone's offset.
                            getDeepLinkVehicleDetailEvent.emit(
                                VehicleDetailRequest(
                                    endDateTime = returnTimeZoned.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                                    startDateTime = lastUpTimeZoned.format(
                                        DateTimeFormatter.ISO_OFFSET_DATE_TIME
                                    ),
                                    resellerServiceAreaId = resellerId
                                )
                            )
                        }
                    }
                }
            )
    }

    /**
     * Here isRecalculatePrice is passed to updatePrice as isDeliverByReseller. true fills the
     * delivery price model, and false fills the self-service model.
     */
    fun getVehicleDetail(requestBody: VehicleDetailRequest, isRecalculatePrice: Boolean) {
        disposables += getVehicleDetailUseCase.execute(requestBody)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    displayGeneralErrorEvent.emit(Unit)
                },
                onSuccess = { productResponse ->
                    productResponse.data?.let { response ->
                        sellingProductResponseLiveData.value = response
                        // sellingProductResponseLiveData is set before updatePrice, so observers
                        // receive the product before its prices. A null data field skips all three
                        // updates.
                        updatePrice(response, isRecalculatePrice)
                        sellingItemProductIdLiveData.value = getSellingItemProductId(response)
                    }
                }
            )
    }

    /**
     * Same as getVehicleDetail, with two differences. It always takes the delivery-by-reseller
     * price path, and errors go to displayGeneralErrorFromDeeplinkEvent instead of the general
     * error event.
     */
    fun getVehicleDetailFromModel(requestBody: VehicleDetailRequest) {
        disposables += getVehicleDetailUseCase.execute(requestBody)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    displayGeneralErrorFromDeeplinkEvent.emit(Unit)
                },
                onSuccess = { productResponse ->
                    productResponse.data?.let { response ->
                        sellingProductResponseLiveData.value = response
                        updatePrice(response, true)
                        sellingItemProductIdLiveData.value = getSellingItemProductId(response)
                    }
                }
            )
    }

    /**
     * Returns false until setSelectServiceType has been called.
     */
    fun isServiceTypeSelfPickUp(): Boolean {
        return isSelfPickUpServiceTypeLiveData.value ?: false
    }

    fun mappingToModel(
        model: SellingProductResponse
    ) {
        // Range, seat and top speed specs are trimmed and parsed with toInt. Text that is not an
        // integer throws NumberFormatException out of this method before any LiveData here is
        // written.
        vehicleDetailResponseLiveData.value =
            VehicleInfoModel(
                brandName = model.getValueProductSpecByCode(VehicleAttribute.BRAND.code),
                modelName = model.getValueProductSpecByCode(VehicleAttribute.MODEL.code),
                range = model.getValueProductSpecByCode(VehicleAttribute.RANGE.code).trim()
                    .toInt(),
                seat = model.getValueProductSpecByCode(VehicleAttribute.SEATS.code).trim()
                    .toInt(),
                topSpeed = model.getValueProductSpecByCode(VehicleAttribute.TOP_SPEED.code)
                    .trim().toInt()
            )
        // Exterior images come first in the combined list, followed by interior images.
        interiorImageListLiveData.value =
            model.exteriorImageList.toMutableList() + model.interiorImageList.toMutableList()
        // The first insurance option starts selected. Null prices become 0.0. Content is parsed
        // from the spec whose code is Content, falling back to an empty VehicleProtectionContent.
        val vehicleProtectionModels = model.insuranceOptions.mapIndexed { index, data ->
            VehicleProtectionModel(
                id = data.id,
                originalPrice = data.originalPrice ?: 0.0,
                price = data.price ?: 0.0,
                pricePerPeriod = data.pricePerPeriod ?: 0.0,
                isSelected = index == 0,
                vehicleProtectionContent = VehicleProtectionContentUtil.mappingStringToVehicleProtectionContent(
                    data.productSpecs?.firstOrNull { spec ->
                        spec.code == VehicleAttribute.Content.code
                    }?.value, gson
                ) ?: VehicleProtectionContent()
            )
        }
        // With no insurance options, the previous protection list is left as it was instead of
        // being cleared.
        if (model.insuranceOptions.isNotEmpty()) {
            vehicleProtectionModelLiveData.value = vehicleProtectionModels
        }
    }

    /**
     * Rebuilds the list so that only options whose id equals the given id are selected. An unknown
     * id leaves none selected, and duplicate ids would all be selected. A null list stays null.
     */
    fun onSelectProtection(id: String) {
        vehicleProtectionModelLiveData.value = vehicleProtectionModelLiveData.value?.map { data ->
            VehicleProtectionModel(
                id = data.id,
                originalPrice = data.originalPrice,
                price = data.price,
                pricePerPeriod = data.pricePerPeriod,
                isSelected = data.id == id,
                vehicleProtectionContent = data.vehicleProtectionContent
            )
        }
    }

    /**
     * When isSameReturnLocation is set, the return address mirrors the pick-up address so the two
     * stay equal.
     */
    fun setDeliverPickUpAddress(fullAddress: String, note: String, latlng: LatLng) {
        vehicleServiceTypeModelLiveData.value = vehicleServiceTypeModelLiveData.value?.copy()?.let {
            it.deliverPickUpAddress = fullAddress
            it.deliverPickUpAddressNote = note
            it.deliverPickUpLatitude = latlng.latitude
            it.deliverPickUpLongitude = latlng.longitude
            if (it.isSameReturnLocation) {
                it.deliverReturnAddress = fullAddress
                it.deliverReturnAddressNote = note
                it.deliverReturnLatitude = latlng.latitude
                it.deliverReturnLongitude = latlng.longitude
            }
            return@let it
        }
    }

    /**
     * A null model clears the pick-up slot and key. A model without timeSlotItem stores an empty
     * slot but still keeps its key.
     */
    fun setDeliverPickUpTime(model: SelectControlItemModel?) {
        val vehicleServiceTypeModel = vehicleServiceTypeModelLiveData.value?.copy()
        if (model != null) {
            vehicleServiceTypeModel?.let {
                it.deliverPickUpTime = model.timeSlotItem ?: VehicleTimeSlotResponse()
                it.deliverPickUpTimeKey = model.key
            }
        } else {
            vehicleServiceTypeModel?.let {
                it.deliverPickUpTime = VehicleTimeSlotResponse()
                it.deliverPickUpTimeKey = ""
            }
        }
        // Assigned even when the model is null, which leaves the value null.
        vehicleServiceTypeModelLiveData.value = vehicleServiceTypeModel
    }

    /**
     * This mirrors setDeliverPickUpAddress: with isSameReturnLocation set, the new return address
     * is also written to pick-up.
     */
    fun setDeliverReturnAddress(fullAddress: String, note: String, latlng: LatLng) {
        vehicleServiceTypeModelLiveData.value = vehicleServiceTypeModelLiveData.value?.copy()?.let {
            it.deliverReturnAddress = fullAddress
            it.deliverReturnAddressNote = note
            it.deliverReturnLatitude = latlng.latitude
            it.deliverReturnLongitude = latlng.longitude
            if (it.isSameReturnLocation) {
                it.deliverPickUpAddress = fullAddress
                it.deliverPickUpAddressNote = note
                it.deliverPickUpLatitude = latlng.latitude
                it.deliverPickUpLongitude = latlng.longitude
            }
            return@let it
        }
    }

    /**
     * A null model clears the return slot and key. A model without timeSlotItem stores an empty
     * slot but keeps its key.
     */
    fun setDeliverReturnTime(model: SelectControlItemModel?) {
        val vehicleServiceTypeModel = vehicleServiceTypeModelLiveData.value?.copy()
        if (model != null) {
            vehicleServiceTypeModel?.let {
                it.deliverReturnTime = model.timeSlotItem ?: VehicleTimeSlotResponse()
                it.deliverReturnTimeKey = model.key
            }
        } else {
            vehicleServiceTypeModel?.let {
                it.deliverReturnTime = VehicleTimeSlotResponse()
                it.deliverReturnTimeKey = ""
            }
        }
        vehicleServiceTypeModelLiveData.value = vehicleServiceTypeModel
    }

    /**
     * When the flag is turned on, the two locations are made equal, with a non-blank pick-up
     * address taking priority.
     */
    fun setIsSameLocation(isSameLocation: Boolean) {
        vehicleServiceTypeModelLiveData.value =
            vehicleServiceTypeModelLiveData.value?.copy()?.let {
                it.isSameReturnLocation = isSameLocation
                // Runs first. Once pick-up has been copied to return, the block below copies the
                // same values back and changes nothing.
                if (isSameLocation && it.deliverPickUpAddress.isNotBlank()) {
                    it.deliverReturnAddress = it.deliverPickUpAddress
                    it.deliverReturnAddressNote = it.deliverPickUpAddressNote
                    it.deliverReturnLatitude = it.deliverPickUpLatitude
                    it.deliverReturnLongitude = it.deliverPickUpLongitude
                }
                // Has an effect only when the pick-up address was blank and the return address was
                // not. In that case the return address fills pick-up.
                if (isSameLocation && it.deliverReturnAddress.isNotBlank()) {
                    it.deliverPickUpAddress = it.deliverReturnAddress
                    it.deliverPickUpAddressNote = it.deliverReturnAddressNote
                    it.deliverPickUpLatitude = it.deliverReturnLatitude
                    it.deliverPickUpLongitude = it.deliverReturnLongitude
                }
                return@let it
            }
    }

    /**
     * Feeds the isShowServiceOptionSection field of the merged state.
     */
    fun setIsShowSectionServiceOptionLiveData(isShow: Boolean) {
        isShowSectionServiceOptionLiveData.value = isShow
    }

    /**
     * Feeds the lsVehicleStringState field of the merged state.
     */
    fun setLsVehicleStringState(localizedVehicleStringState: LocalizedVehicleStringState) {
        lsVehicleStringStateLiveData.value = localizedVehicleStringState
    }

    /**
     * Feeds the merged state and the result of isServiceTypeSelfPickUp.
     */
    fun setSelectServiceType(isSelfPickUp: Boolean) {
        isSelfPickUpServiceTypeLiveData.value = isSelfPickUp
    }

    /**
     * Prefills both delivery pick-up and return with the saved address profile from
     * UserPreferences, with a null remark becoming an empty note. Nothing changes if the profile,
     * its fullAddress or the service type model is null.
     */
    fun setUpDefaultDeliverByEvmeAddress() {
        identityUtil.addressProfile?.let { address ->
            address.fullAddress?.let {
                vehicleServiceTypeModelLiveData.value =
                    vehicleServiceTypeModelLiveData.value?.copy()?.let { model ->
                        model.deliverPickUpAddress = it
                        model.deliverPickUpLatitude = address.latitude
                        model.deliverPickUpLongitude = address.longitude
                        model.deliverPickUpAddressNote = address.addressRemark ?: ""
                        model.deliverReturnAddress = it
                        model.deliverReturnLatitude = address.latitude
                        model.deliverReturnLongitude = address.longitude
                        model.deliverReturnAddressNote = address.addressRemark ?: ""
                        return@let model
                    }
            }
        }
    }

    /**
     * Sets which service types are enabled and builds the service type model from the screen
     * arguments, then applies the default delivery address. The call order matters, because the
     * address step needs the model built here.
     */
    fun setUpServiceType(
        data: VehicleDetailDataArgument,
        sellingProduct: SellingProductResponse
    ) {
        // Destructured by position: the first component enables self pick-up and the second
        // enables delivery.
        val (isEnableSelfPickup, isEnableDeliverByEvme) = sellingProduct.enableServiceType
        isEnableSelfPickUpServiceTypeLiveData.value = isEnableSelfPickup
        // Delivery also needs a rental of at least three days. For example, periodDay 2 disables
        // it even when the product allows it.
        isEnableDeliverServiceTypeLiveData.value = isEnableDeliverByEvme && sellingProduct.periodDay >= 3
        if (isEnableSelfPickup) {
            val selfPickUpAddress = data.selfPickUpAddress
            val pickUpTime = data.pickUpTime
            val returnTime = data.returnTime
            with(selfPickUpAddress) {
                if (latitude != null && longitude != null) {
                    // The model is created only for self pick-up with both coordinates present.
                    // Otherwise it stays as it was, and the delivery setters can do nothing on a
                    // null model. A missing English address falls back to the Thai one. The
                    // delivery fee is the pickup price plus the return price, with missing
                    // products counted as 0.
                    vehicleServiceTypeModelLiveData.value = VehicleServiceTypeModel(
                        selfPickUpAddress = addressEn.takeIf { identityUtil.isEngLanguage } ?: addressTh,
                        selfReturnAddress = addressEn.takeIf { identityUtil.isEngLanguage } ?: addressTh,
                        selfPickUpLatitude = latitude,
                        selfPickUpLongitude = longitude,
                        selfPickUpTime = pickUpTime ?: VehicleTimeSlotResponse(),
                        selfReturnTime = returnTime ?: VehicleTimeSlotResponse(),
                        deliverFee = currencyFormatter((sellingProduct.sellingProductPriceDetail.pickupProduct?.pricePerPeriod ?: 0) + (sellingProduct.sellingProductPriceDetail.returnProduct?.pricePerPeriod ?: 0)),
                        pickUpDate = data.pickUpDate.displayDMMMYY(identityUtil.languageCode),
                        returnDate = data.returnDate.displayDMMMYY(identityUtil.languageCode)
                    )
                }
            }
        }

        // Runs after the model has been built, because it only copies and edits an existing model.
        setUpDefaultDeliverByEvmeAddress()
    }
}
