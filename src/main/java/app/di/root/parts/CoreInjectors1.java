/*
 * Registers the maintenance notice's injector, which sets BaseFragment's fields and then the
 * shared MainState.
 */
package app.di.root.parts;

import app.di.root.Registry;
import app.registration.MainState;

import com.garteren.android.base.presentation.scene.customer.maintenance.MaintenanceFragment;

import injection.maintenance.MaintenanceFragmentInjector;
import injection.maintenance.MaintenanceFragmentStateInjector;

/** Core's DI table: the maintenance notice. */
public final class CoreInjectors1 implements Registry.PartInjectors {
    @Override
    public void register(Registry r) {
        // The fragment parameter's type is written out instead of cast. injectBase runs first,
        // then MainState comes from the scope.
        r.injector(Registry.Level.FRAGMENT, MaintenanceFragmentInjector.class, s -> (MaintenanceFragment f) -> {
            CoreInjectors.injectBase(f, s);
            MaintenanceFragmentStateInjector.injectMainState(f, s.get(MainState.class));
        });
    }
}
