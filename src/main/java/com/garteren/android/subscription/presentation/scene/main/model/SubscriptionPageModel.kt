package com.garteren.android.subscription.presentation.scene.main.model

import android.os.Parcelable
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.data.model.SubscriptionPackage
import kotlinx.parcelize.Parcelize

/**
 * @class SubscriptionPageModel {
 *      @param customerActivePackageResponse
 *      @param packages
 * }
 */
@Parcelize
data class SubscriptionPageModel(
    val customerActivePackageResponse: CustomerActivePackageResponse? = null,
    val packages: List<SubscriptionPackage>? = null
) : Parcelable
