/*
 * Builds a new RegisterFragmentViewModel on every call by forwarding its seven dependencies to the
 * constructor; it keeps no instance and no cache between calls.
 */
package app.customer.register;

import app.analytics2.AuthRepository;
import app.usecase.CreateCustomerUseCase;
import app.usecase.SendEmailVerificationUseCase;
import app.usecase.ValidateEmailUseCase;
import app.util4.DeviceUtils;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel;

public final class RegisterFragmentViewModelFactory {
  public static RegisterFragmentViewModel newInstance(
      ValidateEmailUseCase validateEmailContextualUseCase, UserPreferences identityUtil,
      Schedulers schedulers, CreateCustomerUseCase createCustomerContextualUseCase,
      AuthRepository firebaseAuthManager, SendEmailVerificationUseCase sendEmailVerificationUseCase,
      DeviceUtils toolUtil) {
    // Arguments pass through positionally in constructor order, and none is checked for null here.
    return new RegisterFragmentViewModel(validateEmailContextualUseCase, identityUtil, schedulers, createCustomerContextualUseCase, firebaseAuthManager, sendEmailVerificationUseCase, toolUtil);
  }
}
