/*
 * Carries the single required navigation argument, authorizeUrl, into the payment fragment.
 */
package app.subscription.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionPaymentFragmentArgs(
  val authorizeUrl: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubscriptionPaymentFragmentArgs {
      bundle.setClassLoader(SubscriptionPaymentFragmentArgs::class.java.classLoader)
      val __authorizeUrl : String?
      if (bundle.containsKey("authorizeUrl")) {
        __authorizeUrl = bundle.getString("authorizeUrl")
        if (__authorizeUrl == null) {
          throw IllegalArgumentException("Argument \"authorizeUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authorizeUrl\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionPaymentFragmentArgs(__authorizeUrl)
    }
  }
}
