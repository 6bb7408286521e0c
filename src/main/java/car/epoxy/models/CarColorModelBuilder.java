package car.epoxy.models;

import com.garteren.android.car_rental.data.model.ModelColorResponse;

import ux.b_2;

/**
 * Builder methods for a car color row model; each one returns the builder so calls can be chained.
 */
public interface CarColorModelBuilder {

  CarColorModelBuilder colorItem(ModelColorResponse colorItem);

  CarColorModelBuilder clickSelectColor(b_2<ModelColorResponse> clickSelectColor);

  /**
   * The ID is built from one or more strings.
   */
  CarColorModelBuilder idFromStrings(CharSequence idStrings, CharSequence... allIdStrings);

  CarColorModelBuilder selected(boolean selected);
}
