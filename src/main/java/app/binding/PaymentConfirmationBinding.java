/*
 * Binds a payment confirmation screen rooted in a ConstraintLayout and keeps its button, checkbox,
 * list and toolbar as fields. bind looks up eight descendants in sequence and passes the separator
 * view to RootOnlyBinding.bind. It builds the binding only if all eight are present. The
 * validation text, error toast container, separator and bottom container must exist but are not
 * stored. The first missing ID is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentConfirmationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton paymentConfirmationButton;

    @NonNull
    public final MaterialCheckBox paymentConfirmationCheckBox;

    @NonNull
    public final EpoxyRecyclerView paymentConfirmationRecyclerView;

    @NonNull
    public final EvmeToolbar paymentConfirmationToolbar;

    /**
     * Arguments go root, list, toolbar, button, checkbox, which differs from the field declaration
     * order. Direct callers must follow this order.
     */
    public PaymentConfirmationBinding(@NonNull ConstraintLayout root,
            @NonNull EpoxyRecyclerView paymentConfirmationRecyclerView,
            @NonNull EvmeToolbar paymentConfirmationToolbar,
            @NonNull MaterialButton paymentConfirmationButton,
            @NonNull MaterialCheckBox paymentConfirmationCheckBox) {
        this.root = root;
        this.paymentConfirmationButton = paymentConfirmationButton;
        this.paymentConfirmationCheckBox = paymentConfirmationCheckBox;
        this.paymentConfirmationRecyclerView = paymentConfirmationRecyclerView;
        this.paymentConfirmationToolbar = paymentConfirmationToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PaymentConfirmationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups stop at the first null. A later absent view is reported only once every
            // earlier one is found.
            id = com.pttplc.EVme.R.id.paymentConfirmationButton;
            MaterialButton paymentConfirmationButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentConfirmationButton != null) {
                id = com.pttplc.EVme.R.id.paymentConfirmationCheckBox;
                MaterialCheckBox paymentConfirmationCheckBox = ViewBindings.findChildViewById(rootView, id);
                if (paymentConfirmationCheckBox != null) {
                    id = com.pttplc.EVme.R.id.paymentConfirmationConfirmValidationTxt;
                    MaterialTextView paymentConfirmationConfirmValidationTxt = ViewBindings.findChildViewById(rootView, id);
                    if (paymentConfirmationConfirmValidationTxt != null) {
                        id = com.pttplc.EVme.R.id.paymentConfirmationErrorToastContainer;
                        LinearLayoutCompat paymentConfirmationErrorToastContainer = ViewBindings.findChildViewById(rootView, id);
                        if (paymentConfirmationErrorToastContainer != null) {
                            id = com.pttplc.EVme.R.id.paymentConfirmationErrorToastSeparator;
                            // The separator is fetched as a plain View, so any view class
                            // satisfies this step. The RootOnlyBinding built from it is not stored
                            // in any field.
                            View paymentConfirmationErrorToastSeparator = ViewBindings.findChildViewById(rootView, id);
                            if (paymentConfirmationErrorToastSeparator != null) {
                                RootOnlyBinding binding_paymentConfirmationErrorToastSeparator = RootOnlyBinding.bind(paymentConfirmationErrorToastSeparator);
                                id = com.pttplc.EVme.R.id.paymentConfirmationFixedBottomButtonsContainer;
                                LinearLayoutCompat paymentConfirmationFixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
                                if (paymentConfirmationFixedBottomButtonsContainer != null) {
                                    id = com.pttplc.EVme.R.id.paymentConfirmationRecyclerView;
                                    EpoxyRecyclerView paymentConfirmationRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                    if (paymentConfirmationRecyclerView != null) {
                                        // The view found under toolbarPaymentConfirmation becomes
                                        // the paymentConfirmationToolbar field.
                                        id = com.pttplc.EVme.R.id.toolbarPaymentConfirmation;
                                        EvmeToolbar toolbarPaymentConfirmation = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarPaymentConfirmation != null) {
                                            // The root is cast only here, after all eight lookups
                                            // succeed. A root of another class throws
                                            // ClassCastException, but only when every child is
                                            // present.
                                            return new PaymentConfirmationBinding((ConstraintLayout) rootView,
                                                    paymentConfirmationRecyclerView, toolbarPaymentConfirmation,
                                                    paymentConfirmationButton,
                                                    paymentConfirmationCheckBox);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only paymentConfirmationErrorToastContainer is missing, the first three
        // lookups pass and id names that container in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
