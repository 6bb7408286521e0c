package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.bluecard.AddBlueCardFragmentInjections;
import app.bluecard.AddBlueCardFragmentInjector;
import app.consent.GetKycTokenUseCase;
import app.data.repository.AccountRepository;
import app.di.root.Registry;
import app.inject.profile.ProfileFragmentComponent;
import app.inject.profile.ProfileFragmentInjector;
import app.registration.MainState;
import app.usecase.DeleteLoyaltyProgramUseCase;
import app.usecase.GetCountryCodesUseCase;
import app.usecase.GetLoyaltyProgramAgreementUseCase;
import app.usecase.GetLoyaltyProgramUseCase;
import app.usecase.GetReferredNumberUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.LinkLoyaltyProgramWithUserUseCase;
import app.util4.DeviceUtils;
import app.util4.ImageCacheHelper;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.profile.ProfileViewModel;
import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardViewModel;
import com.garteren.android.base.presentation.scene.profile.controller.ProfileController;
import com.garteren.android.base.presentation.scene.profile.model.ShareProfileViewModel;

import java.util.function.Function;

/** Account's DI table, profile: the profile screen, the loyalty (Blue) card screen and their view models. */
public final class AccountInjectors1 implements Registry.PartInjectors {

    private static <T> void shared(Registry r, Class<T> type, Function<Registry.Graph, T> make) {
        if (!r.graph().has(type)) r.factory(type, make);
    }

    @Override
    public void register(Registry r) {
        shared(r, GetKycTokenUseCase.class,
                g -> new GetKycTokenUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        shared(r, GetCountryCodesUseCase.class, g -> new GetCountryCodesUseCase(g.get(AccountRepository.class)));
        r.factory(GetReferredNumberUseCase.class,
                g -> new GetReferredNumberUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.factory(GetLoyaltyProgramUseCase.class, g -> new GetLoyaltyProgramUseCase(g.get(AccountRepository.class)));
        r.factory(GetLoyaltyProgramAgreementUseCase.class, g -> new GetLoyaltyProgramAgreementUseCase(g.get(AccountRepository.class)));
        r.factory(DeleteLoyaltyProgramUseCase.class, g -> new DeleteLoyaltyProgramUseCase(g.get(AccountRepository.class)));
        r.factory(LinkLoyaltyProgramWithUserUseCase.class, g -> new LinkLoyaltyProgramWithUserUseCase(g.get(AccountRepository.class)));

        r.injector(Registry.Level.FRAGMENT, ProfileFragmentComponent.class, s -> (ProfileFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            ProfileFragmentInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            ProfileFragmentInjector.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            ProfileFragmentInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            ProfileFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            ProfileFragmentInjector.injectImageUtils(f, s.get(ImageCacheHelper.class));
            ProfileFragmentInjector.injectMController(f, new ProfileController());
            ProfileFragmentInjector.injectMainState(f, s.get(MainState.class));
            ProfileFragmentInjector.injectToolUtil(f, s.get(DeviceUtils.class));
        });
        r.injector(Registry.Level.FRAGMENT, AddBlueCardFragmentInjector.class, s -> (AddBlueCardFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            AddBlueCardFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
        });

        r.viewModel(ProfileViewModel.class, s -> new ProfileViewModel(s.get(GetKycTokenUseCase.class),
                s.get(GetUserProfileUseCaseRx.class), s.get(FeatureToggleManager.class), s.get(Schedulers.class),
                s.get(UserPreferences.class), s.get(GetReferredNumberUseCase.class), s.get(GetLoyaltyProgramUseCase.class),
                s.get(GetLoyaltyProgramAgreementUseCase.class), s.get(DeleteLoyaltyProgramUseCase.class)));
        r.viewModel(ShareProfileViewModel.class, s -> new ShareProfileViewModel());
        r.viewModel(AddBlueCardViewModel.class, s -> new AddBlueCardViewModel(s.get(Schedulers.class),
                s.get(UserPreferences.class), s.get(GetCountryCodesUseCase.class), s.get(LinkLoyaltyProgramWithUserUseCase.class)));
    }
}
