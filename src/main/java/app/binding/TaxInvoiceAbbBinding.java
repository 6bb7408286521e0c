/*
 * Binds a ConstraintLayout that holds one BaseHyperLink found by tax_invoice_abb_txt. bind throws
 * a NullPointerException naming that id when the link is absent; otherwise it casts the root and
 * wraps both views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garteren.android.base.common.customview.BaseHyperLink;
import com.pttplc.EVme.R;

public final class TaxInvoiceAbbBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BaseHyperLink link;

    public TaxInvoiceAbbBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseHyperLink link) {
        this.rootView = rootView;
        this.link = link;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxInvoiceAbbBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tax_invoice_abb_txt;
            BaseHyperLink link = (BaseHyperLink) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            // The root cast happens only after the link is found, so a root that is not a
            // ConstraintLayout raises ClassCastException here.
            return new TaxInvoiceAbbBinding((ConstraintLayout) rootView, link);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
