/*
 * Builds the home screen binding, inflating the layout when needed and mapping ten descendant
 * views plus one nested toolbar binding onto fields. inflate always inflates without attaching,
 * adds the result to the parent only on request, and then hands it to bind. bind walks thirteen
 * IDs in a fixed order and returns a binding only if every one resolves. Two of those IDs, the
 * right arrow and the image container, must exist but are not kept. The first missing ID is
 * reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.garteren.android.base.common.customview.epoxy.carousel.FourColumnsVerticalCarousel;
import com.google.android.material.textview.MaterialTextView;

public final class HomeFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout customerActivityContainer;

    @NonNull
    public final MaterialTextView customerActivityDescription;

    @NonNull
    public final MaterialTextView customerActivityTitle;

    @NonNull
    public final NestedScrollView homeNestedScrollView;

    @NonNull
    public final ConstraintLayout nestedScrollContainer;

    /**
     * Holds the binding that HomeToolbarBinding.bind built from the homeToolbar child view, not
     * the view itself.
     */
    @NonNull
    public final HomeToolbarBinding homeToolbar;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LottieAnimationView iconImageLottie;

    @NonNull
    public final FourColumnsVerticalCarousel miniAppCarousel;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final EpoxyRecyclerView rvHomePage;

    /**
     * Parameters list homeNestedScrollView before nestedScrollContainer, while bind looks them up
     * the other way round. There are three ConstraintLayout and two MaterialTextView parameters,
     * so passing them in the wrong order still compiles.
     */
    public HomeFragmentBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout customerActivityContainer,
                                @NonNull MaterialTextView customerActivityDescription,
                                @NonNull MaterialTextView customerActivityTitle,
                                @NonNull NestedScrollView homeNestedScrollView,
                                @NonNull ConstraintLayout nestedScrollContainer,
                                @NonNull HomeToolbarBinding homeToolbar, @NonNull ImageView iconImage,
                                @NonNull LottieAnimationView iconImageLottie,
                                @NonNull FourColumnsVerticalCarousel miniAppCarousel,
                                @NonNull SwipeRefreshLayout refreshLayout,
                                @NonNull EpoxyRecyclerView rvHomePage) {
        this.root = root;
        this.customerActivityContainer = customerActivityContainer;
        this.customerActivityDescription = customerActivityDescription;
        this.customerActivityTitle = customerActivityTitle;
        this.homeNestedScrollView = homeNestedScrollView;
        this.nestedScrollContainer = nestedScrollContainer;
        this.homeToolbar = homeToolbar;
        this.iconImage = iconImage;
        this.iconImageLottie = iconImageLottie;
        this.miniAppCarousel = miniAppCarousel;
        this.refreshLayout = refreshLayout;
        this.rvHomePage = rvHomePage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout parameters without
        // attaching the view. The view is attached in the next step only when asked.
        View root = inflater.inflate(com.pttplc.EVme.R.layout.fragment_home, parent, false);
        // Passing true with a null parent fails at addView with a NullPointerException. A null
        // parent is accepted only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. A layout that lacks a required child therefore throws after
        // the view is already in the parent.
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = com.pttplc.EVme.R.id.customer_activity_container;
            ConstraintLayout customerActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (customerActivityContainer != null) {
                id = com.pttplc.EVme.R.id.customerActivityDescription;
                MaterialTextView customerActivityDescription = ViewBindings.findChildViewById(rootView, id);
                if (customerActivityDescription != null) {
                    id = com.pttplc.EVme.R.id.customerActivityTitle;
                    MaterialTextView customerActivityTitle = ViewBindings.findChildViewById(rootView, id);
                    if (customerActivityTitle != null) {
                        // The homeNestedScrollContainer ID is stored in the nestedScrollContainer
                        // field.
                        id = com.pttplc.EVme.R.id.homeNestedScrollContainer;
                        ConstraintLayout nestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
                        if (nestedScrollContainer != null) {
                            id = com.pttplc.EVme.R.id.homeNestedScrollView;
                            NestedScrollView homeNestedScrollView = ViewBindings.findChildViewById(rootView, id);
                            if (homeNestedScrollView != null) {
                                // The root is cast before the toolbar lookup. A root of another
                                // class throws ClassCastException once the first five views have
                                // been found.
                                ConstraintLayout rootView1 = (ConstraintLayout) rootView;
                                id = com.pttplc.EVme.R.id.homeToolbar;
                                View homeToolbar = ViewBindings.findChildViewById(rootView, id);
                                if (homeToolbar != null) {
                                    // The toolbar subtree is bound right after it is found.
                                    // Whatever HomeToolbarBinding.bind requires of that subtree is
                                    // checked before the icon lookups below.
                                    HomeToolbarBinding binding_homeToolbar = HomeToolbarBinding.bind(homeToolbar);
                                    id = com.pttplc.EVme.R.id.icon_image;
                                    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                                    if (iconImage != null) {
                                        id = com.pttplc.EVme.R.id.icon_image_lottie;
                                        LottieAnimationView iconImageLottie = ViewBindings.findChildViewById(rootView, id);
                                        if (iconImageLottie != null) {
                                            // icon_right_arrow and the following image_container
                                            // must be present for bind to succeed, though neither
                                            // is kept in a field.
                                            id = com.pttplc.EVme.R.id.icon_right_arrow;
                                            ImageView iconRightArrow = ViewBindings.findChildViewById(rootView, id);
                                            if (iconRightArrow != null) {
                                                id = com.pttplc.EVme.R.id.image_container;
                                                ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (imageContainer != null) {
                                                    id = com.pttplc.EVme.R.id.miniAppCarousel;
                                                    // Each lookup is cast to its declared type on
                                                    // assignment. A view of another class under this ID
                                                    // throws ClassCastException, not the missing-view
                                                    // exception.
                                                    FourColumnsVerticalCarousel miniAppCarousel = ViewBindings.findChildViewById(rootView, id);
                                                    if (miniAppCarousel != null) {
                                                        id = com.pttplc.EVme.R.id.refreshLayout;
                                                        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (refreshLayout != null) {
                                                            id = com.pttplc.EVme.R.id.rvHomePage;
                                                            EpoxyRecyclerView rvHomePage = ViewBindings.findChildViewById(rootView, id);
                                                            if (rvHomePage != null) {
                                                                return new HomeFragmentBinding((ConstraintLayout) rootView,
                                                                        customerActivityContainer,
                                                                        customerActivityDescription, customerActivityTitle,
                                                                        homeNestedScrollView,
                                                                        nestedScrollContainer, binding_homeToolbar,
                                                                        iconImage,
                                                                        iconImageLottie, miniAppCarousel,
                                                                        refreshLayout,
                                                                        rvHomePage);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first null lookup is reported. For example, if refreshLayout alone is absent,
        // every earlier lookup passes, id holds R.id.refreshLayout, and the message ends with
        // ":id/refreshLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
