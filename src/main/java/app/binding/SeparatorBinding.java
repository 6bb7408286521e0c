/*
 * Binds a layout made of a single view with no children to look up, so the binding holds only that
 * root. A null view is rejected with a NullPointerException whose message is the parameter name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SeparatorBinding implements ViewBinding {
    @NonNull
    public final View root;

    public SeparatorBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static SeparatorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SeparatorBinding(rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
