/*
 * Holds rental search state shared by the screens of the main scene: the agent profile, agreement
 * documents, vehicle search condition and service location, plus one-shot events for navigation
 * and errors. Network loads run on the io scheduler, deliver on the ui scheduler, and are added to
 * disposables. setServiceArea must create the search condition first, because the date and time
 * setters only change an existing condition. clearAllLiveData resets the agent, the condition and
 * the location.
 */
package com.garteren.android.rental.presentation.scene.main

import androidx.lifecycle.MutableLiveData
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.rental.data.model.AgreementDocumentsResponse
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.VehicleSearchCondition
import com.garteren.android.rental.data.model.agent.AgentResponse
import com.garteren.android.rental.data.model.agent.ServiceArea
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import event.SingleLiveEvent
import org.threeten.bp.LocalDate
import rental.booking.api.AgentProfileLoader
import rental.booking.api.RentalAgreementDocumentsLoader

class ShareRentalViewModel(
    private val getAgentProfileUseCase: AgentProfileLoader,
    private val getRentalAgreementDocumentUseCase: RentalAgreementDocumentsLoader,
    private val schedulersFacade: Schedulers
) : BaseErrorEventViewModel() {

    /**
     * Each holder is wrapped in lazy, so its LiveData is built on first access through the
     * matching getter, and that getter returns the same instance afterwards.
     */
    private val agentLiveDataProvider = lazy {
        MutableLiveData<AgentResponse>()
    }

    /**
     * Error and navigation signals use SingleLiveEvent and are fired with emit, while the Boolean
     * flags below are MutableLiveData set through value.
     */
    private val displayGeneralErrorEventProvider = lazy {
        SingleLiveEvent<Unit>()
    }

    private val agreementDocumentsLiveDataProvider = lazy {
        MutableLiveData<AgreementDocumentsResponse>()
    }

    private val searchConditionLiveDataProvider = lazy {
        MutableLiveData<VehicleSearchCondition>()
    }

    private val backToVehicleDetailEventProvider = lazy {
        SingleLiveEvent<Boolean>()
    }

    /**
     * As plain MutableLiveData, these flags keep their last value, which is delivered again to new
     * observers until another value is set.
     */
    private val clearVehicleListLiveEventProvider = lazy {
        MutableLiveData<Boolean>()
    }

    private val navBackReloadStartDateLiveEventProvider = lazy {
        MutableLiveData<Boolean>()
    }

    private val getAgentInfoEventProvider: Lazy<SingleLiveEvent<AgentResponse>> = lazy {
        SingleLiveEvent<AgentResponse>()
    }

    private val navBackResetDateAndTimeLiveEventProvider = lazy {
        MutableLiveData<Boolean>()
    }

    private val serviceLocationLiveDataProvider = lazy {
        MutableLiveData<ServiceArea>()
    }

    val agentLiveData: MutableLiveData<AgentResponse>
        get() = agentLiveDataProvider.value

    val agreementDocumentsLiveData: MutableLiveData<AgreementDocumentsResponse>
        get() = agreementDocumentsLiveDataProvider.value

    val searchConditionLiveData: MutableLiveData<VehicleSearchCondition>
        get() = searchConditionLiveDataProvider.value

    val backToVehicleDetailAfterLoginEvent: SingleLiveEvent<Boolean>
        get() = backToVehicleDetailEventProvider.value

    val clearVehicleListLiveEvent: MutableLiveData<Boolean>
        get() = clearVehicleListLiveEventProvider.value

    val navBackToVehicleListForReloadStartDateLiveEvent: MutableLiveData<Boolean>
        get() = navBackReloadStartDateLiveEventProvider.value

    val displayGeneralErrorEvent: SingleLiveEvent<Unit>
        get() = displayGeneralErrorEventProvider.value

    val getAgentInfoEvent: SingleLiveEvent<AgentResponse>
        get() = getAgentInfoEventProvider.value

    val navBackToVehicleListForResetDateAndTime: MutableLiveData<Boolean>
        get() = navBackResetDateAndTimeLiveEventProvider.value

    val serviceLocationLiveData: MutableLiveData<ServiceArea>
        get() = serviceLocationLiveDataProvider.value

    /**
     * Assigning value goes through LiveData.setValue, so these setters must be called on the main
     * thread.
     */
    fun setNavBackToVehicleListForReloadStartDateLiveEvent(isReload: Boolean) {
        navBackToVehicleListForReloadStartDateLiveEvent.value = isReload
    }

    fun setClearVehicleList(isClear: Boolean) {
        clearVehicleListLiveEvent.value = isClear
    }

    fun setNavBackToVehicleListForResetDateAndTime(isReset: Boolean) {
        navBackToVehicleListForResetDateAndTime.value = isReset
    }

    /**
     * A null area is accepted and clears the stored location.
     */
    fun setServiceLocation(serviceArea: ServiceArea?) {
        serviceLocationLiveData.value = serviceArea
    }

    fun backToVehicleDetailAfterLogin(force: Boolean) {
        backToVehicleDetailAfterLoginEvent.emit(force)
    }

    /**
     * Loading is shown on subscribe, and doOnEvent hides it on either success or error. A failure
     * fires only displayGeneralErrorEvent. A success with null data posts nothing and raises no
     * error.
     */
    fun getAgentInfo(agentCode: String) {
        disposables += getAgentProfileUseCase
            .execute(agentCode)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(
                onError = {
                    displayGeneralErrorEvent.emit(Unit)
                },
                onSuccess = { response ->
                    response.data?.let { data ->
                        agentLiveData.value = data
                        // The same profile is stored in agentLiveData for later readers and also
                        // emitted once through getAgentInfoEvent.
                        getAgentInfoEvent.emit(data)
                    }
                }
            )
    }

    /**
     * No loading indicator is shown, and errors are only logged through Timber. response.data is
     * assigned even when it is null, which replaces any earlier documents.
     */
    fun getAgreementDocument(resellerServiceAreaId: String) {
        disposables += getRentalAgreementDocumentUseCase
            .execute(resellerServiceAreaId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { response ->
                    agreementDocumentsLiveData.value = response.data
                }
            )
    }

    /**
     * An existing condition is changed in place and then reassigned, because a change in place
     * alone does not notify observers. For example, after clearAllLiveData the value is null, so
     * setServiceArea(areaA) builds VehicleSearchCondition(serviceArea = areaA).
     */
    fun setServiceArea(serviceArea: ServiceArea) {
        searchConditionLiveData.apply {
            this.value = value?.apply {
                this.serviceArea = serviceArea
            } ?: run {
                VehicleSearchCondition(serviceArea = serviceArea)
            }
        }
    }

    /**
     * If no condition exists yet, value?.apply yields null and null is reassigned, so the dates
     * are silently dropped.
     */
    fun setPickUpDateAndReturnDate(pickUpDate: LocalDate, returnDate: LocalDate) {
        searchConditionLiveData.apply {
            this.value = value?.apply {
                this.pickUpDate = pickUpDate
                this.returnDate = returnDate
            }
        }
    }

    /**
     * Only the two dates are cleared; the service area and both times stay as they were.
     */
    fun clearPickUpDateAndReturnDate() {
        searchConditionLiveData.apply {
            this.value = value?.apply {
                this.pickUpDate = null
                this.returnDate = null
            }
        }
    }

    /**
     * A null item clears returnTime and returnTimeId together, so the pair never disagrees.
     */
    fun setReturnTime(item: SelectControlItemModel?) {
        searchConditionLiveData.apply {
            this.value = value?.apply {
                this.returnTime = item?.timeSlotItem
                this.returnTimeId = item?.key
            }
        }
    }

    fun setPickUpTime(item: SelectControlItemModel?) {
        searchConditionLiveData.apply {
            this.value = value?.apply {
                this.pickUpTime = item?.timeSlotItem
                this.pickUpTimeId = item?.key
            }
        }
    }

    /**
     * Returns an empty string when the code is null, matches none of the six ids, or when the
     * matching localized text has no value yet.
     */
    fun parseUrlErrorCode(
        errorCode: String?,
        lsViewModel: LocalizedStringViewModel
    ): String {
        // The when compares errorCode to each id by equality, so a null code falls through to
        // else.
        return when (errorCode) {
            SolvilixErrorCodeEnum.PAYMENT_REJECTED_3DS.id -> {
                lsViewModel.textBookingConfirmationErrorPaymentRejected3ds.value
                    ?: ""
            }
            SolvilixErrorCodeEnum.PAYMENT_REJECTED.id -> {
                lsViewModel.textBookingConfirmationErrorPaymentRejected.value
                    ?: ""
            }
            SolvilixErrorCodeEnum.FAILED_PROCESSING.id -> {
                lsViewModel.textBookingConfirmationErrorFailedProcessing.value
                    ?: ""
            }
            SolvilixErrorCodeEnum.INSUFFICIENT_FUND.id -> {
                lsViewModel.textBookingConfirmationErrorInsufficientFund.value
                    ?: ""
            }
            SolvilixErrorCodeEnum.INVALID_ACCOUNT_NUMBER.id -> {
                lsViewModel.textBookingConfirmationErrorInvalidAccount.value
                    ?: ""
            }
            SolvilixErrorCodeEnum.STOLEN_OR_LOST_CARD.id -> {
                lsViewModel.textBookingConfirmationErrorStolenOrLostCard.value
                    ?: ""
            }
            else -> {
                ""
            }
        }
    }

    /**
     * The agreement documents and the Boolean flags are left untouched. After this call the date
     * and time setters do nothing until setServiceArea runs again.
     */
    fun clearAllLiveData() {
        agentLiveData.value = null
        searchConditionLiveData.value = null
        serviceLocationLiveData.value = null
    }
}
