/*
 * Holds subscription state and events shared between screens. Callers trigger navigation after
 * login or phone verification, or a reload after subscribing, through methods that emit on lazily
 * created SingleLiveEvent fields. currentPackageDetail and purchasedPackagesModel are plain
 * mutable fields that callers set directly. The tracking model must be set before it is read.
 */
package com.garteren.android.subscription.presentation.scene.main

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.model.FacebookPurchasedTrackingModel
import com.garteren.android.subscription.presentation.scene.main.model.NavigateToSelectedPackageState
import com.garteren.android.subscription.presentation.scene.main.model.PurchasedPackagesModel
import event.SingleLiveEvent
import com.garteren.android.subscription.presentation.scene.main.model.FocusTab

class ShareSubscriptionViewModel : BaseErrorEventViewModel() {

    val reloadScreenOnSubscribeSuccessEvent by lazy { SingleLiveEvent<FocusTab>() }
    val navigateToSelectedPackageAfterLoginEvent by lazy { SingleLiveEvent<NavigateToSelectedPackageState>() }
    val navigateToSubscriptionPageAfterLoginEvent by lazy { SingleLiveEvent<Unit>() }
    val navigateToSubscriptionPageAfterVerifyPhoneEvent by lazy { SingleLiveEvent<Unit>() }
    /**
     * Read when navigateToSelectedPackageAfterLogin fires, so set it before calling that method.
     */
    var currentPackageDetail: SubscriptionPackage? = null
    var purchasedPackagesModel: PurchasedPackagesModel? = null
    /**
     * lateinit: calling the getter before setFacebookPurchasedTrackingModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var facebookPurchasedTrackingModel: FacebookPurchasedTrackingModel
    private val onSubscribePackageEvent by lazy { SingleLiveEvent<Unit>() }

    fun getFacebookPurcharedTrackingModel(): FacebookPurchasedTrackingModel = facebookPurchasedTrackingModel

    fun setFacebookPurchasedTrackingModel(facebookPurchasedTrackingModel: FacebookPurchasedTrackingModel) {
        this.facebookPurchasedTrackingModel = facebookPurchasedTrackingModel
    }

    fun navigateToSelectedPackageAfterLogin() {
        // Wraps whatever currentPackageDetail holds at this moment, which may be null.
        navigateToSelectedPackageAfterLoginEvent.emit(NavigateToSelectedPackageState(currentPackageDetail))
    }

    fun navigateToSubscriptionPageAfterLogin() {
        navigateToSubscriptionPageAfterLoginEvent.emit(Unit)
    }

    fun navigateToSubscriptionPageAfterVerifyPhone() {
        navigateToSubscriptionPageAfterVerifyPhoneEvent.emit(Unit)
    }

    /**
     * The FocusTab passed in goes unchanged to the reload event's observers.
     */
    fun reloadSubscribeStatus(subscriptionReloadState: FocusTab) {
        reloadScreenOnSubscribeSuccessEvent.emit(subscriptionReloadState)
    }
}
