/*
 * Registers the settings and account deletion screens: a shared CredentialManager, the deletion
 * use cases, four fragment injectors and two view models. The credential manager and the FCM token
 * use case are added only when no earlier table has them. The deactivation reason and delete
 * confirmation use cases are registered outright and replace any earlier entry. Each injector runs
 * CoreInjectors.injectBase first and then fills the screen's fields from the graph.
 */
package app.di.root.parts;

import android.content.Context;

import androidx.credentials.CredentialManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.data.repository.AccountRepository;
import app.di.root.Registry;
import app.notification.NotificationSettingFragmentComponent;
import app.notification.NotificationSettingMembersInjector;
import app.registration.MainState;
import app.usecase.DeleteAccountConfirmUseCase;
import app.usecase.DeleteFCMTokenUseCase;
import app.usecase.GetAccountDeActivationReasonUseCaseRx;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.presentation.scene.setting.SettingViewModel;
import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountViewModel;
import com.garteren.android.base.presentation.scene.setting.deleteAccount.controller.DeleteAccountController;
import com.google.gson.Gson;

import deleteaccount.DeleteAccountFragmentComponent;
import deleteaccount.DeleteAccountFragmentInjector;
import deleteaccount2.DeleteAccountConfirmFragmentInjector;
import deleteaccount2.DeleteAccountConfirmInjections;
import setting.di.SettingFragmentComponent;
import setting.di.SettingFragmentFieldInjector;

/**
 * Account's DI table, settings: the settings screen (language, sign-out) and its view model, notification
 * settings and the account deletion screens, with the deletion view model and its use cases.
 */
public final class AccountInjectors4 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        if (!r.graph().has(CredentialManager.class)) {
            // This singleton is built from the Context that MainApplication registers as itself,
            // so every screen shares one manager.
            r.singleton(CredentialManager.class, g -> CredentialManager.create(g.get(Context.class)));
        }
        if (!r.graph().has(DeleteFCMTokenUseCase.class)) {
            // This is guarded like sharedFactory. If the registration is a factory, the settings
            // and deletion view models each get their own use case; if an earlier table made it a
            // singleton, they share one.
            r.factory(DeleteFCMTokenUseCase.class, g -> new DeleteFCMTokenUseCase(g.get(AccountRepository.class)));
        }
        r.factory(GetAccountDeActivationReasonUseCaseRx.class,
                g -> new GetAccountDeActivationReasonUseCaseRx(g.get(AccountRepository.class)));
        // Each get makes a new use case and resolves its AccountRepository, UserPreferences,
        // AnalyticsTracker and Gson at that time.
        r.factory(DeleteAccountConfirmUseCase.class, g -> new DeleteAccountConfirmUseCase(g.get(AccountRepository.class),
                g.get(UserPreferences.class), g.get(AnalyticsTracker.class), g.get(Gson.class)));

        r.injector(Registry.Level.FRAGMENT, SettingFragmentComponent.class, s -> (SettingFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            SettingFragmentFieldInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            // This is the same CredentialManager instance the delete-confirm screen gets below.
            SettingFragmentFieldInjector.injectCredentialManager(f, s.get(CredentialManager.class));
            SettingFragmentFieldInjector.injectFirebaseMessagingService(f, s.get(EvmeFirebaseMessagingService.class));
            SettingFragmentFieldInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(Registry.Level.FRAGMENT, NotificationSettingFragmentComponent.class, s -> (NotificationSettingFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            // Unlike AccountInjectors2's helper, this provider reads the context of the injected
            // fragment f itself, not the scope's fragment field. Each call makes a new manager.
            NotificationSettingMembersInjector.injectLinearLayoutManager(f, () -> new LinearLayoutManager(f.requireContext()));
            NotificationSettingMembersInjector.injectMainState(f, s.get(MainState.class));
        });
        r.injector(Registry.Level.FRAGMENT, DeleteAccountFragmentComponent.class, s -> (DeleteAccountFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            DeleteAccountFragmentInjector.injectLinearLayoutManager(f, () -> new LinearLayoutManager(f.requireContext()));
            DeleteAccountFragmentInjector.injectMainState(f, s.get(MainState.class));
            // The controller takes UserPreferences from the graph at injection time, and each
            // injection makes one controller.
            DeleteAccountFragmentInjector.injectMController(f, new DeleteAccountController(s.get(UserPreferences.class)));
            DeleteAccountFragmentInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });
        r.injector(Registry.Level.FRAGMENT, DeleteAccountConfirmFragmentInjector.class, s -> (DeleteAccountConfirmFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            DeleteAccountConfirmInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            DeleteAccountConfirmInjections.injectFirebaseMessagingService(f, s.get(EvmeFirebaseMessagingService.class));
            // Besides analytics and messaging, this screen gets both the auth repository and the
            // credential manager.
            DeleteAccountConfirmInjections.injectFirebaseAuthManager(f, s.get(AuthRepository.class));
            DeleteAccountConfirmInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            DeleteAccountConfirmInjections.injectCredentialManager(f, s.get(CredentialManager.class));
        });

        // The view model is made when the screen asks for it, and each factory-registered use case
        // arrives as a new object.
        r.viewModel(DeleteAccountViewModel.class, s -> new DeleteAccountViewModel(s.get(GetAccountDeActivationReasonUseCaseRx.class),
                s.get(DeleteAccountConfirmUseCase.class), s.get(DeleteFCMTokenUseCase.class), s.get(Schedulers.class),
                s.get(UserPreferences.class)));
        r.viewModel(SettingViewModel.class, s -> new SettingViewModel(s.get(DeleteFCMTokenUseCase.class), s.get(Schedulers.class),
                s.get(UserPreferences.class)));
    }
}
