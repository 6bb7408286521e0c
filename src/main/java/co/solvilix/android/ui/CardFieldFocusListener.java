/*
 * Focus listener for card and payment input fields. Each of the three constructors fixes a type
 * code and puts its arguments into the two untyped target slots in its own order, and
 * onFocusChange casts them back according to that code. Type 0 delegates to CreditCardActivity.
 * Types 1 and 2 validate the field through the UpdatePaymentFragment when it loses focus. When the
 * field gains focus, they clear the error text, hide the error view and restore the general
 * edit-text background.
 */
package co.solvilix.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment;
import com.pttplc.EVme.R;

public final class CardFieldFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final TextView errorView;
    public final Object firstTarget;
    public final Object secondTarget;

    /**
     * Type 2: the fragment goes in firstTarget and the plain EditText in secondTarget. The error
     * view may be null.
     */
    public CardFieldFocusListener(TextView errorView, UpdatePaymentFragment fragment, EditText editText) {
        this.type = 2;
        this.errorView = errorView;
        this.firstTarget = fragment;
        this.secondTarget = editText;
    }

    /**
     * Type 0: the field goes in firstTarget and the activity in secondTarget. All are passed on
     * unchanged to the activity's static handler.
     */
    public CardFieldFocusListener(SolvilixEditText solvilixEditText, TextView errorView, CreditCardActivity activity) {
        this.type = 0;
        this.firstTarget = solvilixEditText;
        this.errorView = errorView;
        this.secondTarget = activity;
    }

    /**
     * Type 1 swaps the slots compared with type 2: here the fragment goes in secondTarget and the
     * field in firstTarget, so the casts in onFocusChange differ between the two cases.
     */
    public CardFieldFocusListener(UpdatePaymentFragment fragment, SolvilixEditText solvilixEditText, TextView errorView) {
        this.type = 1;
        this.secondTarget = fragment;
        this.firstTarget = solvilixEditText;
        this.errorView = errorView;
    }

    @Override
    public final void onFocusChange(View view, boolean flag) {
        int result = this.type;
        TextView errorView = this.errorView;
        Object secondTarget = this.secondTarget;
        Object firstTarget = this.firstTarget;
        switch (result) {
            case 0:
                CreditCardActivity.h((SolvilixEditText)firstTarget, errorView, (CreditCardActivity)secondTarget, view, flag);
                return;
            case 1:
                UpdatePaymentFragment updatePaymentfragment = (UpdatePaymentFragment)secondTarget;
                SolvilixEditText omiseedittext = (SolvilixEditText)firstTarget;
                // A false flag means focus was lost, and the field is validated then. Gaining
                // focus takes the branch below, which wipes any earlier error so the user can
                // edit.
                if (!flag) {
                    updatePaymentfragment.showValidationError(omiseedittext, errorView);
                    return;
                }
                errorView.setText("");
                // Gone, not invisible, so the error takes up no space while the field is
                // being edited.
                errorView.setVisibility(View.GONE);
                omiseedittext.setBackground(ContextCompat.getDrawable(updatePaymentfragment.getNonNullContext(), R.drawable.selector_edittext_general));
                return;
            default:
                UpdatePaymentFragment fragment = (UpdatePaymentFragment)firstTarget;
                EditText editText = (EditText)secondTarget;
                // With no error view there is nothing to show or clear, so type 2 ignores the
                // event entirely, including the background reset.
                if (errorView != null) {
                    if (!flag) {
                        // Type 2 reports a required-field error rather than the validation error
                        // used by type 1.
                        fragment.showRequiredError(editText, errorView);
                        return;
                    }
                    errorView.setText("");
                    errorView.setVisibility(View.GONE);
                    editText.setBackground(ContextCompat.getDrawable(fragment.getNonNullContext(), R.drawable.selector_edittext_general));
                    return;
                }
                return;
        }
    }
}
