/*
 * Lists the chainable setters a picker row model accepts: a click relay, a string id, an underline
 * flag and a text.
 */
package app.picker;

import com.jakewharton.rxrelay3.Relay;

public interface PickerItemModelBuilderBuilder {
    PickerItemModelBuilderBuilder clickListener(Relay<String> clickListener);

    PickerItemModelBuilderBuilder setStringId(CharSequence stringId);

    PickerItemModelBuilderBuilder isUnderLineVisible(boolean isUnderLineVisible);

    PickerItemModelBuilderBuilder text(String text);
}
