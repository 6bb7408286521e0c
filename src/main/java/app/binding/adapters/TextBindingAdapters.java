package app.binding.adapters;

import android.widget.TextView;

/**
 * Data-binding setter for text bound from a view model (android:text="@{...}").
 */
public final class TextBindingAdapters {
    private TextBindingAdapters() {}

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
