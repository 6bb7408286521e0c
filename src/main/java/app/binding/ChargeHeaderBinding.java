/*
 * Holds typed references to a LinearLayout root and its two header text views. bind finds
 * tvHeaderAc and then tvHeaderDc by id, and returns a binding only when both exist; otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ChargeHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView tvHeaderAc;

    @NonNull
    public final MaterialTextView tvHeaderDc;

    public ChargeHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvHeaderAc,
            @NonNull MaterialTextView tvHeaderDc) {
        this.rootView = rootView;
        this.tvHeaderAc = tvHeaderAc;
        this.tvHeaderDc = tvHeaderDc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChargeHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this order, so if both views are missing the error names tvHeaderAc.
            id = R.id.tvHeaderAc;
            MaterialTextView tvHeaderAc = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderAc == null) {
                break missingId;
            }

            id = R.id.tvHeaderDc;
            MaterialTextView tvHeaderDc = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderDc == null) {
                break missingId;
            }

            // The root itself is never searched, only cast, and the cast throws ClassCastException
            // when the root is not a LinearLayout.
            return new ChargeHeaderBinding((LinearLayout) rootView, tvHeaderAc, tvHeaderDc);
        }
        // getResourceName turns the stored int into the package:type/entry form; with only the
        // second view absent, the name ends in id/tvHeaderDc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
