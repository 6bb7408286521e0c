/*
 * Fluent contract for the detail item row: each setter returns the builder, so icon, label, value,
 * separator flag and id can be chained in one expression.
 */
package app.detailrow;

/**
 * Builder for the vehicle feature detail item model.
 */
public interface VehicleFeatureDetailItemModelBuilder {
  VehicleFeatureDetailItemModelBuilder icon(int icon);

  VehicleFeatureDetailItemModelBuilder label(String label);

  VehicleFeatureDetailItemModelBuilder value(String value);

  VehicleFeatureDetailItemModelBuilder showBottomLineSeparator(boolean show);

  VehicleFeatureDetailItemModelBuilder withIdSequence(
      CharSequence id);
}
