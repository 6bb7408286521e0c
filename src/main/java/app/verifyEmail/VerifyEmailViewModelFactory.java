/*
 * Builds the email verification view model by handing its seven dependencies to the constructor in
 * the same order they arrive, with no checks. The feature toggle manager is not a constructor
 * argument; VerifyEmailViewModelInjections assigns it after construction.
 */
package app.verifyEmail;

import android.app.Application;

import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel;

import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.SendEmailVerificationUseCase;

import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;

public final class VerifyEmailViewModelFactory {
  public static VerifyEmailFragmentViewModel newInstance(Application application,
      PreferenceStore sharedPreferencesUtil, GetUserProfileUseCaseRx getUserProfileUseCaseRx,
      Schedulers schedulers, UserPreferences identityUtil,
      SendEmailVerificationUseCase sendEmailVerificationUseCase, DeviceUtils deviceUtil) {
    return new VerifyEmailFragmentViewModel(application, sharedPreferencesUtil, getUserProfileUseCaseRx, schedulers, identityUtil, sendEmailVerificationUseCase, deviceUtil);
  }
}
