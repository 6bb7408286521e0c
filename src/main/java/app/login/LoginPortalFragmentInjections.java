/*
 * Static setters that complete a LoginPortalFragment after it exists: each method takes the
 * fragment and one dependency and either assigns it straight to a public field or, for main state
 * and both Google ID options, keeps nothing. The methods share no state and do no null checks, so
 * a null argument leaves that field null, and repeating a call simply overwrites the earlier
 * value.
 */
package app.login;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.UserPreferences;

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment;

public final class LoginPortalFragmentInjections {
  public static void injectIdentityUtil(LoginPortalFragment loginPortalFragment,
      UserPreferences prefs) {
    loginPortalFragment.identityUtil = prefs;
  }

  public static void injectFirebaseAuthManager(LoginPortalFragment loginPortalFragment,
      AuthRepository authRepository) {
    // The auth repository lands in the field named firebaseAuthManager, so fragment code reaches
    // it under that name.
    loginPortalFragment.firebaseAuthManager = authRepository;
  }

  public static void injectAnalyticManager(LoginPortalFragment loginPortalFragment,
      AnalyticsTracker analyticsTracker) {
    loginPortalFragment.analyticManager = analyticsTracker;
  }

  public static void injectMainState(LoginPortalFragment loginPortalFragment, MainState mainState) {
    // The fragment keeps no main state, so nothing is stored.
  }

  public static void injectGoogleIdOption(LoginPortalFragment loginPortalFragment,
      com.google.android.libraries.identity.googleid.GetGoogleIdOption googleIdOption) {
    // The fragment keeps no Google ID option, so nothing is stored.
  }

  public static void injectNewGoogleIdOption(LoginPortalFragment loginPortalFragment,
      com.google.android.libraries.identity.googleid.GetGoogleIdOption newGoogleIdOption) {
    // The fragment keeps no Google ID option, so nothing is stored.
  }

  public static void injectCredentialManager(LoginPortalFragment loginPortalFragment,
      androidx.credentials.CredentialManager credentialManager) {
    // The reference is stored as given, not copied, so the fragment and the caller share one
    // CredentialManager.
    loginPortalFragment.credentialManager = credentialManager;
  }

  public static void injectFirebaseRemoteConfigManager(
      LoginPortalFragment loginPortalFragment, RemoteConfigAccessor remoteConfigAccessor) {
    loginPortalFragment.firebaseRemoteConfigManager = remoteConfigAccessor;
  }
}
