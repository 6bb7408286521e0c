/*
 * Wraps an inflated cancellation-policy row layout, holding its ConstraintLayout root, an
 * ImageView and a MaterialTextView as final fields. The static bind method finds both children
 * under a given root and then builds the binding; if either is absent it throws a
 * NullPointerException naming the missing resource id. getRoot hands back the same root that bind
 * received.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemBookingCancellationConfirmPolicyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView cancelBookingConfirmCancelPolicyBtn;

    @NonNull
    public final MaterialTextView cancelBookingConfirmCancelPolicyTitleTxt;

    /**
     * Arguments are positional and the root comes second here, so callers must pass the ImageView
     * first; bind follows that order.
     */
    public ItemBookingCancellationConfirmPolicyBinding(@NonNull ImageView cancelBookingConfirmCancelPolicyBtn,
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView cancelBookingConfirmCancelPolicyTitleTxt) {
        this.rootView = rootView;
        this.cancelBookingConfirmCancelPolicyBtn = cancelBookingConfirmCancelPolicyBtn;
        this.cancelBookingConfirmCancelPolicyTitleTxt = cancelBookingConfirmCancelPolicyTitleTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingCancellationConfirmPolicyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.cancel_booking_confirm__cancel_policy_btn;
            ImageView cancelBookingConfirmCancelPolicyBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBookingConfirmCancelPolicyBtn == null) {
                break missingId;
            }

            id = R.id.cancel_booking_confirm__cancel_policy_title_txt;
            MaterialTextView cancelBookingConfirmCancelPolicyTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (cancelBookingConfirmCancelPolicyTitleTxt == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after both children are found, so a root of
            // another type fails with ClassCastException instead of the missing-view message.
            return new ItemBookingCancellationConfirmPolicyBinding(cancelBookingConfirmCancelPolicyBtn,
                    (ConstraintLayout) rootView, cancelBookingConfirmCancelPolicyTitleTxt);
        }
        // Reached only through break, with id still holding the lookup that failed; if only the
        // title is missing, id is R.id.cancel_booking_confirm__cancel_policy_title_txt and the
        // message carries its name in the package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
