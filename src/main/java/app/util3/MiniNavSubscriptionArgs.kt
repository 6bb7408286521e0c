/*
 * Rebuilds the subscription screen's two optional string arguments from a Bundle. Any key that is
 * absent leaves its field null.
 */
package app.util3

import android.os.Bundle
import androidx.navigation.NavArgs

data class MiniNavSubscriptionArgs(
    val screen: String? = null,
    val packageId: String? = null,
) : NavArgs {
    companion object MiniNavSubscriptionArgsCompanion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MiniNavSubscriptionArgs {
            var screen: String? = null
            // screen is read only when the helper reports the key, while packageId uses
            // Bundle.containsKey directly. For example, a bundle holding "packageId" = "p1" yields
            // packageId "p1".
            if (ValueHelpers.bundleContainsKey(
                    MiniNavSubscriptionArgs::class.java,
                    bundle,
                    "screen"
                )
            ) {
                screen = bundle.getString("screen")
            }
            var packageId: String? = null
            if (bundle.containsKey("packageId")) {
                packageId = bundle.getString("packageId")
            }
            return MiniNavSubscriptionArgs(screen, packageId)
        }
    }
}
