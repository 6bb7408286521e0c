package car.epoxy.models;

import com.garteren.android.car_rental.data.model.ModelColorResponse;

import com.jakewharton.rxrelay3.Relay;

/**
 * Builder methods for a car color row model; each one returns the builder so calls can be chained.
 */
public interface CarColorModelBuilder {

  CarColorModelBuilder colorItem(ModelColorResponse colorItem);

  CarColorModelBuilder clickSelectColor(Relay<ModelColorResponse> clickSelectColor);

  /**
   * The ID is built from one or more strings.
   */
  CarColorModelBuilder idFromStrings(CharSequence idStrings, CharSequence... allIdStrings);

  CarColorModelBuilder selected(boolean selected);
}
