/*
 * Registers the fragment-level injector for TransportActivityFragmentInjector, which runs the base
 * injection and then assigns DeviceUtils and MainState from the scope to the fragment's fields.
 */
package app.di.root.parts;

import app.di.root.Registry;
import app.registration.MainState;
import app.util4.DeviceUtils;

import com.garteren.android.transport.presentation.scene.transportActivity.TransportActivityFragmentInjector;

/** Transport's DI table, the ride activity screen (the tabs' host). */
public final class TransportInjectors3 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, TransportActivityFragmentInjector.class, s -> (TransportActivityFragmentInjector) f -> {
            // The base injection runs before the screen-specific fields, as in each injector of
            // these tables.
            CoreInjectors.injectBase(f, s);
            f.toolUtil = s.get(DeviceUtils.class);
            f.mainState = s.get(MainState.class);
        });
    }
}
