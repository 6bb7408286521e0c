/*
 * Setter contract for a charging-type row, implemented by ChargingTypeModel; every call returns
 * the builder so setters chain.
 */
package app.map.filter;

public interface ChargingTypeModelBuilder {
    ChargingTypeModelBuilder idSequence(CharSequence idSequence);

    ChargingTypeModelBuilder chargingType(String chargingType);

    ChargingTypeModelBuilder chargeSpeed(String chargeSpeed);

    ChargingTypeModelBuilder estimatedTime(String estimatedTime);

    ChargingTypeModelBuilder showTopLineSeparator(boolean showTopLineSeparator);

    ChargingTypeModelBuilder icon(int icon);
}
