/*
 * Binds a refund summary layout with a ConstraintLayout root to seven text views: a section title,
 * plus title and price pairs for refund, subtotal and total. bind looks up nine children in order;
 * the first two are dashed separator lines that must exist but are not stored. The binding is
 * built only when all nine are present. Otherwise the first absent view ends the lookups and
 * raises a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RefundDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView refundDetailsTitle;

    @NonNull
    public final MaterialTextView refundPrice;

    @NonNull
    public final MaterialTextView refundTitle;

    /**
     * subTotalTitle and subtotalPrice differ in the capitalisation of Total, and each matches the
     * spelling of its own layout id.
     */
    @NonNull
    public final MaterialTextView subTotalTitle;

    @NonNull
    public final MaterialTextView subtotalPrice;

    @NonNull
    public final MaterialTextView totalPrice;

    @NonNull
    public final MaterialTextView totalTitle;

    /**
     * All seven text arguments share one type, so a swapped pair still compiles. The order is
     * section title, refund price then title, subtotal title then price, and total price then
     * title.
     */
    public RefundDetailsBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull MaterialTextView refundDetailsTitle,
                                 @NonNull MaterialTextView refundPrice,
                                 @NonNull MaterialTextView refundTitle,
                                 @NonNull MaterialTextView subTotalTitle,
                                 @NonNull MaterialTextView subtotalPrice,
                                 @NonNull MaterialTextView totalPrice,
                                 @NonNull MaterialTextView totalTitle) {
        this.rootView = rootView;
        this.refundDetailsTitle = refundDetailsTitle;
        this.refundPrice = refundPrice;
        this.refundTitle = refundTitle;
        this.subTotalTitle = subTotalTitle;
        this.subtotalPrice = subtotalPrice;
        this.totalPrice = totalPrice;
        this.totalTitle = totalTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefundDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup. For example, if textViewSubtotalPrice is absent,
        // the six earlier lookups succeeded and the exception names textViewSubtotalPrice.
        missingId: {
            // Both separators are fetched as plain View, so only their ids are checked, not their
            // types.
            id = R.id.refundLineDash;
            View refundLineDash = ViewBindings.findChildViewById(rootView, id);
            if (refundLineDash == null) {
                break missingId;
            }

            id = R.id.subtotalLineDash;
            View subtotalLineDash = ViewBindings.findChildViewById(rootView, id);
            if (subtotalLineDash == null) {
                break missingId;
            }

            id = R.id.textViewRefundDetailsTitle;
            MaterialTextView refundDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (refundDetailsTitle == null) {
                break missingId;
            }

            id = R.id.textViewRefundPrice;
            MaterialTextView refundPrice = ViewBindings.findChildViewById(rootView, id);
            if (refundPrice == null) {
                break missingId;
            }

            id = R.id.textViewRefundTitle;
            MaterialTextView refundTitle = ViewBindings.findChildViewById(rootView, id);
            if (refundTitle == null) {
                break missingId;
            }

            id = R.id.textViewSubTotalTitle;
            MaterialTextView subTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTotalTitle == null) {
                break missingId;
            }

            id = R.id.textViewSubtotalPrice;
            MaterialTextView subtotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (subtotalPrice == null) {
                break missingId;
            }

            id = R.id.textViewTotalPrice;
            MaterialTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.textViewTotalTitle;
            MaterialTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalTitle == null) {
                break missingId;
            }

            // The root cast happens only after all nine lookups pass; a root that is not a
            // ConstraintLayout then throws ClassCastException.
            return new RefundDetailsBinding((ConstraintLayout) rootView, refundDetailsTitle,
                    refundPrice, refundTitle, subTotalTitle, subtotalPrice, totalPrice, totalTitle);
        }
        // getResourceName yields the full resource name of the failing id, which becomes the
        // exception message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
