/*
 * Declares the injection entry point that fills in a PickupLocationSelectorFragment.
 */
package transport.pickup;

import com.garteren.android.transport.presentation.scene.pickupLocationSelector.PickupLocationSelectorFragment;

public interface PickupLocationSelectorComponent {
    void injectPickupLocationSelectorFragment(PickupLocationSelectorFragment pickupLocationSelectorFragment);
}
