package app.di.root.parts;

import java.util.function.Function;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.auth.api.AuthorizeTokenUseCase;
import app.auth.api.BannerClickUseCase;
import app.auth.api.CarRecommendUseCase;
import app.customercare.CustomerCareInjections;
import app.customercare.CustomerCareInjector;
import app.data.repository.AccountRepository;
import app.data.repository.FaqRepository;
import app.di.root.Registry;
import app.faq.domain.GetFaqsUseCase;
import app.owner.OwnerRemoteSource;
import app.usecase.GetNotificationReadStatusUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.presentation.scene.customerCare.CustomerCareViewModel;
import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsViewModel;
import com.garteren.android.base.presentation.scene.home.HomeViewModel;
import com.garteren.android.owner.data.api.OwnerService;

import faq.FaqsDetailFragmentInjector;
import faq.FaqsFragmentInjector;

import owner.di.OwnerServiceModule;

import retrofit2.Retrofit;

/**
 * Home's DI table (see {@link Registry}): the owner service (banners, authorize, cars for sale) and
 * its use cases, the home view model, and the help screens (customer care, FAQ list and answer) with
 * their view models.
 */
public final class HomeInjectors implements Registry.PartInjectors {

    private static <T> void shared(Registry r, Class<T> type, Function<Registry.Graph, T> make) {
        if (!r.graph().has(type)) r.factory(type, make);
    }

    @Override
    public void register(Registry r) {
        if (!r.graph().has(OwnerService.class)) {
            r.singleton(OwnerService.class, g -> new OwnerServiceModule().provideOwnerService(g.get(Retrofit.class)));
        }
        shared(r, OwnerRemoteSource.class, g -> new OwnerRemoteSource(g.get(OwnerService.class)));
        shared(r, BannerClickUseCase.class, g -> new BannerClickUseCase(g.get(OwnerRemoteSource.class)));
        shared(r, AuthorizeTokenUseCase.class, g -> new AuthorizeTokenUseCase(g.get(OwnerRemoteSource.class)));
        shared(r, CarRecommendUseCase.class, g -> new CarRecommendUseCase(g.get(OwnerRemoteSource.class)));
        shared(r, AccountRepository.class, g -> new AccountRepository(g.get(BaseService.class)));
        shared(r, GetNotificationReadStatusUseCase.class,
                g -> new GetNotificationReadStatusUseCase(g.get(AccountRepository.class)));
        shared(r, FaqRepository.class, g -> new FaqRepository(g.get(BaseService.class)));
        shared(r, GetFaqsUseCase.class, g -> new GetFaqsUseCase(g.get(FaqRepository.class)));

        r.injector(Registry.Level.FRAGMENT, CustomerCareInjector.class, s -> (CustomerCareInjector) f -> {
            CoreInjectors.injectBase(f, s);
            CustomerCareInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            CustomerCareInjections.injectRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
        });
        r.injector(Registry.Level.FRAGMENT, FaqsFragmentInjector.class, s -> (FaqsFragmentInjector) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, FaqsDetailFragmentInjector.class,
                s -> (FaqsDetailFragmentInjector) f -> CoreInjectors.injectBase(f, s));

        r.viewModel(HomeViewModel.class, s -> new HomeViewModel(s.get(RemoteConfigAccessor.class),
                s.get(BannerClickUseCase.class), s.get(AuthorizeTokenUseCase.class),
                s.get(GetNotificationReadStatusUseCase.class), s.get(CarRecommendUseCase.class),
                s.get(Schedulers.class), s.get(UserPreferences.class)));
        r.viewModel(CustomerCareViewModel.class, s -> new CustomerCareViewModel(s.application,
                s.get(RemoteConfigAccessor.class), s.get(AnalyticsTracker.class)));
        r.viewModel(FAQsViewModel.class, s -> new FAQsViewModel(s.application, s.get(GetFaqsUseCase.class),
                s.get(Schedulers.class)));
    }
}
