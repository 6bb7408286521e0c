/*
 * View binding for the fragment_webview layout, whose root is a BaseFrameOverlayPattern. inflate
 * creates the layout unattached, adds it to the parent only on request, and then calls bind. bind
 * requires a parent layout, a toolbar and a WebView by ID and throws a NullPointerException naming
 * the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

public final class WebviewBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    /**
     * A child ConstraintLayout found under parentView. It is a separate view from the root.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    /**
     * Found under toolbarWebview.
     */
    @NonNull
    public final EvmeToolbar toolbar;

    @NonNull
    public final WebView webView;

    public WebviewBinding(@NonNull BaseFrameOverlayPattern rootView,
            @NonNull ConstraintLayout parentLayout, @NonNull EvmeToolbar toolbar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachment off; parent only supplies layout parameters here.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to that lookup's ID, so the message below
        // names it.
        missingId: {
            id = R.id.parentView;
            ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
            if (parentView == null) {
                break missingId;
            }

            id = R.id.toolbarWebview;
            EvmeToolbar toolbarWebview = ViewBindings.findChildViewById(rootView, id);
            if (toolbarWebview == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to BaseFrameOverlayPattern only after all three children are found,
            // so a wrong root type throws ClassCastException at this point.
            return new WebviewBinding((BaseFrameOverlayPattern) rootView, parentView, toolbarWebview,
                    webView);
        }
        // Reached only through a break, with id on the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
