/*
 * Chained setter contract for the DC/AC charge type row; every setter returns the builder, so the
 * six values and the id can be set in one expression.
 */
package app.chargingstation;

public interface StationChargeTypeModelBuilder {
  StationChargeTypeModelBuilder idWithKeys(CharSequence id, CharSequence... keys);

  StationChargeTypeModelBuilder idResAc(int idResAc);

  StationChargeTypeModelBuilder idResDc(int idResDc);

  StationChargeTypeModelBuilder imgResAc(int imgResAc);

  StationChargeTypeModelBuilder imgResDc(int imgResDc);

  StationChargeTypeModelBuilder nameAc(String nameAc);

  StationChargeTypeModelBuilder nameDc(String nameDc);
}
