/*
 * Declares the chainable setters for the empty blue card row: label and value text, the add relay
 * and the id; each returns the builder.
 */
package app.bluecard2;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;

public interface EmptyBlueCardModelBuilder {
    EmptyBlueCardModelBuilder labelText(String str);

    EmptyBlueCardModelBuilder onClickAddBlueCardRelay(Relay<Unit> relay2);

    EmptyBlueCardModelBuilder setIdSequence(CharSequence charSequence);

    EmptyBlueCardModelBuilder valueText(String str);
}
