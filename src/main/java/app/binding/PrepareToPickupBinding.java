/*
 * Binds the prepare-to-pickup screen, keeping a pickup button, step text, refresh layout, toolbar
 * and list. bind looks up each child by ID in a fixed order, casts it, and builds an immutable
 * holder around the root. A confirm-button container must exist but is not kept. The first missing
 * ID is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PrepareToPickupBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to BaseFrameOverlayPattern, so a root of
     * another class throws ClassCastException.
     */
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    @NonNull public final MaterialButton pickupButton;
    @NonNull public final MaterialTextView stepText;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    @NonNull public final EvmeToolbar toolbar;
    /**
     * Bound from recPrepare and cast to the base RecyclerView class.
     */
    @NonNull public final RecyclerView recyclerView;

    public PrepareToPickupBinding(
            @NonNull BaseFrameOverlayPattern rootView,
            @NonNull MaterialButton pickupButton,
            @NonNull MaterialTextView stepText,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull EvmeToolbar toolbar,
            @NonNull RecyclerView recyclerView) {
        // Stores the arguments unchanged; only bind checks that each one exists.
        this.rootView = rootView;
        this.pickupButton = pickupButton;
        this.stepText = stepText;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PrepareToPickupBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves with id at the failing ID. For example, if the pickup button and step
        // text are found but evme_prepare_to_pickup_swipe_to_refresh is absent, that ID is
        // reported and the three later lookups never run.
        missing: {
            id = R.id.evme_prepare_to_pickup__pickup_btn;
            MaterialButton pickupButton = (MaterialButton)
                    ViewBindings.findChildViewById(rootView, id);
            if (pickupButton == null) break missing;
            id = R.id.evme_prepare_to_pickup__step_txt;
            MaterialTextView stepText = (MaterialTextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (stepText == null) break missing;
            id = R.id.evme_prepare_to_pickup_swipe_to_refresh;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) break missing;
            id = R.id.layoutConfirmButton;
            // Checked only to require the container. The view is dropped, so this binding offers
            // no handle to it.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) break missing;
            id = R.id.prepareToPickupToolbar;
            EvmeToolbar toolbar = (EvmeToolbar)
                    ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missing;
            id = R.id.recPrepare;
            RecyclerView recyclerView = (RecyclerView)
                    ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missing;

            return new PrepareToPickupBinding((BaseFrameOverlayPattern) rootView,
                    pickupButton, stepText, refreshLayout, toolbar, recyclerView);
        }
        // Reached only through a break; getResourceName gives the readable form of that id.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }
}
