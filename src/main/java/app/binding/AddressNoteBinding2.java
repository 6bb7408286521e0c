/*
 * Holds typed references to the views of an address-and-note layout whose root is a
 * LinearLayoutCompat. The static bind looks up each required child by id in a fixed order and
 * stops at the first one that is missing, reporting its resource name in a NullPointerException.
 * When every child is found, bind passes them to the constructor, and the fields are final from
 * then on. getRoot returns the root that bind was given, so callers attach that view and reach its
 * children through the fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class AddressNoteBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout noteButton;

    @NonNull
    public final MaterialTextView addressLabel;

    @NonNull
    public final MaterialTextView addressValue;

    @NonNull
    public final MaterialTextView noteValue;

    @NonNull
    public final MaterialTextView noteLabel;

    @NonNull
    public final LinearLayoutCompat addressDetail;

    public AddressNoteBinding2(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout noteButton, @NonNull MaterialTextView addressLabel,
            @NonNull MaterialTextView addressValue, @NonNull MaterialTextView noteValue,
            @NonNull MaterialTextView noteLabel, @NonNull LinearLayoutCompat addressDetail) {
        this.rootView = rootView;
        this.addressDetail = addressDetail;
        this.noteButton = noteButton;
        this.addressLabel = addressLabel;
        this.addressValue = addressValue;
        this.noteValue = noteValue;
        this.noteLabel = noteLabel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressNoteBinding2 bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break out of the labelled block it names
        // the view that was missing. For example, if tvAddressValue is absent, the four earlier
        // lookups succeed and the message names tvAddressValue.
        int id;
        missingId: {
            id = R.id.clNoteBtn;
            // findChildViewById searches the root's descendants and returns null when no view
            // carries the id. The cast throws ClassCastException if the view it finds is of
            // another type.
            ConstraintLayout noteButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noteButton == null) {
                break missingId;
            }

            // The separator is only checked and then dropped, yet the layout must still contain
            // it for bind to succeed.
            id = R.id.llAddressDetail;
            LinearLayoutCompat addressDetail = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (addressDetail == null) {
                break missingId;
            }

            id = R.id.sepLine;
            View paymentDetailSeparator3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailSeparator3 == null) {
                break missingId;
            }

            id = R.id.tvAddressLabel;
            MaterialTextView addressLabel = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (addressLabel == null) {
                break missingId;
            }

            id = R.id.tvAddressValue;
            MaterialTextView addressValue = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (addressValue == null) {
                break missingId;
            }

            id = R.id.tvNoteValue;
            MaterialTextView noteValue = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noteValue == null) {
                break missingId;
            }

            id = R.id.tvNotelLabel;
            MaterialTextView noteLabel = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noteLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat only after every child is found, so a root of
            // another type fails here with ClassCastException rather than with the missing-view
            // error.
            return new AddressNoteBinding2((LinearLayoutCompat) rootView, noteButton,
                    addressLabel, addressValue, noteValue, noteLabel, addressDetail);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
