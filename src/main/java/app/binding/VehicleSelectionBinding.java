/*
 * Binds the vehicle selection screen: two guidelines, a selectable vehicle list, a select button
 * inside a panel, and a toolbar. inflate builds the view tree from
 * R.layout.fragment_vehicle_selection, attaches it to a parent if asked, then calls bind. bind
 * resolves the child views by id and passes them to the constructor. The container and root fields
 * end up as the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

/**
 * View binding for the {@code fragment_vehicle_selection} layout.
 */
public final class VehicleSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Guideline bottomGuideline;

    /**
     * Not looked up by id: bind casts rootView itself, so this is the same object as root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final MaterialButton selectButton;

    @NonNull
    public final ConstraintLayout selectPanel;

    @NonNull
    public final EvmeToolbar toolbar;

    @NonNull
    public final EpoxyRecyclerView vehicleList;

    /**
     * Parameter order differs from field order, with vehicleList before container. Both guidelines
     * share a type, so swapping glBottom and glTop in a call would compile and quietly exchange
     * them.
     */
    public VehicleSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomGuideline, @NonNull Guideline topGuideline,
            @NonNull EpoxyRecyclerView vehicleList, @NonNull ConstraintLayout container,
            @NonNull MaterialButton selectButton, @NonNull ConstraintLayout selectPanel,
            @NonNull EvmeToolbar toolbar) {
        this.root = rootView;
        this.bottomGuideline = bottomGuideline;
        this.container = container;
        this.topGuideline = topGuideline;
        this.selectButton = selectButton;
        this.selectPanel = selectPanel;
        this.toolbar = toolbar;
        this.vehicleList = vehicleList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VehicleSelectionBinding bind(@NonNull View rootView) {
        // Each step records the id it looks up, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.glBottom;
            Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
            if (glBottom == null) {
                break missingId;
            }

            id = R.id.glTop;
            Guideline glTop = ViewBindings.findChildViewById(rootView, id);
            if (glTop == null) {
                break missingId;
            }

            id = R.id.listSelectableCarRC;
            EpoxyRecyclerView listSelectableCarRC = ViewBindings.findChildViewById(rootView, id);
            if (listSelectableCarRC == null) {
                break missingId;
            }

            // No id lookup here: the cast of the root gives container, so this step cannot add a
            // missing-id failure.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.selectBtn;
            MaterialButton selectBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectBtn == null) {
                break missingId;
            }

            id = R.id.selectPanel;
            ConstraintLayout selectPanel = ViewBindings.findChildViewById(rootView, id);
            if (selectPanel == null) {
                break missingId;
            }

            id = R.id.vehicleSelectionToolbar;
            EvmeToolbar vehicleSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
            if (vehicleSelectionToolbar == null) {
                break missingId;
            }

            return new VehicleSelectionBinding((ConstraintLayout) rootView, glBottom, glTop,
                    listSelectableCarRC, container, selectBtn, selectPanel,
                    vehicleSelectionToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes false to inflate so that it returns the layout's own root rather than the parent,
     * with parent still used to build the root's layout params. The view is added to the parent
     * only when attachToParent is true, and it is bound in either case.
     */
    @NonNull
    public static VehicleSelectionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_vehicle_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
