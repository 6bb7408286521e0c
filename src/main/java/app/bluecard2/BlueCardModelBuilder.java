/*
 * Declares a chainable builder for a blue card row: each setter returns the builder, so card
 * number, points, label, remove relay and id are set in one expression.
 */
package app.bluecard2;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;

public interface BlueCardModelBuilder {
    BlueCardModelBuilder blueCardNumberLabel(String str);

    BlueCardModelBuilder blueCardNumberValue(String str);

    BlueCardModelBuilder blueCardPointLabel(String str);

    BlueCardModelBuilder blueCardPointValue(String str);

    BlueCardModelBuilder labelText(String str);

    BlueCardModelBuilder onRemoveBlueCardRelay(Relay<Unit> relay2);

    BlueCardModelBuilder setIdSequence(CharSequence charSequence);
}
