package app.detailrow;

/**
 * Builder for the vehicle feature detail description model.
 */
public interface VehicleFeatureDetailDescriptionModelBuilder {
  /**
   * Sets the description text. Each call returns the builder so calls can be chained.
   */
  VehicleFeatureDetailDescriptionModelBuilder description(String description);

  /**
   * Sets the model id from a CharSequence, used to identify the row across model rebuilds.
   */
  VehicleFeatureDetailDescriptionModelBuilder withIdSequence(
      CharSequence id);
}
