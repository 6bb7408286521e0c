/*
 * Gives typed access to a request tax invoice panel: a button and an info text inside a
 * LinearLayoutCompat root. bind resolves both views below the root and hands them to the
 * constructor, which stores them unchanged. A missing view ends bind with a NullPointerException
 * naming that id.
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

/**
 * View binding for the request tax invoice section.
 */
public final class RequestTaxInvoiceBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final MaterialButton requestTaxInvoiceButton;

    @NonNull
    public final MaterialTextView requestTaxInvoiceInfo;

    /**
     * Parameter names follow the layout ids while the fields use shorter names; for example,
     * transactionDetailsContainerRequestTaxInvoiceInfo is stored as requestTaxInvoiceInfo.
     */
    public RequestTaxInvoiceBinding2(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton requestTaxInvoiceBtn,
            @NonNull MaterialTextView transactionDetailsContainerRequestTaxInvoiceInfo) {
        this.root = rootView;
        this.requestTaxInvoiceButton = requestTaxInvoiceBtn;
        this.requestTaxInvoiceInfo = transactionDetailsContainerRequestTaxInvoiceInfo;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * The button is checked first, so a layout lacking both views reports request_tax_invoice_btn.
     * rootView must be a LinearLayoutCompat for the final cast to succeed, since lookups only
     * search below it.
     */
    @NonNull
    public static RequestTaxInvoiceBinding2 bind(@NonNull View rootView) {
        // Each step records the id it looks up, so a missing view can be reported by name.
        int id;
        missingId: {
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

            return new RequestTaxInvoiceBinding2((LinearLayoutCompat) rootView, requestTaxInvoiceBtn,
                    transactionDetailsContainerRequestTaxInvoiceInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
