/*
 * Binds a ConstraintLayout-rooted layout holding a container, an image, a heading and a
 * description. bind requires all four children but keeps only the two text views. The first one
 * missing stops the search, and its resource name goes into a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PaymentHistoryEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final MaterialTextView heading;

    public PaymentHistoryEmptyBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView description, @NonNull MaterialTextView heading) {
        this.rootView = rootView;
        this.description = description;
        this.heading = heading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentHistoryEmptyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.paymentHistoryListEmptyContainer;
            // The container and the image are checked for presence only; bind fails without them
            // although the binding has no field for either.
            LinearLayout paymentHistoryListEmptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentHistoryListEmptyContainer == null) {
                break missingId;
            }

            id = R.id.transaction_history__no_record_decs_txt;
            // Description is looked up before heading, so if both are missing the message names
            // the description view.
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.transaction_history__no_record_img;
            ImageView noRecord = ViewBindings.findChildViewById(rootView, id);
            if (noRecord == null) {
                break missingId;
            }

            id = R.id.transaction_history__no_record_title_txt;
            MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups, so missing children are reported
            // ahead of a wrong root type.
            return new PaymentHistoryEmptyBinding((ConstraintLayout) rootView, description,
                    heading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
