/*
 * Binds a payment history list screen rooted in a BaseFrameOverlayPattern, exposing the root, a
 * recycler view and a toolbar. bind casts the root first, then checks the page container, recycler
 * and toolbar ids in that order, throwing for the first absent one. The root appears twice in the
 * binding, as rootView and as plBaseEvmeContentOverlay.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

public final class PaymentHistoryListBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    /**
     * When built by bind, this is the same object as rootView.
     */
    @NonNull
    public final BaseFrameOverlayPattern plBaseEvmeContentOverlay;

    @NonNull
    public final EpoxyRecyclerView recyclerViewPaymentHistoryList;

    @NonNull
    public final EvmeToolbar toolbarPaymentHistoryList;

    /**
     * The parameter order differs from the field order: the recycler and toolbar come before the
     * two overlay arguments.
     */
    public PaymentHistoryListBinding(@NonNull EpoxyRecyclerView recyclerViewPaymentHistoryList,
            @NonNull EvmeToolbar toolbarPaymentHistoryList, @NonNull BaseFrameOverlayPattern rootView,
            @NonNull BaseFrameOverlayPattern plBaseEvmeContentOverlay) {
        this.rootView = rootView;
        this.plBaseEvmeContentOverlay = plBaseEvmeContentOverlay;
        this.recyclerViewPaymentHistoryList = recyclerViewPaymentHistoryList;
        this.toolbarPaymentHistoryList = toolbarPaymentHistoryList;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentHistoryListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type throws
            // ClassCastException even when children are missing.
            BaseFrameOverlayPattern plBaseEvmeContentOverlay = (BaseFrameOverlayPattern) rootView;

            // Only the container's presence is checked; it is not stored.
            id = R.id.paymentHistoryListPageContainer;
            ConstraintLayout paymentHistoryListPageContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentHistoryListPageContainer == null) {
                break missingId;
            }

            id = R.id.recyclerViewPaymentHistoryList;
            EpoxyRecyclerView recyclerViewPaymentHistoryList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPaymentHistoryList == null) {
                break missingId;
            }

            id = R.id.toolbarPaymentHistoryList;
            EvmeToolbar toolbarPaymentHistoryList = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPaymentHistoryList == null) {
                break missingId;
            }

            // The same cast root is passed as both rootView and plBaseEvmeContentOverlay.
            return new PaymentHistoryListBinding(recyclerViewPaymentHistoryList, toolbarPaymentHistoryList,
                    plBaseEvmeContentOverlay, plBaseEvmeContentOverlay);
        }
        // If the recycler is missing, the toolbar is never checked and the message names
        // recyclerViewPaymentHistoryList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
