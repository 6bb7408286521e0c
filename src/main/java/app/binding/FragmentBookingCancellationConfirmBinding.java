/*
 * Gives typed access to the booking cancellation confirmation screen: a confirm button, a
 * checkbox, a toolbar and a recycler view under a FrameLayout root. inflate builds the view from
 * the layout resource, optionally adds it to the parent, and passes it to bind. bind looks up each
 * required child in a fixed order and stops at the first one that is absent, throwing with its
 * resource name. The binding is created only when every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.pttplc.EVme.R;

public final class FragmentBookingCancellationConfirmBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final EvmeToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentBookingCancellationConfirmBinding(
        @NonNull FrameLayout root,
        @NonNull MaterialButton confirmButton,
        @NonNull MaterialCheckBox checkBox,
        @NonNull EvmeToolbar toolbar,
        @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBookingCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the new view the parent's layout params
        // without adding it. The view is added by hand only when attachToParent is true, and a
        // null parent then fails at addView.
        View rootView = inflater.inflate(R.layout.fragment_booking_cancellation_confirm, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentBookingCancellationConfirmBinding bind(@NonNull View rootView) {
        // Each failed lookup stores its id and breaks out of the labeled block, skipping the rest.
        // For example, if the button and the checkbox are found but the toolbar is not, id holds
        // the toolbar's id, the two later lookups never run, and the error names the toolbar.
        int id;
        missingId:
        {
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.cancel_booking_confirm__btn);
            if (confirmButton == null) {
                id = R.id.cancel_booking_confirm__btn;
                break missingId;
            }
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.cancel_booking_confirm__checkbox_txt);
            if (checkBox == null) {
                id = R.id.cancel_booking_confirm__checkbox_txt;
                break missingId;
            }
            EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.cancellationConfirmToolbar);
            if (toolbar == null) {
                id = R.id.cancellationConfirmToolbar;
                break missingId;
            }
            // The linear layout must also be present for bind to succeed, though the binding keeps
            // no field for it.
            LinearLayout layoutConfirmation = ViewBindings.findChildViewById(rootView, R.id.layout_confirmation);
            if (layoutConfirmation == null) {
                id = R.id.layout_confirmation;
                break missingId;
            }
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerViewCancellationConfirm);
            if (recyclerView == null) {
                id = R.id.recyclerViewCancellationConfirm;
                break missingId;
            }
            // The cast assumes the layout's root is a FrameLayout; a root of any other type throws
            // ClassCastException here.
            return new FragmentBookingCancellationConfirmBinding((FrameLayout) rootView, confirmButton, checkBox, toolbar, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
