/*
 * Declares the single method that fills every injected field of a SelectLocationFragment.
 */
package rental.selectlocation;

import com.garteren.android.rental.presentation.scene.selectLocation.SelectLocationFragment;

public interface SelectLocationMembersInjector {
    // Field injections / members
    void injectSelectLocationFragment(SelectLocationFragment injectee);
}
