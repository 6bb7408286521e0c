/*
 * Chained setter contract for the DC/AC header model; each call returns the builder for further
 * calls.
 */
package app.chargingstation;

public interface HeaderStationChargeTypeModelBuilder {
  HeaderStationChargeTypeModelBuilder idWithKey(CharSequence key);

  HeaderStationChargeTypeModelBuilder textHeaderAc(String textHeaderAc);

  HeaderStationChargeTypeModelBuilder textHeaderDc(String textHeaderDc);
}
