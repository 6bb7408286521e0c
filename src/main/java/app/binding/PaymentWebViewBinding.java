/*
 * Wraps a payment layout whose root is a ConstraintLayout holding a WebView: bind casts the root,
 * finds the WebView by ID, and returns both in an immutable holder.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class PaymentWebViewBinding implements ViewBinding {
    @NonNull
    public final WebView paymentWebView;
    @NonNull
    public final ConstraintLayout root;

    public PaymentWebViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull WebView webView) {
        this.root = constraintLayout;
        this.paymentWebView = webView;
    }

    @NonNull
    public static PaymentWebViewBinding bind(@NonNull View view) {
        // The cast comes first, so a root of another type throws ClassCastException even when the
        // WebView exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.paymentWebView);
        if (webView != null) {
            return new PaymentWebViewBinding(constraintLayout, webView);
        }
        // With a single lookup the missing ID can only be paymentWebView, so no tracking variable
        // is needed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.paymentWebView)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
