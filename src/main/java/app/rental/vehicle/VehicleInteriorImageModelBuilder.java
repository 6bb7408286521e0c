package app.rental.vehicle;

import relay.Relay2;

/**
 * Builder for one interior image tile, identified by an id plus optional suffixes.
 */
public abstract interface VehicleInteriorImageModelBuilder {
  VehicleInteriorImageModelBuilder id(CharSequence id, CharSequence... idSuffixes);

  /**
   * Written to the selectedIndex field, not to a field of the same name.
   */
  VehicleInteriorImageModelBuilder imagePosition(int imagePosition);

  VehicleInteriorImageModelBuilder onSelectedImageRelay(Relay2<Integer> onSelectedImageRelay);

  VehicleInteriorImageModelBuilder urlImage(String urlImage);
}
