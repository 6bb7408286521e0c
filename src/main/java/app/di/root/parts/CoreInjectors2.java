/*
 * Registers the forced update screen's injector, which sets only BaseFragment's fields through
 * CoreInjectors.injectBase and injects no members of its own.
 */
package app.di.root.parts;

import app.di.root.Registry;

import com.garteren.android.base.presentation.scene.customer.forceUpdate.ForceUpdateFragment;

import forceupdate.ForceUpdateComponent;

/** Core's DI table: the forced update screen. */
public final class CoreInjectors2 implements Registry.PartInjectors {
    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, ForceUpdateComponent.class, s -> (ForceUpdateFragment f) -> CoreInjectors.injectBase(f, s));
    }
}
