package com.garteren.android.subscription.presentation.scene.main.model

import android.os.Parcelable
import com.garteren.android.subscription.data.model.SubscriptionPackage
import kotlinx.parcelize.Parcelize

/**
 *  @data class FacebookPurchasedTrackingModel ** REQUIRED {
 *      @param netPrice
 *      @param subscriptionPackages
 *  }
 **/

@Parcelize
data class FacebookPurchasedTrackingModel(
    val netPrice: String,
    val subscriptionPackages: List<SubscriptionPackage>
) : Parcelable
