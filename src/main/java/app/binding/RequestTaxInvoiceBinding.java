/*
 * Binds a tax invoice request section: a LinearLayoutCompat root holding a button and an info text
 * view. bind looks up the button and then the text. It returns the binding when both exist, and
 * otherwise throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RequestTaxInvoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Resolved from the id request_tax_invoice_btn, whose spelling differs from this field's name.
     */
    @NonNull
    public final MaterialButton requestTaxInvoiceBtn;

    @NonNull
    public final MaterialTextView transactionDetailsContainerRequestTaxInvoiceInfo;

    public RequestTaxInvoiceBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton requestTaxInvoiceBtn,
            @NonNull MaterialTextView transactionDetailsContainerRequestTaxInvoiceInfo) {
        this.rootView = rootView;
        this.requestTaxInvoiceBtn = requestTaxInvoiceBtn;
        this.transactionDetailsContainerRequestTaxInvoiceInfo = transactionDetailsContainerRequestTaxInvoiceInfo;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestTaxInvoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The button is checked first, so with both views absent the error names
            // request_tax_invoice_btn.
            id = R.id.request_tax_invoice_btn;
            MaterialButton requestTaxInvoiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (requestTaxInvoiceBtn == null) {
                break missingId;
            }

            id = R.id.transactionDetailsContainerRequestTaxInvoiceInfo;
            MaterialTextView transactionDetailsContainerRequestTaxInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailsContainerRequestTaxInvoiceInfo == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or the cast throws ClassCastException after
            // both lookups have passed.
            return new RequestTaxInvoiceBinding((LinearLayoutCompat) rootView, requestTaxInvoiceBtn,
                    transactionDetailsContainerRequestTaxInvoiceInfo);
        }
        // id is assigned before every break, so here it always holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
