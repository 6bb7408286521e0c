/*
 * Chained setter contract for the image item, covering the position, the URL, the Integer relay
 * and an id built from several keys.
 */
package app.photos;

import com.jakewharton.rxrelay3.Relay;

public interface InspectionImageModelBuilder {
  InspectionImageModelBuilder idWithKeys(CharSequence id, CharSequence... keys);

  InspectionImageModelBuilder imagePosition(int imagePosition);

  InspectionImageModelBuilder imageUrl(String imageUrl);

  InspectionImageModelBuilder selectedImageRelay(Relay<Integer> selectedImageRelay);
}
