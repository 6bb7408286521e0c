/*
 * Declares chainable setters for the error blue card row: label and warning text, the loading
 * error flag, the remove relay and the id.
 */
package app.bluecard2;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;

public interface ErrorBlueCardModelBuilder {
    ErrorBlueCardModelBuilder labelText(String str);

    ErrorBlueCardModelBuilder loadingError(boolean z);

    ErrorBlueCardModelBuilder onRemoveBlueCardRelay(Relay<Unit> relay2);

    ErrorBlueCardModelBuilder setIdSequence(CharSequence charSequence);

    ErrorBlueCardModelBuilder warningText(String str);
}
