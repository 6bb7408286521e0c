/*
 * Wraps a progress loader layout whose root is a LinearLayoutCompat, and checks at bind time that
 * the layout contains the progress bar.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class ProgressLoaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public ProgressLoaderBinding(@NonNull LinearLayoutCompat linearLayoutCompat) {
        this.rootView = linearLayoutCompat;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgressLoaderBinding bind(@NonNull View view) {
        // The progress bar must exist but is not kept. If it is missing, the exception names its
        // resource id.
        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_loader)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_loader)));
        }
        return new ProgressLoaderBinding((LinearLayoutCompat) view);
    }
}
