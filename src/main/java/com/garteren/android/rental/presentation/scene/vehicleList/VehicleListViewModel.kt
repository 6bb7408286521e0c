/*
 * Keeps vehicle list screen state in LiveData fields and fills them from two Rx use cases.
 * getTimeSlotByReseller turns a reseller's self-service time slots into selectable items, and
 * searchVehicleList publishes a stream of paged vehicle results. Both switch to the UI scheduler,
 * add their subscription to disposables and emit displayGeneralError on failure. Call setLsVehicle
 * before searchVehicleList, because the search reads the localized strings once, when it is
 * called. The selection fields are written by callers; only selectedServiceArea has a setter here.
 */
package com.garteren.android.rental.presentation.scene.vehicleList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.agent.ServiceArea
import com.garteren.android.rental.data.model.sellingProducts.SearchVehicleListRequest
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleListWithLocalizeData
import app.datetime.convertToLocalTime
import app.datetime.toFormatZoneDateTime
import event.SingleLiveEvent
import org.threeten.bp.LocalDate
import androidx.paging.rxjava3.cachedIn
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util4.Schedulers
import rental.codes.ServiceType
import rental.booking.api.TimeSlotsLoader
import rental.booking.api.VehicleListPager

class VehicleListViewModel(
    schedulersFacade: Schedulers,
    private val searchVehicleListPagingUseCase: VehicleListPager,
    private val getTimeSlotsUseCase: TimeSlotsLoader
) : BaseErrorEventViewModel() {


    /**
     * Emitted with Unit from the onError handler of both loads, so it carries no error details.
     */
    val displayGeneralError: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }
    /**
     * Only setLsVehicle writes this; searchVehicleList passes its current value, which is null if
     * it was never set.
     */
    private val lsVehicle: MutableLiveData<LocalizedVehicleStringState> by lazy {
        MutableLiveData<LocalizedVehicleStringState>()
    }
    val vehicleListWithLocalizeDataLiveData: MutableLiveData<PagingData<VehicleListWithLocalizeData>> by lazy {
        MutableLiveData<PagingData<VehicleListWithLocalizeData>>()
    }
    val selectControlItemLiveData: MutableLiveData<List<SelectControlItemModel>> by lazy {
        MutableLiveData<List<SelectControlItemModel>>()
    }
    /**
     * The pager receives this LiveData object itself, not its value, so the pager may read or
     * update it.
     */
    val periodDate: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val selectedServiceArea: MutableLiveData<ServiceArea> by lazy { MutableLiveData<ServiceArea>() }

    val selectedPickUpTime: MutableLiveData<SelectControlItemModel> by lazy {
        MutableLiveData<SelectControlItemModel>()
    }
    val selectedReturnTime: MutableLiveData<SelectControlItemModel> by lazy {
        MutableLiveData<SelectControlItemModel>()
    }
    val selectedCalendar: MutableLiveData<Pair<LocalDate?, LocalDate?>> by lazy {
        MutableLiveData<Pair<LocalDate?, LocalDate?>>()
    }
    private val scheduler = schedulersFacade

    /**
     * A response with null data leaves selectControlItemLiveData unchanged, while an empty slot
     * list sets it to an empty list.
     */
    fun getTimeSlotByReseller(resellerId: String) {
        disposables += getTimeSlotsUseCase.execute(
            resellerId = resellerId,
            serviceType = ServiceType.SELF_SERVICE.type
        )
            .observeOn(scheduler.ui)
            .subscribeBy(
                onError = {
                    displayGeneralError.emit(Unit)
                },
                onSuccess = {
                    it.data?.let { vehicleTime ->
                        selectControlItemLiveData.value = vehicleTime.timeSlots.map { item ->

                            SelectControlItemModel(
                                key = item.id,
                                title = "${toFormatZoneDateTime(item.startTime)} - ${toFormatZoneDateTime(item.endTime)}",
                                timeSlotKey = convertToLocalTime(item.startTime),
                                timeSlotItem = item
                            )
                        }
                    }
                },

                )
    }

    /**
     * Each call opens a new paged stream; earlier streams stay in disposables and can still write
     * the results LiveData.
     */
    fun searchVehicleList(requestBody: SearchVehicleListRequest) {
        disposables += searchVehicleListPagingUseCase.execute(
            lsVehicle = lsVehicle.value,
            searchVehicleListRequest = requestBody,
            suggestedPeriod = periodDate
        )
            .observeOn(scheduler.ui)
            .cachedIn(viewModelScope)
            .subscribeBy(
                onError = {
                    displayGeneralError.emit(Unit)
                },
                onNext = {
                    vehicleListWithLocalizeDataLiveData.value = it
                })
    }


    fun setLsVehicle(lsVehicle: LocalizedVehicleStringState) {
        this.lsVehicle.value = lsVehicle
    }


    /**
     * Null is accepted and written as is, which clears the selection for observers.
     */
    fun setSelectedServiceArea(serviceArea: ServiceArea?) {
        selectedServiceArea.value = serviceArea
    }
}
