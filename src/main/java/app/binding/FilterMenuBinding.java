/*
 * Binds a filter menu under a LinearLayoutCompat root. It holds a toggle row with a name text and
 * a down-arrow image, an EpoxyRecyclerView, and a StandaloneScrollBar. bind looks up six ids in
 * order and keeps five of them plus the root. It also requires an underline view that it does not
 * store.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.standalone_scrollbar.StandaloneScrollBar;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class FilterMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout clToggleButton;

    /**
     * A StandaloneScrollBar found under id customScrollbar; the binding only holds it and does not
     * attach it to rvFilterMenu.
     */
    @NonNull
    public final StandaloneScrollBar customScrollbar;

    @NonNull
    public final ImageView ivDown;

    /**
     * An EpoxyRecyclerView, so its content comes from Epoxy models set by the caller, not from
     * this binding.
     */
    @NonNull
    public final EpoxyRecyclerView rvFilterMenu;

    @NonNull
    public final MaterialTextView tvMenuName;

    public FilterMenuBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout clToggleButton, @NonNull StandaloneScrollBar customScrollbar,
            @NonNull ImageView ivDown, @NonNull EpoxyRecyclerView rvFilterMenu,
            @NonNull MaterialTextView tvMenuName) {
        this.rootView = rootView;
        this.clToggleButton = clToggleButton;
        this.customScrollbar = customScrollbar;
        this.ivDown = ivDown;
        this.rvFilterMenu = rvFilterMenu;
        this.tvMenuName = tvMenuName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterMenuBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in the same order as the fields. When several views are missing, only
            // the first in this order appears in the message; for example, with both ivDown and
            // underline absent, ivDown is reported.
            id = R.id.clToggleButton;
            ConstraintLayout clToggleButton = ViewBindings.findChildViewById(rootView, id);
            if (clToggleButton == null) {
                break missingId;
            }

            id = R.id.customScrollbar;
            StandaloneScrollBar customScrollbar = ViewBindings.findChildViewById(rootView, id);
            if (customScrollbar == null) {
                break missingId;
            }

            id = R.id.ivDown;
            ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.rvFilterMenu;
            EpoxyRecyclerView rvFilterMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterMenu == null) {
                break missingId;
            }

            id = R.id.tvMenuName;
            MaterialTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuName == null) {
                break missingId;
            }

            // The underline must exist for bind to succeed, but no field keeps it.
            id = R.id.underline;
            View underline = ViewBindings.findChildViewById(rootView, id);
            if (underline == null) {
                break missingId;
            }

            // The root is cast only after all six lookups pass, so a wrong root type surfaces as
            // ClassCastException instead of the missing-view error.
            return new FilterMenuBinding((LinearLayoutCompat) rootView, clToggleButton,
                    customScrollbar, ivDown, rvFilterMenu, tvMenuName);
        }
        // The message carries the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
