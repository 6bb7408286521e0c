/*
 * Setter contract for the line row, which only accepts a key-based id.
 */
package app.chargingstation;

public interface StationChargingLineModelBuilder {
  StationChargingLineModelBuilder idWithKey(CharSequence key);
}
