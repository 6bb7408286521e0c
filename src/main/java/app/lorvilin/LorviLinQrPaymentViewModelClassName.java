/*
 * Returns a fixed string naming the LorviLin QR payment view model class.
 */
package app.lorvilin;

public final class LorviLinQrPaymentViewModelClassName {
  public static String provide() {
    return "com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentViewModel";
  }
}
