package app.cars.view;

import app.ui.callback.Relay2;
import kotlin.Unit;

/**
 * Fluent builder for the add-car row; each setter returns the builder so calls can be chained.
 */
public interface AddCarModelBuilder {

  AddCarModelBuilder clickToAddEV(Relay2<Unit> clickToAddEV);

  AddCarModelBuilder setIdText(CharSequence key);

  AddCarModelBuilder localizedAddCarText(String localizedAddCarText);
}
