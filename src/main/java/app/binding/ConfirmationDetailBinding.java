/*
 * Binds a ConstraintLayout-rooted layout that contains a nested ride-info section and a title
 * text. bind looks up four children in order, binds the nested section as its own
 * DriverRideInfoBinding, and returns a binding that holds the root, that nested binding and the
 * title. Any absent child ends the lookup with a NullPointerException carrying the resource name
 * of the ID that failed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ConfirmationDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DriverRideInfoBinding confirmationDetail;

    @NonNull
    public final MaterialTextView rideDetailTitle;

    public ConfirmationDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull DriverRideInfoBinding confirmationDetail,
            @NonNull MaterialTextView rideDetailTitle) {
        this.rootView = rootView;
        this.confirmationDetail = confirmationDetail;
        this.rideDetailTitle = rideDetailTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmationDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirmationDetail;
            View viewConfirmationDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirmationDetail == null) {
                break missingId;
            }
            // The nested section is bound before the remaining IDs are checked, so this bind call
            // runs even if a later lookup then fails.
            DriverRideInfoBinding confirmationDetail = DriverRideInfoBinding.bind(viewConfirmationDetail);

            // The container and, further down, the underline must both be present for bind to
            // succeed, but neither is stored in a field; only the title is kept alongside the
            // nested binding.
            id = R.id.rideDetailContainer;
            ConstraintLayout rideDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailContainer == null) {
                break missingId;
            }

            id = R.id.tvRideDetailTitle;
            MaterialTextView rideDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (rideDetailTitle == null) {
                break missingId;
            }

            id = R.id.underLine;
            View underLine = ViewBindings.findChildViewById(rootView, id);
            if (underLine == null) {
                break missingId;
            }

            return new ConfirmationDetailBinding((ConstraintLayout) rootView, confirmationDetail,
                    rideDetailTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
