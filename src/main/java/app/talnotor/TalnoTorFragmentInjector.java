/*
 * Declares the single method that injects dependencies into a TalnoTorFragment.
 */
package app.talnotor;

import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorFragment;

public interface TalnoTorFragmentInjector {
    void injectTalnoTorFragment(TalnoTorFragment talnoTorFragment);
}
