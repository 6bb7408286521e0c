package com.garteren.android.base.presentation.scene.home.model

import androidx.lifecycle.ViewModel
import event.SingleLiveEvent

/**
 * Home's requests from other screens (activity scope): open the car rental or transport mini app,
 * the external link or lead form of a banner, and refresh the notification badge.
 */
class ShareHomeViewModel : ViewModel() {

    val navCarRentalEvent = SingleLiveEvent<String>()
    val navTransportEvent = SingleLiveEvent<Unit>()
    val navigateToExternalLinkEvent = SingleLiveEvent<Boolean>()
    val navigateToLeadFormEvent = SingleLiveEvent<Boolean?>()
    val refreshNotificationEvent = SingleLiveEvent<Unit?>()

    fun navCarRental(page: String) {
        navCarRentalEvent.value = page
    }

    fun setNavTransportEvent() {
        navTransportEvent.value = Unit
    }

    fun navigateToExternalLink() {
        navigateToExternalLinkEvent.value = true
    }

    fun navigateToLeadForm() {
        navigateToLeadFormEvent.value = true
    }

    fun refreshNotification() {
        refreshNotificationEvent.postValue(Unit)
    }
}
