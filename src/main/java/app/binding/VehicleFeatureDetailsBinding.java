/*
 * Binds a ConstraintLayout root holding an EpoxyRecyclerView and a toolbar. bind looks the
 * recycler up first and the toolbar second, builds the binding only when both exist, and otherwise
 * throws a NullPointerException naming the id that was missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.pttplc.EVme.R;

public final class VehicleFeatureDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final EvmeToolbar toolbarVehicleFeatureDetails;

    /**
     * Arguments follow field order with the root first, and bind passes them in that order.
     */
    public VehicleFeatureDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull EpoxyRecyclerView recyclerView,
            @NonNull EvmeToolbar toolbarVehicleFeatureDetails) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbarVehicleFeatureDetails = toolbarVehicleFeatureDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleFeatureDetailsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.recyclerView;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // If both views are missing, only the recycler id is reported, since the break happens
            // at the first null.
            id = R.id.toolbarVehicleFeatureDetails;
            EvmeToolbar toolbarVehicleFeatureDetails = ViewBindings.findChildViewById(rootView, id);
            if (toolbarVehicleFeatureDetails == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, after both lookups succeed.
            return new VehicleFeatureDetailsBinding((ConstraintLayout) rootView, recyclerView,
                    toolbarVehicleFeatureDetails);
        }
        // id holds whichever lookup broke out, so the message names
        // R.id.toolbarVehicleFeatureDetails when only the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
