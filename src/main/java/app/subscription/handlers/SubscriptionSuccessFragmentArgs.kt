/*
 * Holds the navigation arguments for the subscription success screen and rebuilds them from a
 * Bundle. When the key is absent, screenFlag defaults to SUBSCRIPTION_SCREEN.
 */
package app.subscription.handlers

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.subscription.common.enum_.SubscriptionScreen
import java.io.Serializable
import androidx.navigation.NavArgs

data class SubscriptionSuccessFragmentArgs(
    val screenFlag: SubscriptionScreen = SubscriptionScreen.SUBSCRIPTION_SCREEN
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionSuccessFragmentArgs {
            var screenFlag: SubscriptionScreen?
            bundle.setClassLoader(SubscriptionSuccessFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("screenFlag")) {
                // The value is read only if SubscriptionScreen is Parcelable or Serializable;
                // otherwise an UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionScreen::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubscriptionScreen::class.java)
                ) {
                    // A key that is present but mapped to null throws IllegalArgumentException,
                    // unlike a missing key, which takes the default.
                    screenFlag = bundle["screenFlag"] as SubscriptionScreen?
                    if (screenFlag == null) {
                        throw IllegalArgumentException("Argument \"screenFlag\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        SubscriptionScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                screenFlag = SubscriptionScreen.SUBSCRIPTION_SCREEN
            }
            return SubscriptionSuccessFragmentArgs(screenFlag)
        }
    }
}
