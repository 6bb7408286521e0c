package app.bindingadapter;

import android.view.View;

/**
 * Data-binding setter for a view shown or hidden by a boolean (app:isVisible).
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {}

    public static void setIsVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
