/*
 * Static setter that writes a UserPreferences instance into the public identityUtil field of the
 * EV charging payment-fail fragment, with no null check.
 */
package app.payment.fail;

import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailFragment;

import app.util4.UserPreferences;

public final class EvChargingPaymentFailFragmentInjections {
    public static void injectIdentityUtil(EvChargingStationPaymentFailFragment evChargingStationPaymentFailFragment, UserPreferences userPreferences) {
        evChargingStationPaymentFailFragment.identityUtil = userPreferences;
    }
}
