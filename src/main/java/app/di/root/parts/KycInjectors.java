/*
 * Registers the KYC flow's objects in the shared Registry: five use cases, two fragment member
 * injectors and four view models. Each use case pairs a repository (AccountRepository, or
 * CarRentalRepository for the booking list) with UserPreferences. Each lambda asks its resolver (g
 * or s) for its inputs by class, so every class it names must be registered by some part of the
 * same Registry. For example, GetUserProfileUseCaseRx registered here is also taken by
 * UpdatePaymentViewModel in PaymentInjectors2. Both fragment injectors run
 * CoreInjectors.injectBase before setting their own fields.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.consent.GetAcceptedConsentDocumentUseCase;
import app.consent.GetKycTokenUseCase;
import app.data.repository.AccountRepository;
import app.di.root.Registry;
import app.kyc.nav.KycOnBoardingFragmentComponent;
import app.kyc.nav.KycOnBoardingFragmentFieldInjector;
import app.kyc.nav.VerifyKycFragmentComponent;
import app.kyc.nav.VerifyKycFragmentFieldInjector;
import app.registration.MainState;
import app.rental.remote.GetBookingRentalListUseCase;
import app.usecase.AcceptedConsentDocumentUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import carrental.repository.CarRentalRepository;

import com.garteren.android.base.presentation.scene.customer.verifyKyc.IdCardConsentViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycViewModel;
import com.garteren.android.base.presentation.scene.customer.verifyKyc.model.ShareKycViewModel;


/** KYC's DI table (see {@link Registry}): the verify, onboarding and ID card consent screens and their view models. */
public final class KycInjectors implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // GetKycTokenUseCase is read by both VerifyKycViewModel and KycOnBoardingViewModel below,
        // so a change to its inputs affects both screens.
        r.sharedFactory(GetKycTokenUseCase.class,
                g -> new GetKycTokenUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.sharedFactory(GetUserProfileUseCaseRx.class,
                g -> new GetUserProfileUseCaseRx(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.sharedFactory(GetAcceptedConsentDocumentUseCase.class,
                g -> new GetAcceptedConsentDocumentUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.sharedFactory(AcceptedConsentDocumentUseCase.class,
                g -> new AcceptedConsentDocumentUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.sharedFactory(GetBookingRentalListUseCase.class,
                g -> new GetBookingRentalListUseCase(g.get(CarRentalRepository.class), g.get(UserPreferences.class)));

        // The cast gives the lambda its target type, so VerifyKycFragmentComponent must have a
        // single abstract method that takes the fragment. Every injector entry in these files uses
        // this cast-to-lambda shape.
        r.injector(Registry.Level.FRAGMENT, VerifyKycFragmentComponent.class, s -> (VerifyKycFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            VerifyKycFragmentFieldInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            VerifyKycFragmentFieldInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            VerifyKycFragmentFieldInjector.injectMainState(f, s.get(MainState.class));
        });
        // Mirrors the verify screen's entry: the same three fields come from the same classes, but
        // each goes through the onboarding screen's own static setter.
        r.injector(Registry.Level.FRAGMENT, KycOnBoardingFragmentComponent.class, s -> (KycOnBoardingFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            KycOnBoardingFragmentFieldInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            KycOnBoardingFragmentFieldInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            KycOnBoardingFragmentFieldInjector.injectMainState(f, s.get(MainState.class));
        });

        r.viewModel(VerifyKycViewModel.class, s -> new VerifyKycViewModel(s.get(Schedulers.class),
                s.get(UserPreferences.class), s.get(GetKycTokenUseCase.class), s.get(GetUserProfileUseCaseRx.class)));
        // This view model takes the most inputs of the KYC view models.
        // GetBookingRentalListUseCase, registered above, ties it to the rental data through
        // CarRentalRepository.
        r.viewModel(KycOnBoardingViewModel.class, s -> new KycOnBoardingViewModel(s.get(Schedulers.class),
                s.get(UserPreferences.class), s.get(GetAcceptedConsentDocumentUseCase.class), s.get(GetKycTokenUseCase.class),
                s.get(GetUserProfileUseCaseRx.class), s.get(GetBookingRentalListUseCase.class)));
        r.viewModel(IdCardConsentViewModel.class, s -> new IdCardConsentViewModel(s.get(Schedulers.class),
                s.get(AcceptedConsentDocumentUseCase.class)));
        // ShareKycViewModel has no constructor inputs, so its entry resolves nothing from s.
        r.viewModel(ShareKycViewModel.class, s -> new ShareKycViewModel());
    }
}
