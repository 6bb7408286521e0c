package app.picker;

import relay.Relay2;

/**
 * Fluent builder for picker rows; every setter returns the builder so calls can be chained before
 * adding the row to a controller.
 */
public interface PickerItemModelBuilderBuilder {
    PickerItemModelBuilderBuilder clickListener(Relay2<String> clickListener);

    PickerItemModelBuilderBuilder setStringId(CharSequence stringId);

    PickerItemModelBuilderBuilder isUnderLineVisible(boolean isUnderLineVisible);

    PickerItemModelBuilderBuilder text(String text);
}
