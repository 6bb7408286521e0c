/*
 * A chained-setter contract for the colour section, covering the pick relay, the title, the colour
 * state, the chosen colour and a single-key id.
 */
package car.rental.epoxy;

import com.garteren.android.car_rental.data.model.ModelColorResponse;
import com.garteren.android.car_rental.presentation.scene.details.model.CarColorState;

import com.jakewharton.rxrelay3.Relay;

public interface CarColorSectionModelBuilder {
  CarColorSectionModelBuilder selectColorRelay(
      Relay<ModelColorResponse> selectColorRelay);

  CarColorSectionModelBuilder sectionTitle(String sectionTitle);

  CarColorSectionModelBuilder carColorState(CarColorState carColorState);

  CarColorSectionModelBuilder selectedColor(ModelColorResponse selectedColor);

  CarColorSectionModelBuilder idWithSequence(CharSequence id);
}
