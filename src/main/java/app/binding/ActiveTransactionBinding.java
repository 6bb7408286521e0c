/*
 * Wraps an inflated active-transaction layout so callers get typed references to its cards and
 * text views instead of looking each one up by ID. The static bind walks the layout in a fixed
 * order and requires every listed ID to be present, including several images, a guideline and two
 * line views that it never exposes. Only then does it build the binding through the constructor,
 * with the given view as root. The first missing ID ends the walk with a NullPointerException
 * naming that ID, and getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * found at bind time even if the hierarchy changes later.
 */
public final class ActiveTransactionBinding implements ViewBinding {

    /**
     * Found under R.id.layoutActiveTransaction and distinct from cardView, which is found under
     * R.id.cardView.
     */
    @NonNull
    public final MaterialCardView activeTransactionLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView dropOffLocationText;

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Looked up under R.id.tvRideId.
     */
    @NonNull
    public final MaterialTextView rideIdText;

    @NonNull
    public final MaterialTextView selectDropOffPointText;

    @NonNull
    public final MaterialTextView selectPickUpPointText;

    @NonNull
    public final MaterialTextView pickUpLocationText;

    /**
     * Looked up under R.id.tvTransactionActiveTitle, while transactionContentText comes from
     * R.id.tvTransactionContent.
     */
    @NonNull
    public final MaterialTextView transactionActiveTitleText;

    @NonNull
    public final MaterialTextView transactionContentText;

    /**
     * Parameter order differs from field declaration order, and seven parameters share the
     * MaterialTextView type. The compiler therefore cannot catch two swapped text arguments, so
     * bind's call must stay in exactly this order.
     */
    public ActiveTransactionBinding(
        @NonNull ConstraintLayout root,
        @NonNull MaterialCardView cardView,
        @NonNull MaterialTextView dropOffLocationText,
        @NonNull MaterialCardView activeTransactionLayout,
        @NonNull MaterialTextView pickUpLocationText,
        @NonNull MaterialTextView selectDropOffPointText,
        @NonNull MaterialTextView selectPickUpPointText,
        @NonNull MaterialTextView rideIdText,
        @NonNull MaterialTextView transactionActiveTitleText,
        @NonNull MaterialTextView transactionContentText
    ) {
        // No null checks are made here; bind satisfies the @NonNull contract by calling the
        // constructor only after every lookup has succeeded.
        this.root = root;
        this.cardView = cardView;
        this.dropOffLocationText = dropOffLocationText;
        this.activeTransactionLayout = activeTransactionLayout;
        this.pickUpLocationText = pickUpLocationText;
        this.selectDropOffPointText = selectDropOffPointText;
        this.selectPickUpPointText = selectPickUpPointText;
        this.rideIdText = rideIdText;
        this.transactionActiveTitleText = transactionActiveTitleText;
        this.transactionContentText = transactionContentText;
    }

    @NonNull
    public static ActiveTransactionBinding bind(@NonNull View view) {
        // id is reassigned right before each lookup so that, when one returns null, the shared
        // throw at the end reports exactly the ID that was missing.
        int id = R.id.cardView;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(
            view,
            id
        );
        if (cardView != null) {
            // destination_imv must exist for bind to succeed but is held only in a local, not in
            // the binding. The same holds for guideline11, imageViewNext, imageViewTransport and
            // pickup_imv.
            id = R.id.destination_imv;
            ImageView destinationImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (destinationImage != null) {
                id = R.id.drop_off_location_txt;
                MaterialTextView dropOffLocationText = (MaterialTextView) ViewBindings.findChildViewById(
                    view,
                    id
                );
                if (dropOffLocationText != null) {
                    // Example: if cardView, destination_imv and drop_off_location_txt are found
                    // but guideline11 is absent, control falls out of every open if block with id
                    // equal to R.id.guideline11, and the message names that resource.
                    id = R.id.guideline11;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline != null) {
                        id = R.id.imageViewNext;
                        ImageView nextImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (nextImage != null) {
                            id = R.id.imageViewTransport;
                            ImageView transportImage = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (transportImage != null) {
                                id = R.id.layoutActiveTransaction;
                                // Casting null succeeds, so a missing view reaches the null check,
                                // while a view of another type under this ID throws
                                // ClassCastException instead of the NullPointerException below.
                                MaterialCardView activeTransactionLayout = (MaterialCardView) ViewBindings.findChildViewById(
                                    view,
                                    id
                                );
                                if (activeTransactionLayout != null) {
                                    id = R.id.pick_up_location_txt;
                                    MaterialTextView pickUpLocationText = (MaterialTextView) ViewBindings.findChildViewById(
                                        view,
                                        id
                                    );
                                    if (pickUpLocationText != null) {
                                        id = R.id.pickup_imv;
                                        ImageView pickupImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (pickupImage != null) {
                                            id = R.id.select_drop_off_point_txt;
                                            MaterialTextView selectDropOffPointText = (MaterialTextView) ViewBindings.findChildViewById(
                                                view,
                                                id
                                            );
                                            if (selectDropOffPointText != null) {
                                                id = R.id.select_pick_up_point_txt;
                                                MaterialTextView selectPickUpPointText = (MaterialTextView) ViewBindings.findChildViewById(
                                                    view,
                                                    id
                                                );
                                                if (selectPickUpPointText != null) {
                                                    id = R.id.tvRideId;
                                                    MaterialTextView rideIdText = (MaterialTextView) ViewBindings.findChildViewById(
                                                        view,
                                                        id
                                                    );
                                                    if (rideIdText != null) {
                                                        id = R.id.tvTransactionActiveTitle;
                                                        MaterialTextView transactionActiveTitleText = (MaterialTextView) ViewBindings.findChildViewById(
                                                            view,
                                                            id
                                                        );
                                                        if (transactionActiveTitleText != null) {
                                                            id = R.id.tvTransactionContent;
                                                            MaterialTextView transactionContentText = (MaterialTextView) ViewBindings.findChildViewById(
                                                                view,
                                                                id
                                                            );
                                                            if (transactionContentText != null) {
                                                                // underline and vertical_line are only tested for
                                                                // presence and their views are not kept; removing
                                                                // either from the layout makes every bind fail.
                                                                id = R.id.underline;
                                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = R.id.vertical_line;
                                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                                        // The root is cast only here, after all children
                                                                        // were found, so a root of the wrong type surfaces
                                                                        // as ClassCastException only once the layout is
                                                                        // otherwise complete.
                                                                        return new ActiveTransactionBinding(
                                                                                (ConstraintLayout) view,
                                                                                cardView,
                                                                                dropOffLocationText,
                                                                                activeTransactionLayout,
                                                                                pickUpLocationText,
                                                                                selectDropOffPointText,
                                                                                selectPickUpPointText,
                                                                                rideIdText,
                                                                                transactionActiveTitleText,
                                                                                transactionContentText
                                                                        );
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
            }
        }
        // Reached from any failed check. getResourceName expands id to its full package:type/entry
        // name, and only the first missing view is reported because the walk stops there.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, the top of the bound layout.
        return this.root;
    }
}
