package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout that is only its root view (res/layout/root_only.xml): the payment
 * confirmation's error-toast separator and the no-data epoxy rows (NoOpBinder) bind it.
 */
public final class RootOnlyBinding implements ViewBinding {
    @NonNull
    public final View root;

    private RootOnlyBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static RootOnlyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RootOnlyBinding(rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
