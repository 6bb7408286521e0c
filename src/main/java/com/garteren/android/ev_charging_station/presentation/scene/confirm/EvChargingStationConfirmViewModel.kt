/*
 * Drives the screen that confirms a charging session before it starts. On creation it loads the
 * session, the user's EV list and the charging agreement in parallel, then hands the combined
 * result to ResponseHandler. Afterwards it tracks the chosen payment method, the terms checkbox
 * and an optional voucher. When the user starts charging, it checks those choices, calls the
 * confirm use case, and emits a filled start-charging URL with the token and session id for a web
 * view. A loading indicator is shown while each request runs and hidden when it ends.
 */
package com.garteren.android.ev_charging_station.presentation.scene.confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.charging.model.VoltalitySessionResponse

import app.auth.repository.ConfirmChargingUseCase
import app.auth.repository.GetAgreementUseCase
import app.auth.repository.GetEvsUseCase
import app.auth.repository.GetVoltalitySessionUseCase

import app.chargingstation.confirm.ResponseCombiner
import app.chargingstation.confirm.ResponseHandler

import app.analytics2.RemoteConfigAccessor

import app.util4.Schedulers
import app.util4.SingleEventLiveData
import app.util4.UserPreferences

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.google.gson.Gson

import event.EventLiveData

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

public class EvChargingStationConfirmViewModel constructor(
    private val remoteConfigManager: RemoteConfigAccessor,
    savedStateHandle: SavedStateHandle,
    private val identityUtil: UserPreferences,
    getEVsUseCase: GetEvsUseCase,
    getVoltalitySessionUseCase: GetVoltalitySessionUseCase,
    getChargingAgreementUseCase: GetAgreementUseCase,
    private val confirmChargingUseCase: ConfirmChargingUseCase,
    private val schedulersFacade: Schedulers,
    gson: Gson
) : BaseErrorEventViewModel() {
    /**
     * A missing "sessionId" becomes an empty string, which is then passed as is to both the
     * session lookup and the confirm call.
     */
    public val sessionId: String = savedStateHandle.get<String>("sessionId").orEmpty()

    /**
     * Used only as the second value of the web-view triple; a missing entry gives an empty string.
     */
    private val token: String = savedStateHandle.get<String>("token").orEmpty()

    /**
     * Read when confirming and by the terms link; while null, the confirm call sends an empty
     * agreement id.
     */
    public var chargingAgreement: AgreementResponse? = null

    public val selectedCar: MutableLiveData<EVItem> = MutableLiveData()

    public val sessionInfo: MutableLiveData<VoltalitySessionResponse> = MutableLiveData()

    public val selectedPaymentMethod: MutableLiveData<String> = MutableLiveData()

    public val isTermCheck: MutableLiveData<Boolean> = MutableLiveData()

    public val errorPaymentAndTerm: MutableLiveData<Boolean> = MutableLiveData()

    public val selectedVoucher: MutableLiveData<VoucherDetailV2Response> = MutableLiveData()

    /**
     * Set to null at the start of each confirm attempt, then to the throwable if the call fails.
     */
    public val errorConfirmCharging: SingleEventLiveData<Throwable?> = SingleEventLiveData()

    /**
     * Values are, in order: the filled start-charging URL, the saved token, and the session id.
     */
    public val navigateToVoltalityWebView: SingleEventLiveData<Triple<String, String, String>> =
        SingleEventLiveData()

    public val writeLogConfirmFailEvent: EventLiveData<String> by lazy { EventLiveData() }

    init {
        // zip emits only once all three requests succeed, and any single failure goes to onError
        // and shows the generic error. doOnEvent hides the loading indicator on both success and
        // failure.
        this.disposables += Single.zip(
            getVoltalitySessionUseCase.execute(sessionId).subscribeOn(schedulersFacade.io),
                getEVsUseCase.execute().subscribeOn(schedulersFacade.io),
                getChargingAgreementUseCase.execute().subscribeOn(schedulersFacade.io),
            ResponseCombiner
        ).observeOn(schedulersFacade.ui).doOnSubscribe { this.showLoading() }
            .doOnEvent { _, _ -> this.hideLoading() }.subscribeBy(onError = { showError() },
                onSuccess = ResponseHandler(this))
        // Defaults to credit card when a stored card's last digits exist, otherwise to not
        // selected, which blocks starting until the user picks a method.
        this.setPaymentMethod(
            if (identityUtil.lastDigit.isNotEmpty()) PaymentMethodType.CREDIT_CARD else PaymentMethodType.NOT_SELECTED)
    }

    public fun onStartChargeClicked() {
        // Only credit card with the terms box ticked may proceed; a never-set checkbox (null)
        // counts as unticked.
        if (this.selectedPaymentMethod.value == PaymentMethodType.CREDIT_CARD.type && this.isTermCheck.value == true) {
            this.errorConfirmCharging.value = null
            // Missing car, owner type, agreement or source-of-funds values are sent as empty
            // strings, while the voucher code stays null when no voucher is applied.
            this.disposables += this.confirmChargingUseCase.execute(
                this.selectedPaymentMethod.value.orEmpty(),
                this.identityUtil.sourceOfFundId.orEmpty(),
                this.sessionId,
                this.selectedCar.value?.id.orEmpty(),
                this.selectedCar.value?.ownerType?.name.orEmpty(),
                this.chargingAgreement?.id.orEmpty(),
                this.selectedVoucher.value?.code
            ).subscribeOn(this.schedulersFacade.io).observeOn(this.schedulersFacade.ui)
                .doOnSubscribe { this.showLoading() }.doOnEvent { _, _ -> this.hideLoading() }
                .subscribeBy(onError = {
                    this.errorConfirmCharging.value = it
                    it.message?.let { writeLogConfirmFailEvent.emit(it) }
                }, onSuccess = {
                    it.data?.also { chargingResponse ->
                        // Fill the start-charging URL template with the identifiers of the chosen connector
                        this.navigateToVoltalityWebView.value =
                            Triple(
                                this.remoteConfigManager.chargingStationConfig
                                    .startChargingUrl.orEmpty()
                                    .replace("{entity_code}", chargingResponse.entityCode, false)
                                    .replace("{location_uid}", chargingResponse.locationUid, false)
                                    .replace("{evse_uid}", chargingResponse.evseUid, false)
                                    .replace(
                                        "{connector_uid}", chargingResponse.connectorUid, false
                                    ), this.token, this.sessionId
                            )
                    }
                })
        } else {
            // Any other combination, such as no payment method or unticked terms, only raises this
            // error flag.
            this.errorPaymentAndTerm.value = true
        }
    }

    public fun onTermCheckBoxClicked(isChecked: Boolean) {
        this.isTermCheck.value = isChecked
        // Any change to the checkbox clears a previously shown payment-and-terms error.
        this.errorPaymentAndTerm.value = false
    }

    public fun setPaymentMethod(paymentMethod: PaymentMethodType) {
        this.selectedPaymentMethod.value = paymentMethod.type
        // Picking a method also clears the payment-and-terms error, as the checkbox does.
        this.errorPaymentAndTerm.value = false
    }

    public fun applyVoucher(voucher: VoucherDetailV2Response): Unit {
        this.selectedVoucher.value = voucher
    }

    public fun removeVoucher(): Unit {
        // Null here tells the voucher entry point to offer voucher input instead of details.
        this.selectedVoucher.value = null
    }
}
