/*
 * Drives the screen shown after a charging payment fails. On creation it loads the charging
 * session for the "sessionId" argument and runs it through flatMap with OrderIdSource and
 * ResponsePairer; SessionAndOrderUpdater receives the combined result and ErrorDisplayAction
 * receives errors. onConfirmPaymentClicked retries the payment with the loaded session id and
 * stored fund id. It reports the outcome through single-event LiveData. Rx work runs on the io
 * scheduler and delivers on the ui one, and every subscription is added to disposables.
 */
package com.garteren.android.ev_charging_station.presentation.scene.paymentfail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.charging.model.ChargingSessionResponse
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.transport.data.model.OrderResponse
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.payment.fail.ErrorDisplayAction
import app.payment.fail.LoadingStartConsumer
import app.payment.fail.LoadingStopConsumer
import app.payment.fail.OrderIdSource
import app.payment.fail.ResponsePairer
import app.payment.fail.SessionAndOrderUpdater
import app.auth.repository.GetChargingOrderUseCase
import app.auth.repository.GetChargingSessionUseCase
import app.auth.repository.RepayChargingUseCase
import app.util4.Schedulers
import app.util4.SingleEventLiveData
import app.util4.UserPreferences

class EvChargingStationPaymentFailViewModel(
    savedStateHandle: SavedStateHandle,
    val chargingOrderUseCase: GetChargingOrderUseCase,
    getChargingSessionUseCase: GetChargingSessionUseCase,
    private val repayChargingUseCase: RepayChargingUseCase,
    private val identityUtil: UserPreferences,
    private val schedulersFacade: Schedulers,
) : BaseErrorEventViewModel() {
    /**
     * If the argument is missing, this becomes an empty string, and that empty string is passed on
     * to the session lookup.
     */
    val sessionId: String = savedStateHandle.get<String>("sessionId") ?: ""
    val sessionInfo = MutableLiveData<ChargingSessionResponse>()
    val orderInfo = MutableLiveData<OrderResponse>()
    val selectedPaymentMethod = MutableLiveData<String>()

    val errorRepayChargingState = SingleEventLiveData<Throwable>()
    val showPaymentError = SingleEventLiveData<Boolean>()
    val navigateToSuccessScreen = SingleEventLiveData<Unit>()

    init {
        // The error panel starts out visible. A retry hides it, and a failed retry shows it again.
        showPaymentError.value = true
        // doOnEvent fires on both success and error, so loading always stops. In subscribeBy, the
        // first argument handles errors and the second handles success.
        disposables += getChargingSessionUseCase
            .execute(sessionId)
            .flatMap(OrderIdSource(this), ResponsePairer)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe(LoadingStartConsumer(this))
            .doOnEvent(LoadingStopConsumer(this))
            .subscribeBy(
                ErrorDisplayAction(this),
                SessionAndOrderUpdater(this),
            )

        // A non-empty stored lastDigit preselects CREDIT_CARD; otherwise the choice starts as
        // NOT_SELECTED.
        setPaymentMethod(if (identityUtil.lastDigit.isNotEmpty())
            PaymentMethodType.CREDIT_CARD
        else PaymentMethodType.NOT_SELECTED)
    }

    /**
     * This hides the error before the request starts, so a stale error is not shown while the
     * retry is loading.
     */
    fun onConfirmPaymentClicked() {
        showPaymentError.value = false
        disposables += repayChargingUseCase
            .execute(sessionInfo.value?.id.orEmpty(), identityUtil.sourceOfFundId.orEmpty())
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
                    errorRepayChargingState.value = it
                    showPaymentError.value = true
                },
                onSuccess = {
                    navigateToSuccessScreen.value = Unit
                }
            )
    }

    /**
     * This stores the enum's type string, not the enum itself, so observers compare strings.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethodType) {
        selectedPaymentMethod.value = paymentMethod.type
    }
}
