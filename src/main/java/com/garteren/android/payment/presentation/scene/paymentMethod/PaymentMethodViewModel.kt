/*
 * Holds the payment method picked on a selection screen and reports it outward through two
 * one-shot events. The current type starts from the saved-state entry currentPaymentMethodType, or
 * NOT_SELECTED when that entry is absent. setPaymentMethodType updates the type and emits its type
 * string. handleGoBackToPreviousPage logs a confirm event with the mapped analytics value, then
 * emits a route key paired with the same type string.
 */
package com.garteren.android.payment.presentation.scene.paymentMethod

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import app.analytics.ParamValue
import app.analytics2.AnalyticsTracker
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.common.enum_.PaymentMethodType
import event.SingleLiveEvent
import kotlin.Pair

class PaymentMethodViewModel(
    private val analyticManager: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {
    private var paymentMethodType: PaymentMethodType = savedStateHandle.get<PaymentMethodType>("currentPaymentMethodType")
        ?: PaymentMethodType.NOT_SELECTED

    init {
        // The prompt-pay flag is read but its value is not kept.
        savedStateHandle.get<Boolean>("enableLorviLin")
    }

    /**
     * Each event source is created on the first access of its public getter, and every later
     * access returns that same instance.
     */
    private val routeWithPaymentMethodTypeSource: Lazy<SingleLiveEvent<Pair<String, String>>> =
        lazy { SingleLiveEvent() }
    val routeWithPaymentMethodTypeEvent: SingleLiveEvent<Pair<String, String>>
        get() = routeWithPaymentMethodTypeSource.value

    private val selectedPaymentMethodTypeSource: Lazy<SingleLiveEvent<String>> =
        lazy { SingleLiveEvent() }
    val selectedPaymentMethodTypeEvent: SingleLiveEvent<String>
        get() = selectedPaymentMethodTypeSource.value

    fun handleGoBackToPreviousPage() {

        // Only credit card and PromptPay map to an analytics value; NOT_SELECTED or any other type
        // is sent as an empty string.
        val paymentType = when (paymentMethodType) {
            PaymentMethodType.CREDIT_CARD -> ParamValue.CREDIT_CARD.key
            PaymentMethodType.PROMPT_PAY -> ParamValue.PROMPT_PAY.key
            else -> ""
        }
        analyticManager.sendToAmplitude(
            AnalyticsEvent.PAYMENT_METHOD_CONFIRM_CLICKED,
            mapOf(
                ParamKey.PAYMENT_TYPE.id to paymentType
            )
        )

        // This runs after the analytics call, so tracking is sent before the route event. The
        // first element is a fixed route key and the second is the raw type string.
        routeWithPaymentMethodTypeEvent.emit(
            Pair("payment_method_selected_success", paymentMethodType.type)
        )
    }

    /**
     * The default argument is the current field, so a call with no argument re-emits the existing
     * selection without changing it.
     */
    fun setPaymentMethodType(currentPaymentMethodType: PaymentMethodType = paymentMethodType) {
        paymentMethodType = currentPaymentMethodType
        selectedPaymentMethodTypeEvent.emit(paymentMethodType.type)
    }
}
