/*
 * Binds a linear-layout row that must contain a divider line. bind checks that the line exists but
 * keeps only the root, so callers get the container and not the line.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class DividerBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static DividerBinding bind(@NonNull View view) {
        // A missing line throws with its resource name; the root is cast only after the check
        // passes.
        View line = ViewBindings.findChildViewById(view, R.id.paymentConfirmationLine);
        if (line == null) {
            int id = R.id.paymentConfirmationLine;
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        return new DividerBinding((LinearLayoutCompat) view);
    }

    public DividerBinding(@NonNull LinearLayoutCompat root) {
        this.root = root;
    }
}
