/*
 * Holds references to the views of the vehicle list screen, rooted in a FrameLayout: a toolbar
 * with close, history and search controls, location and period texts, a search filter, and a
 * refreshable scrolling list. inflate builds the layout and hands it to bind. bind finds each
 * required child by id in a set order and throws a NullPointerException naming the first one
 * missing. Only when all twelve lookups succeed is the binding constructed; one of them, the
 * search layout, is checked but not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.rental.common.customview.VehicleSearchFilter;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Binding for layout/fragment_vehicle_list
 */
public final class VehicleListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageHistory;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final MaterialTextView periodTxt;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout searchBarBtn;

    @NonNull
    public final MaterialTextView serviceLocationTxt;

    @NonNull
    public final ConstraintLayout toolbarVehicleList;

    @NonNull
    public final View toolbarVehicleListShadow;

    @NonNull
    public final VehicleSearchFilter vehicleFilter;

    /**
     * The parameters follow the field order, and bind passes its views in the same sequence.
     */
    public VehicleListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageClose,
            @NonNull ImageView imageHistory, @NonNull NestedScrollView nestedScrollView,
            @NonNull MaterialTextView periodTxt, @NonNull EpoxyRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout searchBarBtn,
            @NonNull MaterialTextView serviceLocationTxt,
            @NonNull ConstraintLayout toolbarVehicleList, @NonNull View toolbarVehicleListShadow,
            @NonNull VehicleSearchFilter vehicleFilter) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.imageHistory = imageHistory;
        this.nestedScrollView = nestedScrollView;
        this.periodTxt = periodTxt;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchBarBtn = searchBarBtn;
        this.serviceLocationTxt = serviceLocationTxt;
        this.toolbarVehicleList = toolbarVehicleList;
        this.toolbarVehicleListShadow = toolbarVehicleListShadow;
        this.vehicleFilter = vehicleFilter;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so a non-null parent supplies layout
        // parameters while the attaching, if requested, is done by the next step.
        View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // The root is handed to bind only after any attaching, so bind sees the same view tree
        // either way.
        return bind(root);
    }

    @NonNull
    public static VehicleListBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.imageClose;
            ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.imageHistory;
            ImageView imageHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageHistory == null) {
                break missingId;
            }

            // The search layout is looked up only to confirm it exists; its reference is not
            // passed to the constructor.
            id = R.id.linearLayoutSearch;
            LinearLayout linearLayoutSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSearch == null) {
                break missingId;
            }

            // nestedScrollView comes from the nestedScrollViewVehicleList id and recyclerView from
            // recyclerViewVehicleList, so the field names differ from the ids.
            id = R.id.nestedScrollViewVehicleList;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.period_txt;
            MaterialTextView periodTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (periodTxt == null) {
                break missingId;
            }

            id = R.id.recyclerViewVehicleList;
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The SwipeRefreshLayout is cast directly, so a child with this id but another type
            // throws ClassCastException.
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // searchBarBtn and toolbarVehicleList are both read as ConstraintLayout, even though
            // one is named as a button.
            id = R.id.search_bar_btn;
            ConstraintLayout searchBarBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchBarBtn == null) {
                break missingId;
            }

            id = R.id.service_location_txt;
            MaterialTextView serviceLocationTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (serviceLocationTxt == null) {
                break missingId;
            }

            id = R.id.toolbarVehicleList;
            ConstraintLayout toolbarVehicleList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarVehicleList == null) {
                break missingId;
            }

            id = R.id.toolbarVehicleListShadow;
            // Looked up as a plain View with no cast, so a view of any type with this id is
            // accepted.
            View toolbarVehicleListShadow = ViewBindings.findChildViewById(rootView, id);
            if (toolbarVehicleListShadow == null) {
                break missingId;
            }

            // vehicleFilter is the VehicleSearchFilter found under the vehicleSelectFilter id.
            id = R.id.vehicleSelectFilter;
            VehicleSearchFilter vehicleFilter = (VehicleSearchFilter) ViewBindings.findChildViewById(rootView, id);
            if (vehicleFilter == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every lookup has succeeded.
            return new VehicleListBinding((FrameLayout) rootView, imageClose, imageHistory,
                    nestedScrollView, periodTxt, recyclerView, refreshLayout, searchBarBtn,
                    serviceLocationTxt, toolbarVehicleList, toolbarVehicleListShadow, vehicleFilter);
        }
        // getResourceName turns the failing id into its full resource name, which is added to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
