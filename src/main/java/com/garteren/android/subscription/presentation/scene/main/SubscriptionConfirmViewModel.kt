/*
 * Builds a multi-package subscription request and confirms orders through Rx use cases. Work runs
 * on the io scheduler, and results come back on the ui scheduler. Each outcome goes out as a
 * one-shot event that the screen observes. Loading is shown when a call is subscribed and hidden
 * when it ends with either result, so every call pairs one show with one hide. confirmOrder takes
 * an order id, such as the one that subscribePackageV3Event emits.
 */
package com.garteren.android.subscription.presentation.scene.main

import event.SingleLiveEvent
import app.subscription.errors.ConfirmOrderUseCase
import app.subscription.errors.SubscriptionErrorMapper
import app.subscription.handlers.HideLoadingConsumer
import app.subscription.handlers.ShowLoadingConsumer
import app.subscription.handlers.SubscribeErrorHandler
import app.subscription.packages.SubscriptionPackages
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.payment.data.model.ConfirmOrderResponse
import com.garteren.android.subscription.data.model.SubscriptionException
import com.garteren.android.subscription.data.model.SubscriptionMultiplePackagesV3RequestBody
import com.garteren.android.subscription.data.model.SubscriptionPaymentRequest
import io.reactivex.rxjava3.kotlin.subscribeBy

class SubscriptionConfirmViewModel(
    private val subscribePackageUseCase: SubscriptionErrorMapper,
    private val confirmOrderUseCase: ConfirmOrderUseCase,
    private val schedulersFacade: Schedulers
) : BaseErrorEventViewModel(), androidx.lifecycle.DefaultLifecycleObserver {
    /**
     * Each holder is a Lazy, so its SingleLiveEvent is only created when the delegated property
     * below is first read.
     */
    private val subscribePackageV3EventHolder = lazy { SingleLiveEvent<String>() }
    private val confirmOrderCompletedEventHolder = lazy { SingleLiveEvent<ConfirmOrderResponse>() }
    private val subscribePackageErrorEventHolder = lazy { SingleLiveEvent<String>() }
    private val subscribeCantPayEventHolder = lazy { SingleLiveEvent<String>() }

    val subscribePackageV3Event by subscribePackageV3EventHolder
    val confirmOrderCompletedEvent by confirmOrderCompletedEventHolder
    val subscribePackageErrorEvent by subscribePackageErrorEventHolder
    val subscribeCantPayEvent by subscribeCantPayEventHolder

    var isPurchasedAddon: Boolean = false

    fun subscribeMultiplePackagesV3(
        discountCodes: List<String>?,
        storeId: String,
        sourceOfFundId: String,
        agreementId: String,
        subscribePackages: SubscriptionPackages,
        paymentMethodType: PaymentMethodType
    ) {
        val customerID = subscribePackages.mainPackageCustomerId
        val mainPackageID = subscribePackages.mainPackageId
        // Only the add-on ids are sent. For example, add-ons with ids "a" and "b" give ["a", "b"],
        // and no add-ons give an empty list.
        val addonPackage = subscribePackages.addonPackages.map { it.id }

        // The payment part has a fixed "INSTANT" type and "SUBSCRIPTION" merchant. The method is
        // the enum constant's name string.
        val request = SubscriptionMultiplePackagesV3RequestBody(
            mainPackageCustomerId = customerID,
            mainPackageId = mainPackageID,
            addonPackages = addonPackage,
            agreementId = agreementId,
            discountCodes = discountCodes,
            storeId = storeId,
            payment = SubscriptionPaymentRequest(
                orderPaymentType = "INSTANT",
                method = paymentMethodType.name,
                merchant = "SUBSCRIPTION",
                sourceOfFundId = sourceOfFundId
            ),
        )

        // doOnEvent runs on success and on error, so loading is hidden either way. On success,
        // null data emits nothing, and a null orderId is emitted as "".
        subscribePackageUseCase.execute(request)
            .subscribeOn(schedulersFacade.io).observeOn(schedulersFacade.ui)
            .doOnSubscribe(ShowLoadingConsumer<Unit>(this))
            .doOnEvent(HideLoadingConsumer<Unit, Unit>(this))
            .subscribeBy(
                onError = SubscribeErrorHandler(this),
                onSuccess = { it.data?.let { subscribePackageV3Event.emit(it.orderId ?: "") } }
            )
    }

    fun setSelectedPaymentMethodType(type: PaymentMethodType?) {
    }

    fun confirmOrder(orderId: String) {
        // Errors are cast to SubscriptionException. The Other subtype goes to
        // subscribePackageErrorEvent, and every other subtype goes to subscribeCantPayEvent. A
        // null msg is emitted as "". Null response data on success emits nothing.
        confirmOrderUseCase.execute(orderId)
            .subscribeOn(schedulersFacade.io).observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    when (it as SubscriptionException) {
                        is SubscriptionException.Other -> subscribePackageErrorEvent.emit(it.msg.orEmpty())
                        else -> subscribeCantPayEvent.emit(it.msg.orEmpty())
                    }
                },
                onSuccess = { it.data?.let { confirmOrderCompletedEvent.emit(it) } }
            )
    }

}
