/*
 * Binds a screen that holds an EpoxyRecyclerView inside a SwipeRefreshLayout, together with an
 * empty-history block, a toolbar, a top guideline and a top-bar background view. bind looks up
 * eight child IDs in a fixed order and throws NullPointerException with the name of the first
 * absent one. Otherwise it returns an immutable holder whose root and contentLayout are the same
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class WelviViaBinding implements ViewBinding {
    @NonNull
    public final EpoxyRecyclerView welviViaList;
    /**
     * The same ConstraintLayout instance as root, because bind passes the root view for both
     * fields.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout emptyHistoryContainer;
    @NonNull
    public final MaterialTextView emptyHistoryDescription;
    @NonNull
    public final MaterialTextView emptyHistoryTitle;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final EvmeToolbar toolbar;
    @NonNull
    public final Guideline topGuideline;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View topBarBackground;

    /**
     * Parameters follow lookup order, with the root first and again as contentLayout. Because the
     * two MaterialTextView parameters are adjacent, a swapped description and title would still
     * compile and show each text in the other view.
     */
    public WelviViaBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout emptyHistoryContainer, @NonNull Guideline topGuideline, @NonNull EpoxyRecyclerView welviViaList, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout contentLayout, @NonNull EvmeToolbar toolbar, @NonNull MaterialTextView emptyHistoryDescription, @NonNull MaterialTextView emptyHistoryTitle, @NonNull View topBarBackground) {
        this.root = root;
        this.emptyHistoryContainer = emptyHistoryContainer;
        this.topGuideline = topGuideline;
        this.welviViaList = welviViaList;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.emptyHistoryDescription = emptyHistoryDescription;
        this.emptyHistoryTitle = emptyHistoryTitle;
        this.topBarBackground = topBarBackground;
    }

    @NonNull
    public static WelviViaBinding bind(@NonNull View view) {
        // i names the view currently sought, so the thrown message identifies the first missing
        // one. For example, with the empty-history container and guideline present but no
        // rcvWelviVia, the message names rcvWelviVia.
        int i = R.id.containerEmptyHistory;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.containerEmptyHistory);
        if (linearLayout != null) {
            i = R.id.glTop;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.glTop);
            if (guideline != null) {
                i = R.id.rcvWelviVia;
                EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.rcvWelviVia);
                if (epoxyRecyclerView != null) {
                    i = R.id.refreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                    if (swipeRefreshLayout != null) {
                        // The root is cast only after four children are found, so a missing early
                        // child raises NullPointerException before any ClassCastException from a
                        // wrong root type.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.toolbar;
                        EvmeToolbar evmeToolbar = (EvmeToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (evmeToolbar != null) {
                            i = R.id.tvEmptyHistoryDescription;
                            MaterialTextView emptyHistoryDescription = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvEmptyHistoryDescription);
                            if (emptyHistoryDescription != null) {
                                i = R.id.tvEmptyHistoryTitle;
                                MaterialTextView emptyHistoryTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvEmptyHistoryTitle);
                                if (emptyHistoryTitle != null) {
                                    i = R.id.viewBgTopBar;
                                    // Fetched without a cast because it is stored as a plain View.
                                    View topBarBackground = ViewBindings.findChildViewById(view, R.id.viewBgTopBar);
                                    if (topBarBackground != null) {
                                        // constraintLayout is passed twice, filling both root and
                                        // contentLayout.
                                        return new WelviViaBinding(constraintLayout, linearLayout, guideline, epoxyRecyclerView, swipeRefreshLayout, constraintLayout, evmeToolbar, emptyHistoryDescription, emptyHistoryTitle, topBarBackground);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves i to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
