/*
 * Binds a small LinearLayoutCompat that shows a tax-invoice-requested text. bind requires an
 * imgWhiteArrow image and the requested text view, and throws a NullPointerException naming the
 * first one absent. The arrow is only checked, and the root is stored both as rootView and as
 * container.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class TaxInvoiceRequestedBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final MaterialTextView requestedText;

    public TaxInvoiceRequestedBinding2(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat container, @NonNull MaterialTextView requestedText) {
        this.rootView = rootView;
        this.container = container;
        this.requestedText = requestedText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxInvoiceRequestedBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgWhiteArrow;
            // The arrow must exist as an ImageView, but the reference is not kept once the check
            // passes.
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // container is the root itself, so a binding made by bind holds the same view in
            // rootView and container.
            LinearLayoutCompat container = (LinearLayoutCompat) rootView;

            id = R.id.transactionDetailsBottomTaxInvoiceRequestedText;
            MaterialTextView requestedText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (requestedText == null) {
                break missingId;
            }

            // The root is cast a second time here to the same type, so both parameters receive the
            // same object.
            return new TaxInvoiceRequestedBinding2((LinearLayoutCompat) rootView,
                    container, requestedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
