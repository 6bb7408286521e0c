/*
 * Static setters that hand dependencies to a TalnoTorFragment. The layout manager arrives as a
 * Provider through setLayoutManagerLazy, while MainState is written straight into the public
 * field.
 */
package app.talnotor;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorFragment;

import app.registration.MainState;

public final class TalnoTorFragmentInjectionHelper {
    public static void injectLinearLayoutManager(TalnoTorFragment talnoTorFragment, javax.inject.Provider<LinearLayoutManager> provider) {
        talnoTorFragment.setLayoutManagerLazy(provider);
    }

    public static void injectMainState(TalnoTorFragment talnoTorFragment, MainState mainState) {
        talnoTorFragment.mainState = mainState;
    }
}
