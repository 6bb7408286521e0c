package com.garteren.android.subscription.presentation.scene.main

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the subscription screen, as GlobalNavDirections.actionGlobalToMiniSubscription
 * writes them: the deep link's screen ("packageDetails", "myAddOn", "termAndCon", ...) and
 * package id, both optional.
 */
data class SubscriptionFragmentArgs(
    val screen: String? = null,
    val packageId: String? = null
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("screen", screen)
        putString("packageId", packageId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionFragmentArgs {
            bundle.classLoader = SubscriptionFragmentArgs::class.java.classLoader
            return SubscriptionFragmentArgs(bundle.getString("screen"), bundle.getString("packageId"))
        }
    }
}
