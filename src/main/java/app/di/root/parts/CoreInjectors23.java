/*
 * Registers the owner service, the use cases built over it and the home view model that needs
 * them. OwnerService comes from the shared Retrofit and OwnerRemoteSource wraps it. Three use
 * cases ask the graph for that one remote source, while the notification read status use case sits
 * on AccountRepository instead. HomeViewModel then takes these four use cases together with remote
 * config, Schedulers and UserPreferences.
 */
package app.di.root.parts;

import app.analytics2.RemoteConfigAccessor;
import app.auth.api.AuthorizeTokenUseCase;
import app.auth.api.BannerClickUseCase;
import app.auth.api.CarRecommendUseCase;
import app.data.repository.AccountRepository;
import app.di.root.Registry;
import app.owner.OwnerRemoteSource;
import app.usecase.GetNotificationReadStatusUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.presentation.scene.home.HomeViewModel;
import com.garteren.android.owner.data.api.OwnerService;


import owner.di.OwnerServiceModule;
import retrofit2.Retrofit;

/** Core's DI table (see {@link Registry}): the home view model that the in-app web page shares with home (its lead-form authorize), and the owner service it calls. */
public final class CoreInjectors23 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // A new OwnerServiceModule is created inside the lambda, and only the service it provides
        // is registered.
        r.sharedSingleton(OwnerService.class, g -> new OwnerServiceModule().provideOwnerService(g.get(Retrofit.class)));
        r.sharedSingleton(OwnerRemoteSource.class, g -> new OwnerRemoteSource(g.get(OwnerService.class)));
        r.sharedFactory(BannerClickUseCase.class, g -> new BannerClickUseCase(g.get(OwnerRemoteSource.class)));
        r.sharedFactory(AuthorizeTokenUseCase.class, g -> new AuthorizeTokenUseCase(g.get(OwnerRemoteSource.class)));
        r.sharedFactory(CarRecommendUseCase.class, g -> new CarRecommendUseCase(g.get(OwnerRemoteSource.class)));
        // AccountRepository is the one CoreInjectors5 registers over BaseService.
        r.sharedFactory(GetNotificationReadStatusUseCase.class, g -> new GetNotificationReadStatusUseCase(g.get(AccountRepository.class)));
        // All seven arguments are resolved from the scope each time the view model factory runs.
        r.viewModel(HomeViewModel.class, s -> new HomeViewModel(s.get(RemoteConfigAccessor.class), s.get(BannerClickUseCase.class),
                s.get(AuthorizeTokenUseCase.class), s.get(GetNotificationReadStatusUseCase.class), s.get(CarRecommendUseCase.class),
                s.get(Schedulers.class), s.get(UserPreferences.class)));
    }
}
