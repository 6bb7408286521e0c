/*
 * Binds a FrameLayout root holding one WebView, exposed as webviewPayment; bind looks the WebView
 * up under the given root and fails with a NullPointerException naming its id when it is absent.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

public final class PaymentWebViewBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final WebView webviewPayment;

    public PaymentWebViewBinding2(@NonNull FrameLayout rootView,
            @NonNull WebView webviewPayment) {
        this.rootView = rootView;
        this.webviewPayment = webviewPayment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentWebViewBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one lookup exists, so whenever the throw below is reached, id equals
            // R.id.webviewPayment.
            id = R.id.webviewPayment;
            WebView webviewPayment = ViewBindings.findChildViewById(rootView, id);
            if (webviewPayment == null) {
                break missingId;
            }

            // The FrameLayout cast happens after the WebView is found, so a wrong root type
            // surfaces as ClassCastException.
            return new PaymentWebViewBinding2((FrameLayout) rootView, webviewPayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
