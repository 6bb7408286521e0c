/*
 * Supplies the fully qualified class name of the EV charging payment-fail view model as a constant
 * string.
 */
package app.payment.fail;

public final class EvChargingPaymentFailViewModelClassName {
  public static String provide() {
    return "com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailViewModel";
  }
}
