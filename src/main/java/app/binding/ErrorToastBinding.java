/*
 * Inflates and binds the error toast layout: a constraint-layout root with a required close icon
 * and message text. inflate always inflates without attaching and adds the view to the parent
 * itself when asked. It then passes the view to bind, which casts the root, looks up both children
 * in order and throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ErrorToastBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView toastText;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ErrorToastBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here and calling addView below keeps inflation the same for both flag
        // values. When attachToParent is true, viewGroup must be non-null or addView throws.
        View view = inflater.inflate(R.layout.view_base_error_toast, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ErrorToastBinding bind(@NonNull View mainView) {
        ConstraintLayout layout = (ConstraintLayout) mainView;
        int id = R.id.ic_close_toast;
        ImageView imageView = ViewBindings.findChildViewById(mainView, id);
        if (imageView != null) {
            id = R.id.toastText;
            MaterialTextView materialTextView = ViewBindings.findChildViewById(mainView, id);
            if (materialTextView != null) {
                // The same root object fills both root and layout.
                return new ErrorToastBinding(imageView, layout, layout, materialTextView);
            }
        }

        String name = mainView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The close icon comes first and the root second, matching the bind call above.
     */
    public ErrorToastBinding(@NonNull ImageView closeIcon, @NonNull ConstraintLayout root, @NonNull androidx.constraintlayout.widget.ConstraintLayout layout, @NonNull MaterialTextView toastText) {
        this.root = root;
        this.layout = layout;
        this.closeIcon = closeIcon;
        this.toastText = toastText;
    }
}
