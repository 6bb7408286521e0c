package app.lorvilin;

import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment;

/**
 * Implemented by the dependency graph to fill the LorviLin QR payment fragment's fields.
 */
public interface LorviLinQrPaymentFragmentInjector {
  /**
   * Injects the members of LorviLinQrPaymentFragment into {@code fragment}.
   */
  void injectLorviLinQrPaymentFragment(LorviLinQrPaymentFragment fragment);
}
