/*
 * Registers the profile and loyalty card view models and the use cases they take, all of which
 * read AccountRepository. The KYC token and country code use cases are added only when no earlier
 * table has them. The rest are plain factories that replace any earlier registration and give a
 * new object on each get.
 */
package app.di.root.parts;

import app.consent.GetKycTokenUseCase;
import app.data.repository.AccountRepository;
import app.di.root.Registry;
import app.usecase.DeleteLoyaltyProgramUseCase;
import app.usecase.GetCountryCodesUseCase;
import app.usecase.GetLoyaltyProgramAgreementUseCase;
import app.usecase.GetLoyaltyProgramUseCase;
import app.usecase.GetReferredNumberUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.LinkLoyaltyProgramWithUserUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.profile.ProfileViewModel;
import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardViewModel;
import com.garteren.android.base.presentation.scene.profile.model.ShareProfileViewModel;


/**
 * Account's DI table, profile view models: the profile's and the loyalty (Blue) card's, with their
 * use cases (apart from the screens' injectors in {@link AccountInjectors1}, so that they are made
 * while those screens wait for the files they import).
 */
public final class AccountInjectors5 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // Kyc comes before Account in Registry.PARTS, so if a Kyc table registered this type, its
        // registration is kept and this one is skipped.
        r.sharedFactory(GetKycTokenUseCase.class,
                g -> new GetKycTokenUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.sharedFactory(GetCountryCodesUseCase.class, g -> new GetCountryCodesUseCase(g.get(AccountRepository.class)));
        // These are plain factories: a table later in PARTS, from Payment on, that registers the
        // same type replaces them.
        r.factory(GetReferredNumberUseCase.class,
                g -> new GetReferredNumberUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.factory(GetLoyaltyProgramUseCase.class, g -> new GetLoyaltyProgramUseCase(g.get(AccountRepository.class)));
        r.factory(GetLoyaltyProgramAgreementUseCase.class, g -> new GetLoyaltyProgramAgreementUseCase(g.get(AccountRepository.class)));
        r.factory(DeleteLoyaltyProgramUseCase.class, g -> new DeleteLoyaltyProgramUseCase(g.get(AccountRepository.class)));
        r.factory(LinkLoyaltyProgramWithUserUseCase.class, g -> new LinkLoyaltyProgramWithUserUseCase(g.get(AccountRepository.class)));

        // Nine dependencies are resolved from the graph in constructor order each time the view
        // model is made, and any unregistered one throws IllegalStateException.
        r.viewModel(ProfileViewModel.class, s -> new ProfileViewModel(s.get(GetKycTokenUseCase.class),
                s.get(GetUserProfileUseCaseRx.class), s.get(FeatureToggleManager.class), s.get(Schedulers.class),
                s.get(UserPreferences.class), s.get(GetReferredNumberUseCase.class), s.get(GetLoyaltyProgramUseCase.class),
                s.get(GetLoyaltyProgramAgreementUseCase.class), s.get(DeleteLoyaltyProgramUseCase.class)));
        // Takes nothing from the graph or the scope.
        r.viewModel(ShareProfileViewModel.class, s -> new ShareProfileViewModel());
        // Uses GetCountryCodesUseCase, which may come from another part's registration.
        r.viewModel(AddBlueCardViewModel.class, s -> new AddBlueCardViewModel(s.get(Schedulers.class),
                s.get(UserPreferences.class), s.get(GetCountryCodesUseCase.class), s.get(LinkLoyaltyProgramWithUserUseCase.class)));
    }
}
