/*
 * Wraps the banner layout's views in typed fields so callers skip repeated view lookups. inflate
 * creates the view from the banner layout resource and hands it to bind, which casts the root,
 * finds the message text and builds the binding. The root ConstraintLayout is stored twice, as
 * root and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialTextView messageText;

    public BannerBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout container,
        @NonNull MaterialTextView messageText
    ) {
        this.root = root;
        this.container = container;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params;
        // attaching is done by hand afterwards. With attachToParent true, a null parent throws a
        // NullPointerException at addView.
        View rootView = inflater.inflate(R.layout.view_base_banner, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // The root layout doubles as the container
        ConstraintLayout container = (ConstraintLayout) rootView;
        // id is set just before each break, so the code after the labeled block knows which view
        // was absent.
        int id;
        missingId:
        {
            MaterialTextView messageText = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
            if (messageText == null) {
                id = R.id.tvMessage;
                break missingId;
            }
            return new BannerBinding(container, container, messageText);
        }
        // getResourceName gives the full name in package:type/entry form, so the exception message
        // names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
