/*
 * Assigns the remote config accessor and MainState directly to a WebViewPaymentFragment's fields.
 * The fragment's class is in another package, so those fields must be public for these assignments
 * to compile.
 */
package app.payment.webview;

import com.garteren.android.payment.presentation.scene.webviewPayment.WebViewPaymentFragment;

import app.analytics2.RemoteConfigAccessor;

import app.registration.MainState;

public final class WebViewPaymentFragmentMembersInjector {
  public static void injectFirebaseRemoteConfigManager(WebViewPaymentFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectMainState(WebViewPaymentFragment instance, MainState mainState) {
    instance.mainState = mainState;
  }
}
