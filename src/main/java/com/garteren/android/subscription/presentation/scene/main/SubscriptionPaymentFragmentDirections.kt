/*
 * Builds the single navigation request from the payment screen to the success screen, and that
 * request carries one non-null screenFlag argument. The companion factory returns it typed as
 * NavDirections, and its arguments getter packs screenFlag into a new Bundle on each read.
 * Equality and hashing depend on screenFlag alone.
 */
package com.garteren.android.subscription.presentation.scene.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.subscription.common.enum_.SubscriptionScreen
import com.pttplc.EVme.R
import java.io.Serializable

class SubscriptionPaymentFragmentDirections {

    companion object {

        /**
         * Defaults to SUBSCRIPTION_SCREEN, so a caller that passes nothing gets that flag.
         */
        fun actionSubscriptionPaymentFragmentToSubscriptionSuccessFragment(
            screenFlag: SubscriptionScreen = SubscriptionScreen.SUBSCRIPTION_SCREEN,
        ): NavDirections = ActionSubscriptionPaymentFragmentToSubscriptionSuccessFragment(screenFlag)
    }

    class ActionSubscriptionPaymentFragmentToSubscriptionSuccessFragment(
        val screenFlag: SubscriptionScreen = SubscriptionScreen.SUBSCRIPTION_SCREEN
    ) : NavDirections {
        override val actionId: Int = R.id.action_subscriptionPaymentFragment_to_subscriptionSuccessFragment

        @Suppress("CHECKCAST")
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // screenFlag is non-null, so once a type check passes, the plain as cast in its
                // branch cannot fail. The key is still written only if SubscriptionScreen is
                // Parcelable or Serializable.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionScreen::class.java)) {
                    result.putParcelable("screenFlag", this.screenFlag as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionScreen::class.java)) {
                    result.putSerializable("screenFlag", this.screenFlag as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSubscriptionPaymentFragmentToSubscriptionSuccessFragment) return false
            if (this.screenFlag != other.screenFlag) return false
            return true
        }

        /**
         * There is only one field, so its hash is returned directly instead of going through the
         * 31-based fold the other requests use.
         */
        override fun hashCode(): Int {
            return screenFlag.hashCode()
        }

        override fun toString(): String =
            "ActionSubscriptionPaymentFragmentToSubscriptionSuccessFragment(screenFlag=$screenFlag)"
    }
}
