/*
 * Static setters that each assign one dependency to a TransportFragment field, with no null checks
 * and no required order.
 */
package app.transport.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.registration.MainState;
import com.garteren.android.transport.presentation.scene.main.TransportFragment;
import com.garteren.android.transport.presentation.scene.main.controller.TransportController;
import javax.inject.Provider;

public final class TransportFragmentInjections {
    /**
     * Hands over the provider, not a manager, so any LinearLayoutManager comes from a later get()
     * on it.
     */
    public static void injectLinearLayoutManager(TransportFragment instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        instance.linearLayoutManager = linearLayoutManagerProvider;
    }

    public static void injectMController(TransportFragment instance, TransportController controller) {
        instance.mController = controller;
    }

    public static void injectMainState(TransportFragment instance, MainState mainState) {
        instance.mainState = mainState;
    }
}
