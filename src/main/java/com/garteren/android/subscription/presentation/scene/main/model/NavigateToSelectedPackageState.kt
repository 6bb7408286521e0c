package com.garteren.android.subscription.presentation.scene.main.model

import androidx.annotation.Keep
import com.garteren.android.subscription.data.model.SubscriptionPackage

/**
 * @class NavigateToSelectedPackageState
 * @description To represent data class model for navigate to selected package state
 */
@Keep
data class NavigateToSelectedPackageState internal constructor(
    val subscriptionPackage: SubscriptionPackage?
)
