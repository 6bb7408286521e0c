/*
 * Wires the PDPA list, consent documents, terms and conditions, and terms and privacy policy. Each
 * fragment injector applies the base injection, then its own setters. Two of them create
 * per-fragment objects from the fragment's context: a LinearLayoutManager supplier for PDPA and a
 * CredentialManager for terms and privacy. The table also binds the two rental-agreement use cases
 * over CarRentalRepository unless the graph already holds them. Five view models are then built
 * from the consent, document-group, booking-list, rental-agreement and FCM-token use cases.
 */
package app.di.root.parts;

import android.content.Context;
import androidx.credentials.CredentialManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.consent.GetAcceptedConsentDocumentUseCase;
import app.consent2.ConsentDocumentComponent;
import app.consent2.ConsentDocumentInjections;
import app.di.root.Registry;
import app.di.termandcondition.TermAndConditionComponent;
import app.di.termandcondition.TermAndConditionFragmentInjector;
import app.inject.loginpdpa.LoginPdpaFragmentComponent;
import app.inject.loginpdpa.LoginPdpaFragmentInjector;
import app.registration.MainState;
import app.rental.remote.AcceptRentalDocumentUseCase;
import app.rental.remote.GetAgreementDocumentUseCase;
import app.rental.remote.GetBookingRentalListUseCase;
import app.usecase.AcceptedConsentDocumentUseCase;
import app.usecase.DeleteFCMTokenUseCase;
import app.usecase2.DocumentGroupsUseCase;
import app.util4.DeviceUtils;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import carrental.repository.CarRentalRepository;
import terms.TermsPrivacyFragmentInjector;
import terms.TermsPrivacyInjectors;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel;
import com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaViewModel;
import com.garteren.android.base.presentation.scene.customer.loginStay.DocumentGroupViewModel;
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionViewModel;
import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyViewModel;

/** Auth's DI table (see {@link Registry}), consent and terms: the PDPA screen, the consent documents, terms and conditions, terms and privacy policy: view models and fragment injectors. */
public final class AuthInjectors5 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, LoginPdpaFragmentComponent.class, s -> (LoginPdpaFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            LoginPdpaFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            // The supplier defers requireContext() until the screen asks for a layout manager, and
            // each call returns a new LinearLayoutManager.
            LoginPdpaFragmentInjector.injectLinearLayoutManager(f, () -> new LinearLayoutManager(f.requireContext()));
        });
        r.injector(Registry.Level.FRAGMENT, ConsentDocumentComponent.class, s -> (ConsentDocumentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            ConsentDocumentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            ConsentDocumentInjections.injectMainState(f, s.get(MainState.class));
            ConsentDocumentInjections.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            ConsentDocumentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            ConsentDocumentInjections.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            // The consent fragment receives six setters after the base injection, the most in this
            // table; DeviceUtils is passed through injectToolUtil.
            ConsentDocumentInjections.injectToolUtil(f, s.get(DeviceUtils.class));
        });
        r.injector(Registry.Level.FRAGMENT, TermAndConditionComponent.class, s -> (TermAndConditionComponent) f -> {
            CoreInjectors.injectBase(f, s);
            TermAndConditionFragmentInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            TermAndConditionFragmentInjector.injectMainState(f, s.get(MainState.class));
            TermAndConditionFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            // The terms fragment is the only fragment here that receives the messaging service.
            TermAndConditionFragmentInjector.injectFirebaseMessagingService(f, s.get(EvmeFirebaseMessagingService.class));
        });
        r.injector(Registry.Level.FRAGMENT, TermsPrivacyFragmentInjector.class, s -> (TermsPrivacyFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // A fresh CredentialManager is created on each injection from the fragment's context.
            // Because requireContext() throws IllegalStateException when the fragment has no host,
            // this must run after attach.
            TermsPrivacyInjectors.injectCredentialManager(f, CredentialManager.create(f.requireContext()));
            TermsPrivacyInjectors.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            TermsPrivacyInjectors.injectIdentityUtil(f, s.get(UserPreferences.class));
        });

        // the terms screen's rental-agreement use cases, over the car-rental repository
        if (!r.graph().has(GetAgreementDocumentUseCase.class)) {
            // Bound with factory, not sharedFactory, and only when the graph lacks the key. A
            // binding made by a table that registered earlier is kept; a table registering later
            // sees this one through its own check.
            r.factory(GetAgreementDocumentUseCase.class, g -> new GetAgreementDocumentUseCase(g.get(CarRentalRepository.class)));
        }
        // Checked separately from the one above, so either use case may already be bound without
        // the other.
        if (!r.graph().has(AcceptRentalDocumentUseCase.class)) {
            r.factory(AcceptRentalDocumentUseCase.class, g -> new AcceptRentalDocumentUseCase(g.get(CarRentalRepository.class)));
        }

        // The PDPA and document-group view models both take the consent and booking-list use cases
        // plus Schedulers. They differ only in the PDPA one taking UserPreferences, where the
        // other takes the application passed as a Context.
        r.viewModel(LoginPdpaViewModel.class, s -> new LoginPdpaViewModel(s.get(GetAcceptedConsentDocumentUseCase.class),
                s.get(GetBookingRentalListUseCase.class), s.get(UserPreferences.class), s.get(Schedulers.class)));
        r.viewModel(DocumentGroupViewModel.class, s -> new DocumentGroupViewModel((Context) s.application,
                s.get(GetAcceptedConsentDocumentUseCase.class), s.get(GetBookingRentalListUseCase.class), s.get(Schedulers.class)));
        // Besides IntroductionViewModel, this is the only view model in the auth tables that takes
        // the scope's SavedStateHandle.
        r.viewModel(ConsentDocumentViewModel.class, s -> new ConsentDocumentViewModel(s.savedStateHandle, s.application,
                s.get(DocumentGroupsUseCase.class), s.get(AcceptedConsentDocumentUseCase.class),
                s.get(UserPreferences.class), s.get(Schedulers.class)));
        r.viewModel(TermAndConditionAndPrivacyPolicyViewModel.class, s -> new TermAndConditionAndPrivacyPolicyViewModel(
                s.application, s.get(DocumentGroupsUseCase.class), s.get(UserPreferences.class), s.get(Schedulers.class)));
        // Resolves the two rental-agreement use cases bound just above, along with
        // AcceptedConsentDocumentUseCase and DeleteFCMTokenUseCase from AuthInjectors. The guard
        // above means it gets whichever agreement binding was registered first.
        r.viewModel(TermAndConditionViewModel.class, s -> new TermAndConditionViewModel(s.application,
                s.get(UserPreferences.class), s.get(AcceptedConsentDocumentUseCase.class), s.get(GetAgreementDocumentUseCase.class),
                s.get(AcceptRentalDocumentUseCase.class), s.get(DeleteFCMTokenUseCase.class), s.get(Schedulers.class)));
    }
}
