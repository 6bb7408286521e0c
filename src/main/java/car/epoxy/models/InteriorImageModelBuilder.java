/*
 * Chainable setters for an interior image row: the image, its int position, an Integer relay, and
 * an id given either as strings or as a string with a long.
 */
package car.epoxy.models;

import com.garteren.android.car_rental.data.model.InteriorImageResponse;

import com.jakewharton.rxrelay3.Relay;

public interface InteriorImageModelBuilder {

  InteriorImageModelBuilder image(InteriorImageResponse image);

  InteriorImageModelBuilder imagePosition(int imagePosition);

  InteriorImageModelBuilder selectedImageRelay(Relay<Integer> selectedImageRelay);

  InteriorImageModelBuilder idFromStrings(CharSequence idStrings, CharSequence... allIdStrings);

  InteriorImageModelBuilder idFromLong(CharSequence idStrings, long id);
}
