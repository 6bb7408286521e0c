/*
 * Registers Schedulers, MainState, a view model shared by the home scenes and the injector for
 * plain BaseFragment components. It also provides injectBase, which the other parts' fragment
 * injectors call to fill BaseFragment's scheduler and navigation option fields.
 */
package app.di.root.parts;

import app.di.modules.NavOptionsModule;
import app.di.root.Registry;
import app.di.root.Scope;
import app.registration.MainState;
import app.util4.Schedulers;

import com.garteren.android.base.common.application.BaseFragment;
import com.garteren.android.base.common.application.BaseFragmentComponent;
import com.garteren.android.base.common.application.BaseFragmentMembersInjector;
import com.garteren.android.base.presentation.scene.home.model.ShareHomeViewModel;

/** Core's part of the DI table (see {@link Registry}): the base classes and the shared state. */
public final class CoreInjectors implements Registry.PartInjectors {

    /**
     * One module serves the whole process. Its three provide methods are passed as method
     * references, so they run when a fragment reads the option, not at injection.
     */
    private static final NavOptionsModule NAV_OPTIONS = new NavOptionsModule();

    @Override
    public void register(Registry r) {
        r.singleton(Schedulers.class, g -> new Schedulers());
        r.singleton(MainState.class, g -> new MainState());

        // The plain base component receives nothing beyond what injectBase sets.
        r.injector(Registry.Level.FRAGMENT, BaseFragmentComponent.class, s -> (BaseFragmentComponent) f -> injectBase(f, s));
        r.viewModel(ShareHomeViewModel.class, s -> new ShareHomeViewModel());
    }

    /** BaseFragment's fields; every fragment injector calls this first (members injection covers the base). */
    public static void injectBase(BaseFragment fragment, Scope s) {
        // Schedulers is resolved from the scope, so each fragment gets whatever the Schedulers
        // registration above yields.
        BaseFragmentMembersInjector.injectSchedulersFacade(fragment, s.get(Schedulers.class));
        BaseFragmentMembersInjector.injectNavOptionsNext(fragment, NAV_OPTIONS::provideNavOptionsNext);
        BaseFragmentMembersInjector.injectNavOptionsModal(fragment, NAV_OPTIONS::provideNavOptionsModal);
        BaseFragmentMembersInjector.injectNavOptionsBack(fragment, NAV_OPTIONS::provideNavOptionsBack);
    }
}
