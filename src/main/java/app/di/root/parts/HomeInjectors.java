/*
 * Registers the help and FAQ data chain, three fragment injectors and three view models. FAQ data
 * goes from BaseService through FaqRepository and GetFaqsUseCase to FAQsViewModel. Customer
 * activity goes from BaseService through CustomerActivityApi and GetCustomerActivitiesUseCase to
 * CustomerActivityViewModel, which also takes the partner-token use case. The customer-activity
 * view model's key passes through viewModelClass, which checks it against a provider's class name
 * while register runs.
 */
package app.di.root.parts;


import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.auth.api.AuthorizeTokenUseCase;
import app.auth.repository.GetCustomerActivitiesUseCase;
import app.auth.repository.GetCustomerPartnerTokenUseCase;
import app.charging.api.CustomerActivityApi;
import app.charging.api.PartnerTokenApi;
import app.customercare.CustomerCareInjections;
import app.customercare.CustomerCareInjector;
import app.data.repository.FaqRepository;
import app.di.root.Registry;
import app.faq.domain.GetFaqsUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.presentation.scene.customerCare.CustomerCareViewModel;
import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsViewModel;
import com.garteren.android.ev_charging_station.presentation.view.CustomerActivityViewModel;

import customeractivity.CustomerActivityViewModelProvider;


import faq.FaqsDetailFragmentInjector;
import faq.FaqsFragmentInjector;

/**
 * Home's DI table (see {@link Registry}): the help screens (customer care, FAQ list and answer) with
 * their view models, and the home screen's customer-activity view model. The home view model and the
 * owner service are core's (CoreInjectors23).
 */
public final class HomeInjectors implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.sharedFactory(FaqRepository.class, g -> new FaqRepository(g.get(BaseService.class)));
        r.sharedFactory(GetFaqsUseCase.class, g -> new GetFaqsUseCase(g.get(FaqRepository.class)));

        // Customer care gets the base members plus analytics and remote config; the FAQ list and
        // answer fragments get only the base members.
        r.injector(Registry.Level.FRAGMENT, CustomerCareInjector.class, s -> (CustomerCareInjector) f -> {
            CoreInjectors.injectBase(f, s);
            CustomerCareInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            CustomerCareInjections.injectRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
        });
        r.injector(Registry.Level.FRAGMENT, FaqsFragmentInjector.class, s -> (FaqsFragmentInjector) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, FaqsDetailFragmentInjector.class,
                s -> (FaqsDetailFragmentInjector) f -> CoreInjectors.injectBase(f, s));

        r.sharedFactory(CustomerActivityApi.class, g -> new CustomerActivityApi(g.get(BaseService.class)));
        r.sharedFactory(PartnerTokenApi.class, g -> new PartnerTokenApi(g.get(BaseService.class)));
        r.sharedFactory(GetCustomerActivitiesUseCase.class, g -> new GetCustomerActivitiesUseCase(g.get(CustomerActivityApi.class)));
        r.sharedFactory(GetCustomerPartnerTokenUseCase.class, g -> new GetCustomerPartnerTokenUseCase(g.get(PartnerTokenApi.class)));

        // Keyed by the class its Hilt key module names (CustomerActivityViewModelProvider).
        r.viewModel(viewModelClass(CustomerActivityViewModelProvider.provide(), CustomerActivityViewModel.class),
                s -> new CustomerActivityViewModel(s.get(UserPreferences.class), s.get(GetCustomerActivitiesUseCase.class),
                        s.get(Schedulers.class), s.get(RemoteConfigAccessor.class), s.get(AuthorizeTokenUseCase.class),
                        s.get(GetCustomerPartnerTokenUseCase.class)));
        // The customer-care and FAQ view models take the scope's application object as their first
        // argument.
        r.viewModel(CustomerCareViewModel.class, s -> new CustomerCareViewModel(s.application,
                s.get(RemoteConfigAccessor.class), s.get(AnalyticsTracker.class)));
        r.viewModel(FAQsViewModel.class, s -> new FAQsViewModel(s.application, s.get(GetFaqsUseCase.class),
                s.get(Schedulers.class)));
    }

    /**
     * Called as an argument, so the check runs during register rather than when the view model is
     * created. It compares against Class.getName, the binary name, where a nested class reads
     * Outer$Inner. If provide() returns a.B but type is a.C, it throws IllegalStateException
     * naming both; otherwise it returns type unchanged as the Class<T> key for r.viewModel.
     */
    private static <T> Class<T> viewModelClass(String name, Class<T> type) {
        if (!type.getName().equals(name)) throw new IllegalStateException("view model key " + name + " names no " + type.getName());
        return type;
    }
}
