/*
 * Setters for an existing LoginWithEmailAndPasswordFragment: three assign an auth repository,
 * analytics tracker or remote-config accessor to the matching public field, while the main-state
 * setter keeps nothing. The calls are independent and unchecked, so their order does not matter
 * and a null argument is stored as null.
 */
package app.login;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment;

public final class LoginWithEmailAndPasswordFragmentInjections {
  public static void injectFirebaseAuthManager(
      LoginWithEmailAndPasswordFragment loginWithEmailAndPasswordFragment,
      AuthRepository authRepository) {
    // The auth repository goes into the field named firebaseAuthManager, as in
    // LoginPortalFragmentInjections.
    loginWithEmailAndPasswordFragment.firebaseAuthManager = authRepository;
  }

  public static void injectAnalyticManager(
      LoginWithEmailAndPasswordFragment loginWithEmailAndPasswordFragment,
      AnalyticsTracker analyticsTracker) {
    loginWithEmailAndPasswordFragment.analyticManager = analyticsTracker;
  }

  public static void injectMainState(
      LoginWithEmailAndPasswordFragment loginWithEmailAndPasswordFragment, MainState mainState) {
    // The fragment keeps no main state, so nothing is stored.
  }

  public static void injectFirebaseRemoteConfigManager(
      LoginWithEmailAndPasswordFragment loginWithEmailAndPasswordFragment,
      RemoteConfigAccessor remoteConfigAccessor) {
    loginWithEmailAndPasswordFragment.firebaseRemoteConfigManager = remoteConfigAccessor;
  }
}
