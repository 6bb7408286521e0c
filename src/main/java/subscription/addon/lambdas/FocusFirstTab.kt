/*
 * When the parent fragment is a SubscriptionFragment, sets its focused tab to index 0 with the
 * flag true; the Unit argument is not used.
 */
package subscription.addon.lambdas

import com.garteren.android.subscription.presentation.scene.addOn.MyAddOnFragment
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

class FocusFirstTab(private val activePackagesFragment: MyAddOnFragment): (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // With any other parent, or none, nothing happens; the cast below runs only after this
        // type check.
        if (activePackagesFragment.parentFragment is SubscriptionFragment)
            (activePackagesFragment.parentFragment as SubscriptionFragment)
                .setCurrentFocusTab(
                    0,
                    true)
    }
}
