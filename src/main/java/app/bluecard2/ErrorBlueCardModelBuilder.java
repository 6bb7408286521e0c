package app.bluecard2;

import kotlin.Unit;

import relay.Relay2;

/**
 * Fluent setters for the blue card error row.
 */
public interface ErrorBlueCardModelBuilder {
    ErrorBlueCardModelBuilder labelText(String str);

    ErrorBlueCardModelBuilder loadingError(boolean z);

    ErrorBlueCardModelBuilder onRemoveBlueCardRelay(Relay2<Unit> relay2);

    ErrorBlueCardModelBuilder setIdSequence(CharSequence charSequence);

    ErrorBlueCardModelBuilder warningText(String str);
}
