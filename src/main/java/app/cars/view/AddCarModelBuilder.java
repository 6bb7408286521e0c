/*
 * Chainable setters that configure an AddCarModel row, including its text-based id.
 */
package app.cars.view;

import com.jakewharton.rxrelay3.Relay;
import kotlin.Unit;

public interface AddCarModelBuilder {

  AddCarModelBuilder clickToAddEV(Relay<Unit> clickToAddEV);

  AddCarModelBuilder setIdText(CharSequence key);

  AddCarModelBuilder localizedAddCarText(String localizedAddCarText);
}
