/*
 * Chained setter contract for the interior image model: imagePosition supplies the index, and id
 * accepts suffixes so that each image in a list can get its own id.
 */
package app.rental.vehicle;

import com.jakewharton.rxrelay3.Relay;

public abstract interface VehicleInteriorImageModelBuilder {
  VehicleInteriorImageModelBuilder id(CharSequence id, CharSequence... idSuffixes);

  VehicleInteriorImageModelBuilder imagePosition(int imagePosition);

  VehicleInteriorImageModelBuilder onSelectedImageRelay(Relay<Integer> onSelectedImageRelay);

  VehicleInteriorImageModelBuilder urlImage(String urlImage);
}
