package app.bluecard2;

import kotlin.Unit;

import relay.Relay2;

/**
 * Fluent setters for a blue card row with number and point labels and values.
 */
public interface BlueCardModelBuilder {
    BlueCardModelBuilder blueCardNumberLabel(String str);

    BlueCardModelBuilder blueCardNumberValue(String str);

    BlueCardModelBuilder blueCardPointLabel(String str);

    BlueCardModelBuilder blueCardPointValue(String str);

    BlueCardModelBuilder labelText(String str);

    BlueCardModelBuilder onRemoveBlueCardRelay(Relay2<Unit> relay2);

    BlueCardModelBuilder setIdSequence(CharSequence charSequence);
}
