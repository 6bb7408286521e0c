/*
 * Registers subscription's service, repository, use cases, view models and fragment members. The
 * service comes from SubscriptionModule applied to the app's Retrofit and, like the repository
 * that wraps it with PaymentService, is registered as a singleton; every use case, fetcher and
 * error mapper is a factory on that repository, five also on Gson. View models draw these plus
 * Schedulers from the scope, and fifteen fragment injectors set base members first, then user
 * preferences, analytics, remote config, MainState, layout manager providers and list controllers.
 * Two static helpers hold the layout manager and privilege controller recipes.
 */
package app.di.root.parts;

import app.registration.MainState;
import app.subscription.handlers.SubscriptionPaymentInjectionHelper;
import com.garteren.android.base.common.application.IdentityUtilInjector;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.di.privilege.PrivilegeConditionFragmentInjector;
import app.di.privilege.PrivilegeConditionInjections;
import app.di.privilege.PrivilegeDetailFragmentInjector;
import app.di.privilege.PrivilegeDetailInjections;
import app.di.root.Registry;
import app.di.root.Scope;
import app.lorvilin.LorviLinQrPaymentFragmentInjector;
import app.lorvilin.LorviLinQrPaymentInjector;
import app.smiley.SmileyChoiceSelectionFragmentComponent;
import app.smiley.SmileyFragmentComponent;
import app.subscription.SubscriptionModule;
import app.subscription.errors.AddonValidationErrorMapper;
import app.subscription.errors.CancelOrderUseCase;
import app.subscription.errors.ConfirmOrderUseCase;
import app.subscription.errors.CouponCodeUseCase;
import app.subscription.errors.CustomerActivePackageUseCase;
import app.subscription.errors.LatestSubscriptionAgreementUseCase;
import app.subscription.errors.PaymentStatusSyncUseCase;
import app.subscription.errors.RedeemableCouponUseCase;
import app.subscription.errors.RedemptionHistoryUseCase;
import app.subscription.errors.SubscribedAddOnPackagesUseCase;
import app.subscription.errors.SubscriptionAgreementUseCase;
import app.subscription.errors.SubscriptionErrorMapper;
import app.subscription.errors.SubscriptionPackageUseCase;
import app.subscription.errors.SubscriptionPackagesUseCase;
import app.subscription.handlers.SubscriptionAgreementMembersInjector;
import app.subscription.handlers.SubscriptionConfirmMembersInjector;
import app.subscription.handlers.SubscriptionMembersInjector;
import app.subscription.handlers.SubscriptionPaymentMembersInjector;
import app.subscription.handlers.SubscriptionSuccessMembersInjector;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.payment.data.api.PaymentService;
import com.garteren.android.subscription.data.api.SubscriptionService;
import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddonViewModel;
import com.garteren.android.subscription.presentation.scene.addOn.MyAddOnViewModel;
import com.garteren.android.subscription.presentation.scene.addOn.controller.BrowseAddOnEpoxyController;
import com.garteren.android.subscription.presentation.scene.addOn.controller.MyAddOnEpoxyController;
import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentViewModel;
import com.garteren.android.subscription.presentation.scene.main.ShareSubscriptionViewModel;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionAgreementViewModel;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmViewModel;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionViewModel;
import com.garteren.android.subscription.presentation.scene.main.controller.RecommendedPackageEpoxyController;
import com.garteren.android.subscription.presentation.scene.main.controller.SubscriptionConfirmItemEpoxyController;
import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailViewModel;
import com.garteren.android.subscription.presentation.scene.privilegeDetail.PrivilegeDetailViewModel;
import com.garteren.android.subscription.presentation.scene.privilegeDetail.controller.PrivilegeEpoxyController;
import com.garteren.android.subscription.presentation.scene.redeemPrivilege.RedeemHistoryViewModel;
import com.garteren.android.subscription.presentation.scene.redeemPrivilege.RedeemPrivilegeViewModel;
import com.garteren.android.subscription.presentation.scene.smiley.SmileyViewModel;
import com.garteren.android.subscription.presentation.scene.smiley.controller.SmileyChoiceSelectionController;
import com.google.gson.Gson;

import javax.inject.Provider;

import retrofit2.Retrofit;
import subscription.addon.BrowseAddOnControllerFactory;
import subscription.addon.BrowseAddOnControllerInjector;
import subscription.addon.MyAddOnControllerFactory;
import subscription.addon.MyAddOnControllerInjector;
import subscription.addon.lambdas.BrowseAddOnComponent;
import subscription.addon.lambdas.BrowseAddOnInjectors;
import subscription.addon.lambdas.MyAddOnComponent;
import subscription.addon.lambdas.MyAddOnInjectors;
import subscription.api.CarBrandFetcher;
import subscription.api.ProvinceFetcher;
import subscription.api.SmileyCustomersFetcher;
import subscription.api.SmileyRegistrationSubmitter;
import subscription.api.SmileyRegistrationUpdater;
import subscription.packagedetail.ActivePackageDetailFragmentInjections;
import subscription.packagedetail.ActivePackageDetailFragmentInjector;
import subscription.redeem.RedeemPrivilegeFragmentComponent;
import subscription.redeem.RedeemPrivilegeFragmentMembersInjector;
import subscription.redeem.RedeemedFragmentComponent;
import subscription.redeem.RedeemedFragmentMembersInjector;
import subscription.repository.SubscriptionRepository;

/**
 * Subscription's part of the DI table (see {@link Registry}): SubscriptionService from the app's
 * Retrofit (SubscriptionModule), its repository, use cases and view models, and the fields of the
 * package list, confirm, agreement, payment, success, active package, add-on, privilege, redeem,
 * QR payment and Smiley screens.
 */
public final class SubscriptionInjectors implements Registry.PartInjectors {

    /**
     * Returns a provider, not a layout manager: each get() makes a new LinearLayoutManager and
     * reads s.fragment's context only then, so one provider can feed several lists and no context
     * is read at injection time.
     */
    static Provider<LinearLayoutManager> layoutManager(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    /**
     * Builds a new PrivilegeEpoxyController per call and sets its identityUtil from the scope's
     * UserPreferences before returning, so the active package detail injector passes on a
     * configured controller.
     */
    static PrivilegeEpoxyController privilegeController(Scope s) {
        PrivilegeEpoxyController c = new PrivilegeEpoxyController();
        c.identityUtil = s.get(UserPreferences.class);
        return c;
    }

    @Override
    public void register(Registry r) {
        // One SubscriptionModule per register call; the service singleton's lambda captures it and
        // calls provideSubscriptionService with the Retrofit taken from g.
        SubscriptionModule module = new SubscriptionModule();
        r.singleton(SubscriptionService.class, g -> module.provideSubscriptionService(g.get(Retrofit.class)));
        // None of the use cases, fetchers or mappers below takes a service directly, only this
        // repository, which wraps SubscriptionService and PaymentService.
        r.singleton(SubscriptionRepository.class,
                g -> new SubscriptionRepository(g.get(SubscriptionService.class), g.get(PaymentService.class)));

        r.factory(SubscriptionPackagesUseCase.class, g -> new SubscriptionPackagesUseCase(g.get(SubscriptionRepository.class)));
        r.factory(SubscriptionPackageUseCase.class, g -> new SubscriptionPackageUseCase(g.get(SubscriptionRepository.class)));
        r.factory(CustomerActivePackageUseCase.class, g -> new CustomerActivePackageUseCase(g.get(SubscriptionRepository.class)));
        r.factory(SubscribedAddOnPackagesUseCase.class, g -> new SubscribedAddOnPackagesUseCase(g.get(SubscriptionRepository.class)));
        r.factory(LatestSubscriptionAgreementUseCase.class, g -> new LatestSubscriptionAgreementUseCase(g.get(SubscriptionRepository.class)));
        r.factory(SubscriptionAgreementUseCase.class, g -> new SubscriptionAgreementUseCase(g.get(SubscriptionRepository.class)));
        r.factory(PaymentStatusSyncUseCase.class, g -> new PaymentStatusSyncUseCase(g.get(SubscriptionRepository.class)));
        r.factory(CancelOrderUseCase.class, g -> new CancelOrderUseCase(g.get(SubscriptionRepository.class)));
        r.factory(RedemptionHistoryUseCase.class, g -> new RedemptionHistoryUseCase(g.get(SubscriptionRepository.class)));
        // From here to AddonValidationErrorMapper the factories also pass Gson; this
        // ConfirmOrderUseCase is app.subscription.errors', a different class from the
        // app.payment.usecase one that rental-manage's extension confirm view model asks for.
        r.factory(ConfirmOrderUseCase.class, g -> new ConfirmOrderUseCase(g.get(SubscriptionRepository.class), g.get(Gson.class)));
        r.factory(CouponCodeUseCase.class, g -> new CouponCodeUseCase(g.get(SubscriptionRepository.class), g.get(Gson.class)));
        r.factory(RedeemableCouponUseCase.class, g -> new RedeemableCouponUseCase(g.get(SubscriptionRepository.class), g.get(Gson.class)));
        r.factory(SubscriptionErrorMapper.class, g -> new SubscriptionErrorMapper(g.get(SubscriptionRepository.class), g.get(Gson.class)));
        r.factory(AddonValidationErrorMapper.class, g -> new AddonValidationErrorMapper(g.get(SubscriptionRepository.class), g.get(Gson.class)));
        r.factory(CarBrandFetcher.class, g -> new CarBrandFetcher(g.get(SubscriptionRepository.class)));
        r.factory(ProvinceFetcher.class, g -> new ProvinceFetcher(g.get(SubscriptionRepository.class)));
        r.factory(SmileyCustomersFetcher.class, g -> new SmileyCustomersFetcher(g.get(SubscriptionRepository.class)));
        r.factory(SmileyRegistrationSubmitter.class, g -> new SmileyRegistrationSubmitter(g.get(SubscriptionRepository.class)));
        r.factory(SmileyRegistrationUpdater.class, g -> new SmileyRegistrationUpdater(g.get(SubscriptionRepository.class)));

        // The shared view model is built with no inputs.
        r.viewModel(ShareSubscriptionViewModel.class, s -> new ShareSubscriptionViewModel());
        // The package list view model combines the active package, all packages and a
        // single-package lookup with Schedulers.
        r.viewModel(SubscriptionViewModel.class, s -> new SubscriptionViewModel(s.get(CustomerActivePackageUseCase.class),
                s.get(SubscriptionPackagesUseCase.class), s.get(SubscriptionPackageUseCase.class), s.get(Schedulers.class)));
        // Package detail uses the add-on validation error mapper rather than any package use case.
        r.viewModel(PackageDetailViewModel.class, s -> new PackageDetailViewModel(s.get(AddonValidationErrorMapper.class),
                s.get(Schedulers.class)));
        r.viewModel(SubscriptionAgreementViewModel.class, s -> new SubscriptionAgreementViewModel(
                s.get(LatestSubscriptionAgreementUseCase.class), s.get(SubscriptionAgreementUseCase.class), s.get(Schedulers.class)));
        r.viewModel(SubscriptionConfirmViewModel.class, s -> new SubscriptionConfirmViewModel(s.get(SubscriptionErrorMapper.class),
                s.get(ConfirmOrderUseCase.class), s.get(Schedulers.class)));
        // Only this view model receives the scope's savedStateHandle, next to the payment status
        // sync and cancel order use cases.
        r.viewModel(LorviLinQrPaymentViewModel.class, s -> new LorviLinQrPaymentViewModel(s.get(PaymentStatusSyncUseCase.class),
                s.get(CancelOrderUseCase.class), s.get(Schedulers.class), s.savedStateHandle));
        r.viewModel(BrowseAddonViewModel.class, s -> new BrowseAddonViewModel(s.get(SubscriptionPackagesUseCase.class),
                s.get(Schedulers.class)));
        r.viewModel(MyAddOnViewModel.class, s -> new MyAddOnViewModel(s.get(SubscribedAddOnPackagesUseCase.class),
                s.get(Schedulers.class)));
        r.viewModel(PrivilegeDetailViewModel.class, s -> new PrivilegeDetailViewModel(s.get(RedeemableCouponUseCase.class),
                s.get(Schedulers.class)));
        r.viewModel(RedeemHistoryViewModel.class, s -> new RedeemHistoryViewModel(s.get(RedemptionHistoryUseCase.class),
                s.get(Schedulers.class)));
        r.viewModel(RedeemPrivilegeViewModel.class, s -> new RedeemPrivilegeViewModel(s.get(CouponCodeUseCase.class),
                s.get(Schedulers.class)));
        // The Smiley view model takes all five Smiley fetchers and submitters plus remote config.
        r.viewModel(SmileyViewModel.class, s -> new SmileyViewModel(s.get(Schedulers.class), s.get(CarBrandFetcher.class),
                s.get(ProvinceFetcher.class), s.get(SmileyCustomersFetcher.class), s.get(SmileyRegistrationSubmitter.class),
                s.get(SmileyRegistrationUpdater.class), s.get(RemoteConfigAccessor.class)));

        // Every injector below is registered at the fragment level through this local.
        Registry.Level fragment = Registry.Level.FRAGMENT;
        r.injector(fragment, SubscriptionMembersInjector.class, s -> (SubscriptionMembersInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // On this screen identityUtil is set through IdentityUtilInjector; the other injectors
            // below use their own helper or a field write.
            IdentityUtilInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            // requireContext runs at injection time here, unlike inside layoutManager(s), because
            // the add-on controller factory needs a context while building the controller.
            Context context = f.requireContext();
            f.linearLayoutManager = layoutManager(s);
            RecommendedPackageEpoxyController recommended = new RecommendedPackageEpoxyController();
            // Each controller gets identityUtil before it is assigned, so the fragment receives it
            // already configured.
            recommended.identityUtil = s.get(UserPreferences.class);
            f.recommendedPackageEpoxyController = recommended;
            // This screen builds its own BrowseAddOnEpoxyController, separate from the one the
            // browse add-on injector below creates for its fragment.
            BrowseAddOnEpoxyController addOns = BrowseAddOnControllerFactory.newInstance(context);
            BrowseAddOnControllerInjector.injectIdentityUtil(addOns, s.get(UserPreferences.class));
            f.browseAddOnEpoxyController = addOns;
            f.analyticManager = s.get(AnalyticsTracker.class);
        });
        r.injector(fragment, SubscriptionAgreementMembersInjector.class, s -> (SubscriptionAgreementMembersInjector) f -> {
            CoreInjectors.injectBase(f, s);
            f.identityUtil = s.get(UserPreferences.class);
        });
        r.injector(fragment, SubscriptionConfirmMembersInjector.class, s -> (SubscriptionConfirmMembersInjector) f -> {
            CoreInjectors.injectBase(f, s);
            f.identityUtil = s.get(UserPreferences.class);
            f.analyticManager = s.get(AnalyticsTracker.class);
            // The confirm items controller takes the fragment's context in its constructor, so it
            // too is built at injection time.
            SubscriptionConfirmItemEpoxyController items = new SubscriptionConfirmItemEpoxyController(f.requireContext());
            items.identityUtil = s.get(UserPreferences.class);
            f.subscriptionConfirmItemEpoxyController = items;
            f.linearLayoutManager = layoutManager(s);
            f.featureToggleManager = s.get(FeatureToggleManager.class);
        });
        r.injector(fragment, SubscriptionPaymentMembersInjector.class, s -> (SubscriptionPaymentMembersInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // The payment screen gets MainState through a helper and remote config as a field, and
            // no user preferences.
            SubscriptionPaymentInjectionHelper.injectMainState(f, s.get(MainState.class));
            f.firebaseRemoteConfigManager = s.get(RemoteConfigAccessor.class);
        });
        r.injector(fragment, SubscriptionSuccessMembersInjector.class, s -> (SubscriptionSuccessMembersInjector) f -> {
            CoreInjectors.injectBase(f, s);
            f.analyticManager = s.get(AnalyticsTracker.class);
            f.identityUtil = s.get(UserPreferences.class);
        });
        r.injector(fragment, ActivePackageDetailFragmentInjector.class, s -> (ActivePackageDetailFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // privilegeController(s) runs per injection, so each active package detail fragment
            // gets its own controller.
            ActivePackageDetailFragmentInjections.injectPrivilegeEpoxyController(f, privilegeController(s));
            ActivePackageDetailFragmentInjections.injectLinearLayoutManager(f, layoutManager(s));
            ActivePackageDetailFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            ActivePackageDetailFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(fragment, BrowseAddOnComponent.class, s -> (BrowseAddOnComponent) f -> {
            CoreInjectors.injectBase(f, s);
            BrowseAddOnInjectors.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            BrowseAddOnInjectors.injectIdentityUtil(f, s.get(UserPreferences.class));
            BrowseAddOnInjectors.injectLinearLayoutManager(f, layoutManager(s));
            // Built the same way as in the package list injector: factory with the fragment's
            // context, then identityUtil, then handed to the fragment.
            BrowseAddOnEpoxyController c = BrowseAddOnControllerFactory.newInstance(f.requireContext());
            BrowseAddOnControllerInjector.injectIdentityUtil(c, s.get(UserPreferences.class));
            BrowseAddOnInjectors.injectMController(f, c);
        });
        r.injector(fragment, MyAddOnComponent.class, s -> (MyAddOnComponent) f -> {
            CoreInjectors.injectBase(f, s);
            MyAddOnInjectors.injectIdentityUtil(f, s.get(UserPreferences.class));
            MyAddOnInjectors.injectLinearLayoutManager(f, layoutManager(s));
            // The my add-on controller follows the same order with its own factory and injector.
            MyAddOnEpoxyController c = MyAddOnControllerFactory.newInstance(f.requireContext());
            MyAddOnControllerInjector.injectIdentityUtil(c, s.get(UserPreferences.class));
            MyAddOnInjectors.injectMController(f, c);
        });
        // The privilege condition screen needs only user preferences beyond the base members.
        r.injector(fragment, PrivilegeConditionFragmentInjector.class, s -> (PrivilegeConditionFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            PrivilegeConditionInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(fragment, PrivilegeDetailFragmentInjector.class, s -> (PrivilegeDetailFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            PrivilegeDetailInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            PrivilegeDetailInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(fragment, RedeemPrivilegeFragmentComponent.class, s -> (RedeemPrivilegeFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            RedeemPrivilegeFragmentMembersInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            RedeemPrivilegeFragmentMembersInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        // The redeemed screen differs from redeem privilege above only by getting no analytics
        // tracker.
        r.injector(fragment, RedeemedFragmentComponent.class, s -> (RedeemedFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            RedeemedFragmentMembersInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(fragment, LorviLinQrPaymentFragmentInjector.class, s -> (LorviLinQrPaymentFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // QR payment's fragment needs only analytics; its view model is the one given the
            // saved state handle.
            LorviLinQrPaymentInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });
        r.injector(fragment, SmileyChoiceSelectionFragmentComponent.class, s -> (SmileyChoiceSelectionFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            // A new controller with no inputs; the Smiley screen itself gets identity, remote
            // config and analytics in the next injector.
            f.smileyChoiceSelectionController = new SmileyChoiceSelectionController();
        });
        r.injector(fragment, SmileyFragmentComponent.class, s -> (SmileyFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            f.identityUtil = s.get(UserPreferences.class);
            f.firebaseRemoteConfigManager = s.get(RemoteConfigAccessor.class);
            f.analyticManager = s.get(AnalyticsTracker.class);
        });
    }
}
