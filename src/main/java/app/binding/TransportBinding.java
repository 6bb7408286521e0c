/*
 * View binding for the fragment_transport layout. inflate creates the layout and hands the root to
 * bind. bind finds the error toast, next button, list, history button and toolbar by ID and keeps
 * all five, throwing a NullPointerException that names the first absent one. The root must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.BaseErrorToast;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class TransportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under base_error_toast.
     */
    @NonNull
    public final BaseErrorToast baseErrorToast;

    /**
     * Found under next_btn.
     */
    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * An ImageView found under transport_history_btn, exposed as a button.
     */
    @NonNull
    public final ImageView transportHistoryButton;

    /**
     * Found under transport_toolbar.
     */
    @NonNull
    public final EvmeToolbar toolbar;

    public TransportBinding(@NonNull ConstraintLayout rootView, @NonNull BaseErrorToast baseErrorToast,
            @NonNull MaterialButton nextButton, @NonNull RecyclerView recyclerView,
            @NonNull ImageView transportHistoryButton, @NonNull EvmeToolbar toolbar) {
        this.rootView = rootView;
        this.baseErrorToast = baseErrorToast;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.transportHistoryButton = transportHistoryButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached. parent is still used for its layout
        // parameters, and attachment happens manually afterwards.
        View root = inflater.inflate(R.layout.fragment_transport, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind validates the new view tree, so an inflated layout that lacks a required ID throws
        // here.
        return bind(root);
    }

    @NonNull
    public static TransportBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that returns null breaks out of this block, leaving id on the ID that failed.
        missingId: {
            id = R.id.base_error_toast;
            BaseErrorToast baseErrorToast = ViewBindings.findChildViewById(rootView, id);
            if (baseErrorToast == null) {
                break missingId;
            }

            id = R.id.next_btn;
            MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.transport_history_btn;
            ImageView transportHistoryBtn = ViewBindings.findChildViewById(rootView, id);
            if (transportHistoryBtn == null) {
                break missingId;
            }

            id = R.id.transport_toolbar;
            EvmeToolbar transportToolbar = ViewBindings.findChildViewById(rootView, id);
            if (transportToolbar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so another root type throws
            // ClassCastException.
            return new TransportBinding((ConstraintLayout) rootView, baseErrorToast, nextBtn, recyclerView,
                    transportHistoryBtn, transportToolbar);
        }
        // Reached only through a break, with id naming the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
