package app.bluecard2;

import kotlin.Unit;

import relay.Relay2;

/**
 * Fluent setters for the empty blue card row; each returns the builder for chaining.
 */
public interface EmptyBlueCardModelBuilder {
    EmptyBlueCardModelBuilder labelText(String str);

    EmptyBlueCardModelBuilder onClickAddBlueCardRelay(Relay2<Unit> relay2);

    EmptyBlueCardModelBuilder setIdSequence(CharSequence charSequence);

    EmptyBlueCardModelBuilder valueText(String str);
}
