/*
 * Loads subscription data through RxJava use cases and reports each result to the screen as a
 * one-shot event. Each request does its work on the io scheduler (except getSubscriptionPackage,
 * which sets no subscribeOn) and delivers results on the ui scheduler. Every subscription goes
 * into the inherited disposables container. Loading is shown and hidden through the base class.
 * Two deeplink paths chain requests: getActivePackageFromDeeplink loads the active package and
 * then calls getSubscriptionPackage, and getPackagesForValidateDeeplink loads the package list and
 * then the requested package. The class also keeps an add-on cart, matched by package id.
 */
package com.garteren.android.subscription.presentation.scene.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.data.model.SubscriptionPackage
import timber.log.Timber
import event.Event
import app.subscription.handlers.DeeplinkPackageValidator
import app.subscription.handlers.PackageErrorHandler
import event.SingleLiveEvent
import app.util4.Schedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.subscription.errors.CustomerActivePackageUseCase
import app.subscription.errors.SubscriptionPackageUseCase
import app.subscription.errors.SubscriptionPackagesUseCase

/**
 * Takes three use cases plus a scheduler facade that supplies the io and ui schedulers used by
 * every chain.
 */
class SubscriptionViewModel(
    private val getCustomerActivePackageUseCase: CustomerActivePackageUseCase,
    private val getPackagesUseCase: SubscriptionPackagesUseCase,
    private val getSubscriptionPackageUseCase: SubscriptionPackageUseCase,
    private val schedulersFacade: Schedulers
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    /**
     * Each SingleLiveEvent is created lazily, on first access from either the view or a request
     * callback.
     */
    val customerActivePackageEvent: SingleLiveEvent<CustomerActivePackageResponse> by lazy { SingleLiveEvent() }
    val customerInactivePackageEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val getSubscriptionPackageErrorEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val getSubscriptionPackageSuccessEvent: SingleLiveEvent<SubscriptionPackage> by lazy { SingleLiveEvent() }
    val packagesEvent: SingleLiveEvent<List<SubscriptionPackage>> by lazy { SingleLiveEvent() }
    val getPackagesForValidateDeeplinkEvent: SingleLiveEvent<SubscriptionPackage> by lazy { SingleLiveEvent() }
    /**
     * Package-detail navigation is wrapped in Event and kept private; observers get only the
     * read-only LiveData below.
     */
    private val goToPackageDetailMutable = MutableLiveData<Event<SubscriptionPackage>>()
    val goToPackageDetailEvent: LiveData<Event<SubscriptionPackage>> = goToPackageDetailMutable
    val goToActivePackageDetailEvent: SingleLiveEvent<CustomerActivePackageResponse> by lazy { SingleLiveEvent() }
    val updateAddonCartEvent: SingleLiveEvent<SubscriptionPackage> by lazy { SingleLiveEvent() }
    /**
     * Add-on packages the user has selected; membership is decided by id, not by object equality.
     */
    val addonPackages = ArrayList<SubscriptionPackage>()
    val forceReloadOnSubscriptionPageEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    var currentMainPackage: CustomerActivePackageResponse? = null

    /**
     * The active-package result is used only as a gate: on success the requested package is
     * loaded, and its value is ignored. On success loading is not hidden here; getSubscriptionPackage
     * hides it when it completes. Any failure hides loading and emits an empty message.
     */
    fun getActivePackageFromDeeplink(subscriptionPackageID: String) {
        disposables += getCustomerActivePackageUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .subscribeBy(
                onError = {
                    hideLoading()
                    getSubscriptionPackageErrorEvent.emit("")
                },
                onSuccess = {
                    getSubscriptionPackage(subscriptionPackageID)
                }
            )
    }

    /**
     * doOnEvent runs on both success and error. If shouldHideLoad is false, loading stays visible
     * for a later call to hide. Errors are only logged.
     */
    fun getCustomerActivePackage(shouldHideLoad: Boolean = true) {
        disposables += getCustomerActivePackageUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> if (shouldHideLoad) hideLoading() }
            .subscribeBy(
                onError = Timber.Forest::e,
                onSuccess = { response ->
                    response.data?.let {
                        // Non-null data means the customer has an active package.
                        customerActivePackageEvent.emit(it)
                    } ?: run {
                        // Null data is treated as having no active package, and a Unit event is
                        // sent instead.
                        customerInactivePackageEvent.emit(Unit)
                    }
                }
            )
    }

    /**
     * Same loading rules as getCustomerActivePackage; a response with null data emits nothing.
     */
    fun getPackages(shouldHideLoad: Boolean) {
        disposables += getPackagesUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> if (shouldHideLoad) hideLoading() }
            .subscribeBy(
                onError = Timber.Forest::e,
                onSuccess = { response ->
                    response.data?.let {
                        packagesEvent.emit(it)
                    }
                }
            )
    }

    /**
     * This chain hides loading when the list request ends but never shows it.
     */
    fun getPackagesForValidateDeeplink(subscriptionPackageID: String) {
        disposables += getPackagesUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = Timber.Forest::e,
                onSuccess = { response ->
                    response.data?.let {
                        // An empty package list is skipped; the first package is handed to
                        // the deeplink validator together with the requested ID.
                        val firstPackage = it.firstOrNull() ?: return@let
                        // The package request runs only after the list arrives and is non-empty.
                        // Its error goes to PackageErrorHandler and its success goes to
                        // DeeplinkPackageValidator; both are given this view model.
                        val disposableForGetSubPackageDeepLink = getSubscriptionPackageUseCase.execute(subscriptionPackageID)
                            .subscribeOn(schedulersFacade.io)
                            .observeOn(schedulersFacade.ui)
                            .subscribeBy(
                                PackageErrorHandler(this),
                                DeeplinkPackageValidator(this, subscriptionPackageID, firstPackage)
                            )
                        // The inner subscription is added separately, so it is disposed along with
                        // the outer ones.
                        disposables += disposableForGetSubPackageDeepLink
                    }
                }
            )
    }

    fun getSubscriptionPackage(subscriptionPackageID: String) {
        // Loading is hidden on both success and error. On error, a null message becomes the text
        // "null" through toString. A success with null data emits nothing.
        disposables += getSubscriptionPackageUseCase.execute(subscriptionPackageID)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    getSubscriptionPackageErrorEvent.emit(it.message.toString())
                },
                onSuccess = {
                    it.data?.let { packageData ->
                        getSubscriptionPackageSuccessEvent.emit(packageData)
                    }
                }
            )
    }

    /**
     * Compares ids, so a different instance of the same package still counts as selected.
     */
    fun isSelectedItem(addonPackage: SubscriptionPackage): Boolean {
        return addonPackages.any { it.id == addonPackage.id }
    }

    fun publicForceReloadOnSubscriptionPageEvent() {
        forceReloadOnSubscriptionPageEvent.emit(Unit)
    }

    fun setGotoActivePackageDetail(customerActivePackageResponse: CustomerActivePackageResponse) {
        goToActivePackageDetailEvent.emit(customerActivePackageResponse)
    }

    fun setGotoPackageDetail(subscriptionPackage: SubscriptionPackage) {
        // postValue lets this be called from any thread; the value reaches observers on the main
        // thread.
        goToPackageDetailMutable.postValue(Event(subscriptionPackage))
    }

    /**
     * Toggles cart membership by id. With the cart holding A(id 1), passing another instance with
     * id 1 removes A; passing id 2 adds it.
     */
    fun updateSelectedAddonPackageItemInCart(addonPackage: SubscriptionPackage) {
        if (addonPackages.any { it.id == addonPackage.id }) {
            // remove drops an element only if it is equal to addonPackage; the removeIf then
            // clears any entry that still has the same id.
            addonPackages.remove(addonPackage)
            addonPackages.removeIf { it.id == addonPackage.id }
        } else {
            addonPackages.add(addonPackage)
        }
        // Emitted on both add and remove, so the view must check isSelectedItem to learn the new
        // state.
        updateAddonCartEvent.emit(addonPackage)
    }
}
