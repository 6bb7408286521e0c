package app.detailrow;

/**
 * Builder for the vehicle feature detail header model.
 */
public interface VehicleFeatureDetailHeaderModelBuilder {
  /**
   * Sets the header label. Each call returns the builder so calls can be chained.
   */
  VehicleFeatureDetailHeaderModelBuilder label(String label);

  /**
   * Sets the model id from a CharSequence, used to identify the row across model rebuilds.
   */
  VehicleFeatureDetailHeaderModelBuilder withIdSequence(
      CharSequence id);
}
