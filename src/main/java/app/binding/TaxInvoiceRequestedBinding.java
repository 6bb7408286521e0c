/*
 * Exposes the views of a tax-invoice-requested card, rooted in a MaterialCardView, namely an inner
 * LinearLayoutCompat container and its text. bind checks an arrow image, the container and the
 * text in that order and throws at the first missing one. Only then does it cast the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class TaxInvoiceRequestedBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    /**
     * Filled from transactionDetailsBottomTaxInvoiceRequested, a descendant of the card rather
     * than the card itself.
     */
    @NonNull
    public final LinearLayoutCompat taxInvoiceContainer;

    /**
     * Filled from transactionDetailsBottomTaxInvoiceRequestedText.
     */
    @NonNull
    public final MaterialTextView taxInvoiceText;

    public TaxInvoiceRequestedBinding(@NonNull MaterialCardView root,
            @NonNull LinearLayoutCompat taxInvoiceContainer,
            @NonNull MaterialTextView taxInvoiceText) {
        this.root = root;
        this.taxInvoiceContainer = taxInvoiceContainer;
        this.taxInvoiceText = taxInvoiceText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static TaxInvoiceRequestedBinding bind(@NonNull View rootView) {
        // imgWhiteArrow is required for bind to succeed but is not stored.
        ImageView waWhiteArrow = ViewBindings.findChildViewById(rootView,
                R.id.imgWhiteArrow);
        if (waWhiteArrow == null) {
            throw missingId(rootView, R.id.imgWhiteArrow);
        }

        LinearLayoutCompat taxInvoiceContainer = ViewBindings.findChildViewById(rootView,
                R.id.transactionDetailsBottomTaxInvoiceRequested);
        if (taxInvoiceContainer == null) {
            throw missingId(rootView, R.id.transactionDetailsBottomTaxInvoiceRequested);
        }

        MaterialTextView taxInvoiceText = ViewBindings.findChildViewById(rootView,
                R.id.transactionDetailsBottomTaxInvoiceRequestedText);
        if (taxInvoiceText == null) {
            throw missingId(rootView, R.id.transactionDetailsBottomTaxInvoiceRequestedText);
        }

        // A root that is not a MaterialCardView fails this cast with ClassCastException, and only
        // after every child has been found.
        return new TaxInvoiceRequestedBinding((MaterialCardView) rootView, taxInvoiceContainer,
                taxInvoiceText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
