/*
 * Wraps an already inflated success screen so that callers reach its four child views as typed
 * final fields instead of repeated lookups. The caller inflates the layout and passes its root to
 * bind. bind looks each child up by ID below that root and stops at the first one that is absent.
 * When all four are found, it builds the binding with the root cast to BaseFrameOverlayPattern,
 * and getRoot returns that root.
 */
package com.garteren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/** Binding of fragment_transport_booking_success: title, message, details button and toolbar. */
public final class FragmentTransportBookingSuccessBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy: the same object bind was given, and the reference getRoot
     * returns.
     */
    @NonNull public final BaseFrameOverlayPattern pattern;
    @NonNull public final MaterialTextView title;
    @NonNull public final MaterialTextView message;
    @NonNull public final MaterialButton btnDetails;
    @NonNull public final EvmeToolbar toolbar;

    private FragmentTransportBookingSuccessBinding(@NonNull BaseFrameOverlayPattern pattern,
            @NonNull MaterialTextView title, @NonNull MaterialTextView message,
            @NonNull MaterialButton btnDetails, @NonNull EvmeToolbar toolbar) {
        this.pattern = pattern;
        this.title = title;
        this.message = message;
        this.btnDetails = btnDetails;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return pattern;
    }

    @NonNull
    public static FragmentTransportBookingSuccessBinding bind(@NonNull View view) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Lookups run in a fixed order, and the first null result leaves the block, so later IDs
        // are not checked. For example, if successTitle is found but successMessage is not, id
        // equals R.id.successMessage when the exception is built.
        missingId: {
            id = R.id.successTitle;
            MaterialTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) break missingId;
            id = R.id.successMessage;
            MaterialTextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) break missingId;
            id = R.id.btnDetails;
            MaterialButton btnDetails = ViewBindings.findChildViewById(view, id);
            if (btnDetails == null) break missingId;
            id = R.id.successToolbar;
            EvmeToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break missingId;
            // The cast runs only after every child is found, so a root that is not a
            // BaseFrameOverlayPattern fails here with ClassCastException rather than with the
            // missing-view error.
            return new FragmentTransportBookingSuccessBinding((BaseFrameOverlayPattern) view, title, message,
                    btnDetails, toolbar);
        }
        // getResourceName turns the int held in id into its full package:type/entry name, so the
        // message shows which required view is absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
