/*
 * Inflates or binds a title/value field with a LinearLayoutCompat root and a divider. inflate
 * always creates the view unattached, adds it to parent itself only when asked, then hands it to
 * bind. bind checks title, value and divider in that order with nested null checks and throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Binding for one title/value field of the tax invoice details (tax_invoice_field).
 */
public final class TaxInvoiceFieldBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView value;

    /** The line under the field (the details screen hides it on its last row). */
    @NonNull
    public final View divider;

    public TaxInvoiceFieldBinding(@NonNull LinearLayoutCompat root, @NonNull MaterialTextView title, @NonNull MaterialTextView value,
            @NonNull View divider) {
        this.root = root;
        this.title = title;
        this.value = value;
        this.divider = divider;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static TaxInvoiceFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tax_invoice_field, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it;
        // when false, parent may be null and only supplies layout parameters to the inflater.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TaxInvoiceFieldBinding bind(@NonNull View rootView) {
        int id = R.id.taxInvoiceFieldTitle;
        MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.taxInvoiceFieldValue;
            MaterialTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value != null) {
                id = R.id.taxInvoiceFieldDivider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    return new TaxInvoiceFieldBinding((LinearLayoutCompat) rootView, title, value, divider);
                }
            }
        }
        // Example: title and value found but divider missing leaves id at taxInvoiceFieldDivider,
        // so that name is reported.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
