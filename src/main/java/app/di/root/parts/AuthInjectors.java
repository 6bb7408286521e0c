/*
 * Binds the account and document data layer, and the sign-in, sign-up, verification and consent
 * use cases built on it, into the shared registry graph. Both repositories are built from
 * BaseService, and each use case takes one of them, so each factory asks the graph for the
 * repository instead of constructing one. Some use cases also take UserPreferences or Gson from
 * the graph. The screen tables in AuthInjectors1 to AuthInjectors5 resolve these use cases by
 * class, so the class keys used here are what those tables look up.
 */
package app.di.root.parts;


import app.consent.GetAcceptedConsentDocumentUseCase;
import app.data.repository.AccountRepository;
import app.data.repository.DocumentRepository;
import app.di.root.Registry;
import app.usecase.AcceptedConsentDocumentUseCase;
import app.usecase.CreateCustomerUseCase;
import app.usecase.DeleteFCMTokenUseCase;
import app.usecase.GetCountryCodesUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.GetWhiteListUseCase;
import app.usecase.MarkEmailAsVerifiedUseCase;
import app.usecase.RequestOtpUseCase;
import app.usecase.SendEmailVerificationUseCase;
import app.usecase.SubmitOtpUseCase;
import app.usecase.UpdateUserProfileUseCase;
import app.usecase.ValidateEmailUseCase;
import app.usecase.ValidatePhoneNumberUseCase;
import app.usecase.VerifyWhiteListOtpUseCase;
import app.usecase2.DocumentGroupsUseCase;
import app.util4.UserPreferences;

import com.garteren.android.base.data.api.BaseService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

/**
 * Auth's DI table (see {@link Registry}): the account and document repositories over BaseService,
 * the sign-in / sign-up / verification / consent use cases. The screens' view models and fragment
 * injectors are in {@code AuthInjectors1} (introduction, onboarding), {@code AuthInjectors2} (login),
 * {@code AuthInjectors3} (registration, e-mail verification), {@code AuthInjectors4} (phone
 * verification) and {@code AuthInjectors5} (consent and terms), so a screen not compiling yet leaves
 * only its own file out.
 */
public final class AuthInjectors implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // The g.get lookups sit inside the lambdas, so they run whenever the registry invokes the
        // factory, not during this register call.
        r.sharedFactory(AccountRepository.class, g -> new AccountRepository(g.get(BaseService.class)));
        r.sharedFactory(DocumentRepository.class, g -> new DocumentRepository(g.get(BaseService.class)));
        // Guarded with has(), so if another table already bound FirebaseCrashlytics, its binding
        // is kept and this one is skipped. The check sees only tables that registered earlier, so
        // registration order decides which binding wins. AuthInjectors4's OTP fragment and
        // VerifyPhoneViewModel both resolve this key.
        if (!r.graph().has(FirebaseCrashlytics.class)) {
            r.singleton(FirebaseCrashlytics.class, g -> FirebaseCrashlytics.getInstance());
        }

        // The five use cases from here to UpdateUserProfileUseCase take UserPreferences alongside
        // AccountRepository; the rest of the account use cases take the repository alone or with
        // Gson.
        r.sharedFactory(GetUserProfileUseCaseRx.class, g -> new GetUserProfileUseCaseRx(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.sharedFactory(GetAcceptedConsentDocumentUseCase.class,
                g -> new GetAcceptedConsentDocumentUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.sharedFactory(AcceptedConsentDocumentUseCase.class,
                g -> new AcceptedConsentDocumentUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.sharedFactory(MarkEmailAsVerifiedUseCase.class,
                g -> new MarkEmailAsVerifiedUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.sharedFactory(UpdateUserProfileUseCase.class,
                g -> new UpdateUserProfileUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.sharedFactory(CreateCustomerUseCase.class, g -> new CreateCustomerUseCase(g.get(AccountRepository.class)));
        // Resolved by TermAndConditionViewModel in AuthInjectors5.
        r.sharedFactory(DeleteFCMTokenUseCase.class, g -> new DeleteFCMTokenUseCase(g.get(AccountRepository.class)));
        r.sharedFactory(GetCountryCodesUseCase.class, g -> new GetCountryCodesUseCase(g.get(AccountRepository.class)));
        r.sharedFactory(GetWhiteListUseCase.class, g -> new GetWhiteListUseCase(g.get(AccountRepository.class)));
        r.sharedFactory(VerifyWhiteListOtpUseCase.class, g -> new VerifyWhiteListOtpUseCase(g.get(AccountRepository.class)));
        r.sharedFactory(ValidatePhoneNumberUseCase.class, g -> new ValidatePhoneNumberUseCase(g.get(AccountRepository.class)));
        r.sharedFactory(SendEmailVerificationUseCase.class, g -> new SendEmailVerificationUseCase(g.get(AccountRepository.class)));
        // ValidateEmailUseCase and SubmitOtpUseCase are the only bindings here that also take
        // Gson.
        r.sharedFactory(ValidateEmailUseCase.class, g -> new ValidateEmailUseCase(g.get(AccountRepository.class), g.get(Gson.class)));
        r.sharedFactory(RequestOtpUseCase.class, g -> new RequestOtpUseCase(g.get(AccountRepository.class)));
        r.sharedFactory(SubmitOtpUseCase.class, g -> new SubmitOtpUseCase(g.get(AccountRepository.class), g.get(Gson.class)));
        // The only use case over DocumentRepository; AuthInjectors5's consent-document and
        // terms-and-privacy view models resolve it.
        r.sharedFactory(DocumentGroupsUseCase.class, g -> new DocumentGroupsUseCase(g.get(DocumentRepository.class)));
    }
}
