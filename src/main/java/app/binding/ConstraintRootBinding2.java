/*
 * Wraps a layout whose root is a constraint layout with no required children. bind only
 * null-checks and casts the given view, then stores it twice, as root and as layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding2 implements ViewBinding {

    @NonNull
    public static ConstraintRootBinding2 bind(@NonNull View rootView) {
        // The explicit null check gives a clear "rootView" message before the cast; a root that is
        // not a constraint layout still throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            ConstraintLayout layout = (ConstraintLayout)rootView;
            return new ConstraintRootBinding2(layout, layout);
        }
    }

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layout;

    public ConstraintRootBinding2(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
