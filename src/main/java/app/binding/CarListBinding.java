/*
 * Binds the car list screen layout, which holds filters, discount and voucher texts, a verified
 * banner, a scrolling Epoxy list with pull-to-refresh, and a toolbar. inflate builds the hierarchy
 * from fragment_car_list and hands it to bind. bind looks up every required child by ID in a fixed
 * order, casts each to its widget type and wraps them in a holder of final fields. A missing child
 * stops binding at the first gap and throws a NullPointerException naming that ID. Two views,
 * filterLayout and linear, must exist but are not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding for R.layout.fragment_car_list.
 */
public final class CarListBinding implements ViewBinding {
    /**
     * Root of the layout and the value of getRoot. bind casts rootView to ConstraintLayout, so a
     * root of another class throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull public final LinearLayout discountShape;
    @NonNull public final MaterialTextView discountText;
    @NonNull public final MaterialCardView filterDateButton;
    @NonNull public final MaterialTextView filterDateText;
    @NonNull public final MaterialTextView filterLocationText;
    @NonNull public final FrameLayout verifiedBannerContainer;
    /**
     * Nested binding built by VerifiedBadgeBinding.bind from the view found under
     * carListVerifiedBannerLayout. That lookup runs only after the container lookup before it
     * succeeds.
     */
    @NonNull public final VerifiedBadgeBinding verifiedBanner;
    @NonNull public final MaterialTextView voucherButton;
    @NonNull public final MaterialTextView voucherCodeText;
    @NonNull public final MaterialTextView voucherText;
    @NonNull public final ImageView imgFilter;
    @NonNull public final ImageView imgFilterToolbar;
    @NonNull public final NestedScrollView nestedScrollView;
    @NonNull public final EpoxyRecyclerView recyclerView;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    @NonNull public final EvmeToolbar toolbar;
    @NonNull public final View toolbarDivider;

    public CarListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout discountShape,
            @NonNull MaterialTextView discountText,
            @NonNull MaterialCardView filterDateButton,
            @NonNull MaterialTextView filterDateText,
            @NonNull MaterialTextView filterLocationText,
            @NonNull FrameLayout verifiedBannerContainer,
            @NonNull VerifiedBadgeBinding verifiedBanner,
            @NonNull MaterialTextView voucherButton,
            @NonNull MaterialTextView voucherCodeText,
            @NonNull MaterialTextView voucherText,
            @NonNull ImageView imgFilter,
            @NonNull ImageView imgFilterToolbar,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull EpoxyRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull EvmeToolbar toolbar,
            @NonNull View toolbarDivider) {
        // Assigns the arguments unchanged, with no null checks; only bind makes sure each one was
        // found.
        this.rootLayout = rootLayout;
        this.discountShape = discountShape;
        this.discountText = discountText;
        this.filterDateButton = filterDateButton;
        this.filterDateText = filterDateText;
        this.filterLocationText = filterLocationText;
        this.verifiedBannerContainer = verifiedBannerContainer;
        this.verifiedBanner = verifiedBanner;
        this.voucherButton = voucherButton;
        this.voucherCodeText = voucherCodeText;
        this.voucherText = voucherText;
        this.imgFilter = imgFilter;
        this.imgFilterToolbar = imgFilterToolbar;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.toolbarDivider = toolbarDivider;
    }

    @NonNull
    public static CarListBinding inflate(@NonNull LayoutInflater inflater,
                                         android.view.ViewGroup parent, boolean attach) {
        // Inflates with attachToRoot false, so layout params come from parent while the view stays
        // unattached. Attaching, when asked for, is then done by addView before binding.
        View root = inflater.inflate(R.layout.fragment_car_list, parent, false);
        // With attach true, the view is added as parent's last child. bind sees the same hierarchy
        // either way, since its lookups search below the root.
        if (attach) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks a required child, and by then the view may
        // already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static CarListBinding bind(@NonNull View rootView) {
        int id;

        // A break leaves this block with id set to the ID just searched, so the failure path
        // reports the first missing view in this order. For example, if the discount shape,
        // discount text and date button exist but car_list__filter_date_txt does not, the message
        // names that ID and the later lookups never run.
        missing: {
            id = R.id.car_list__discount_shape;
            LinearLayout discountShape = (LinearLayout)
                ViewBindings.findChildViewById(rootView, id);
            if (discountShape == null) break missing;
            id = R.id.car_list__discount_txt;
            MaterialTextView discountText = (MaterialTextView)
                ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) break missing;
            id = R.id.car_list__filter_date_btn;
            MaterialCardView filterDateButton = (MaterialCardView)
                ViewBindings.findChildViewById(rootView, id);
            if (filterDateButton == null) break missing;
            id = R.id.car_list__filter_date_txt;
            MaterialTextView filterDateText = (MaterialTextView)
                ViewBindings.findChildViewById(rootView, id);
            if (filterDateText == null) break missing;
            id = R.id.car_list__filter_location_txt;
            MaterialTextView filterLocationText = (MaterialTextView)
                ViewBindings.findChildViewById(rootView, id);
            if (filterLocationText == null) break missing;
            id = R.id.carListVerifiedBannerContainer;
            FrameLayout verifiedBannerContainer = (FrameLayout)
                ViewBindings.findChildViewById(rootView, id);
            if (verifiedBannerContainer == null) break missing;
            id = R.id.carListVerifiedBannerLayout;
            View _vbRoot = ViewBindings.findChildViewById(rootView, id);
            // The nested binding is created only once its root is found. VerifiedBadgeBinding.bind
            // may itself throw for a child missing inside the banner.
            if (_vbRoot == null) break missing;
            VerifiedBadgeBinding verifiedBanner = VerifiedBadgeBinding.bind(_vbRoot);
            id = R.id.car_list__voucher_btn;
            MaterialTextView voucherButton = (MaterialTextView)
                ViewBindings.findChildViewById(rootView, id);
            if (voucherButton == null) break missing;
            id = R.id.car_list__voucher_code_txt;
            MaterialTextView voucherCodeText = (MaterialTextView)
                ViewBindings.findChildViewById(rootView, id);
            if (voucherCodeText == null) break missing;
            id = R.id.car_list__voucher_txt;
            MaterialTextView voucherText = (MaterialTextView)
                ViewBindings.findChildViewById(rootView, id);
            if (voucherText == null) break missing;
            // filterLayout is looked up only to require it. The local is never stored, so the
            // binding has no field for it.
            id = R.id.filterLayout;
            ConstraintLayout filterLayout = (ConstraintLayout)
                ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) break missing;
            id = R.id.imgFilter;
            ImageView imgFilter = (ImageView)
                ViewBindings.findChildViewById(rootView, id);
            if (imgFilter == null) break missing;
            id = R.id.imgFilterToolbar;
            ImageView imgFilterToolbar = (ImageView)
                ViewBindings.findChildViewById(rootView, id);
            if (imgFilterToolbar == null) break missing;
            // This ID comes from a different R class than the rest. Like filterLayout, the view
            // must exist but is not kept.
            id = com.appsflyer.R.id.linear;
            LinearLayout linear = (LinearLayout)
                ViewBindings.findChildViewById(rootView, id);
            if (linear == null) break missing;
            id = R.id.nestedScrollViewCarList;
            NestedScrollView nestedScrollView = (NestedScrollView)
                ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) break missing;
            id = R.id.recyclerViewCarList;
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView)
                ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missing;
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)
                ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) break missing;
            id = R.id.toolbarCarList;
            EvmeToolbar toolbar = (EvmeToolbar)
                ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missing;
            id = R.id.toolbarDivider;
            // Untyped lookup, so a divider of any view class passes; only its absence fails.
            View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDivider == null) break missing;

            // Argument order must match the constructor's parameter list. Several neighbours share
            // the MaterialTextView type, so a swap would still compile but fill the wrong fields.
            return new CarListBinding((ConstraintLayout) rootView,
                    discountShape, discountText, filterDateButton, filterDateText,
                    filterLocationText, verifiedBannerContainer, verifiedBanner, voucherButton,
                    voucherCodeText, voucherText, imgFilter, imgFilterToolbar,
                    nestedScrollView,
                    recyclerView, refreshLayout, toolbar,
                    toolbarDivider);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
