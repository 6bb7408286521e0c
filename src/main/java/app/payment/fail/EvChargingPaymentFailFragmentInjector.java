/*
 * Contract the component implements so it can inject dependencies into the EV charging
 * payment-fail fragment.
 */
package app.payment.fail;

import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailFragment;

public interface EvChargingPaymentFailFragmentInjector {
  void injectEvChargingStationPaymentFailFragment(EvChargingStationPaymentFailFragment evChargingStationPaymentFailFragment);
}
