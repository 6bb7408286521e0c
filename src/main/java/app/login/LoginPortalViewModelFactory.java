/*
 * Creates a LoginPortalViewModel by handing its eleven arguments, unchanged and in the same order,
 * to the constructor. It keeps no state and checks nothing, so each call yields a new instance.
 */
package app.login;

import android.app.Application;

import app.consent.GetAcceptedConsentDocumentUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.MarkEmailAsVerifiedUseCase;
import app.usecase.SendEmailVerificationUseCase;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel;

public final class LoginPortalViewModelFactory {
  public static LoginPortalViewModel newInstance(Application application,
      GetUserProfileUseCaseRx getUserProfileUseCaseRx,
      GetAcceptedConsentDocumentUseCase getAcceptedConsentDocumentUseCase,
      MarkEmailAsVerifiedUseCase markEmailAsVerifiedUseCase, PreferenceStore preferenceStore,
      UserPreferences prefs, EvmeFirebaseMessagingService evmeFirebaseMessagingService,
      SendEmailVerificationUseCase sendEmailVerificationUseCase, DeviceUtils toolUtil,
      Schedulers schedulers, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
    // Only constructor arguments are wired here; analyticManager and featureToggleManager are not
    // set by this factory, and LoginPortalViewModelInjections assigns them once the instance
    // exists.
    return new LoginPortalViewModel(application, getUserProfileUseCaseRx,
        getAcceptedConsentDocumentUseCase, markEmailAsVerifiedUseCase, preferenceStore, prefs,
        evmeFirebaseMessagingService, sendEmailVerificationUseCase, toolUtil, schedulers,
        ioDispatcher);
  }
}
