/*
 * Single click listener shared by many screens and widgets. The type code fixed at construction
 * chooses how the untyped target is cast and what the click does. Most codes forward the target
 * and the clicked view to a static handler on the target's class. Others act inline: hiding a
 * toast, calling a toolbar back listener, clearing voucher or code inputs, cancelling dialogs,
 * toggling a date picker's input mode, or toggling password visibility. There is no case 12, so
 * code 12 and every code above 25 reach the default branch and must carry an
 * SNSQuestionnaireFragment.
 */
package co.solvilix.android.ui;

import app.binding.VerifyPhoneBinding;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garteren.android.base.common.application.BaseBindingFragment;
import com.garteren.android.base.common.customview.BaseErrorToast;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment;
import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputFragment;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.datepicker.o_2;
import com.ixrevan.sns.core.presentation.BaseFragment;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView;
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment;

import dialog.CancelableDialog;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object object = this.target;
        // Only case 15 reads this flag, and it assigns it before use, so the initial value never
        // matters.
        boolean isChecked = true;
        switch (type) {
            case 0:
                AtomeFormFragment.f((AtomeFormFragment)object, view);
                return;
            case 1:
                CountryListAdapter.CountryViewHolder.a((CountryListAdapter.CountryViewHolder)object, view);
                return;
            case 2:
                GooglePayActivity.h((GooglePayActivity)object, view);
                return;
            case 3:
                SecurityCodeTooltipDialogFragment.b((SecurityCodeTooltipDialogFragment)object, view);
                return;
            case 4:
                int toastStability = BaseErrorToast.STABILITY;
                ((BaseErrorToast)object).hide();
                return;
            case 5:
                EvmeToolbar.OnBackPressedListener listener = ((EvmeToolbar)object).listener;
                // If no back listener has been set on the toolbar, the click does nothing.
                if (listener != null) {
                    listener.onBackPressed();
                }
                return;
            case 6:
                BaseBindingFragment bindingFragment = (VerifyPhoneFragment)object;
                int resultNone = VerifyPhoneFragment.RESULT_NONE;
                ((VerifyPhoneBinding)bindingFragment.getBinding()).inputText.clear(false);
                return;
            case 7:
                // Cases 7 and 8 do the same work for two different VoucherInputFragment classes,
                // one in the car-rental package and one in the payment package. Each empties the
                // voucher text, if there is any, and then resets the fragment's error state.
                VoucherInputFragment carVoucherFragment = (VoucherInputFragment)object;
                Editable carVoucherText = carVoucherFragment.getVoucherBinding().voucherInput.getText();
                // getText may return null, and in that case only the error state is cleared.
                if (carVoucherText != null) {
                    carVoucherText.clear();
                }
                carVoucherFragment.clearErrorState();
                return;
            case 8:
                com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment paymentVoucherFragment = (com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment)object;
                Editable paymentVoucherText = paymentVoucherFragment.getVoucherBinding().voucherInput.getText();
                if (paymentVoucherText != null) {
                    paymentVoucherText.clear();
                }
                paymentVoucherFragment.clearErrorState();
                return;
            case 9:
                CancelableDialog.Companion dialogCompanion = CancelableDialog.Companion;
                ((CancelableDialog)object).cancel();
                return;
            case 10:
                DeviceAuthDialog.a_2 deviceAuthCompanion = DeviceAuthDialog.B0;
                ((DeviceAuthDialog)object).onCancel();
                return;
            case 11:
                o_2 datePicker = (o_2)object;
                // Q0 is enabled only when the date selector reports a complete selection, and O0
                // is toggled. D0 flips between two values: 1 becomes 0, and any other value
                // becomes 1.
                datePicker.Q0.setEnabled(datePicker.getDateSelector().isSelectionComplete());
                datePicker.O0.toggle();
                datePicker.D0 = datePicker.D0 == 1 ? 0 : 1;
                datePicker.d0(datePicker.O0);
                datePicker.c0();
                return;
            case 13:
                com.google.android.material.textfield.d_2 endIconDelegate = (com.google.android.material.textfield.d_2)object;
                EditText editText = endIconDelegate.i;
                // If no edit text is attached, the click is ignored and l is not called.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    endIconDelegate.l();
                }
                return;
            case 14:
                ((com.google.android.material.textfield.j_2)object).p();
                return;
            case 15:
                com.google.android.material.textfield.q_2 passwordDelegate = (com.google.android.material.textfield.q_2)object;
                TextView textview2 = passwordDelegate.f;
                if (textview2 != null) {
                    // The selection end is saved before the transformation method changes and is
                    // put back afterwards, so the cursor stays where it was. For example, a cursor
                    // at offset 5 is restored to 5, while -1 (no selection) is left alone.
                    int selectionEndPosition = textview2.getSelectionEnd();
                    TextView textview3 = passwordDelegate.f;
                    // The text counts as hidden only if its current transformation is a
                    // PasswordTransformationMethod. Hidden text is then shown by removing the
                    // transformation, and visible text is masked again.
                    if (textview3 != null && textview3.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        isChecked = true;
                    } else {
                        isChecked = false;
                    }
                    if (isChecked) {
                        passwordDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEndPosition >= 0) {
                        passwordDelegate.f.setSelection(selectionEndPosition);
                    }
                    passwordDelegate.l();
                }
                return;
            case 16:
                com.ixrevan.sns.camera.photo.presentation.a_2.e((com.ixrevan.sns.camera.photo.presentation.a_2)object, view);
                return;
            case 17:
                com.ixrevan.sns.camera.photo.presentation.document.c_2.C((com.ixrevan.sns.camera.photo.presentation.document.c_2)object, view);
                return;
            case 18:
                com.ixrevan.sns.camera.video.presentation.a_2.e((com.ixrevan.sns.camera.video.presentation.a_2)object, view);
                return;
            case 19:
                BaseFragment.b((BaseFragment)object, view);
                return;
            case 20:
                SNSDateInputLayout.e((SNSDateInputLayout)object, view);
                return;
            case 21:
                SNSDateTimeInputLayout.d((SNSDateTimeInputLayout)object, view);
                return;
            case 22:
                SNSApplicantDataFileFieldView.a((SNSApplicantDataFileFieldView)object, view);
                return;
            case 23:
                com.ixrevan.sns.presentation.screen.error.a_2.b((com.ixrevan.sns.presentation.screen.error.a_2)object, view);
                return;
            case 24:
                com.ixrevan.sns.presentation.screen.intro.a_2.c((com.ixrevan.sns.presentation.screen.intro.a_2)object, view);
                return;
            case 25:
                com.ixrevan.sns.presentation.screen.preview.applicantdata.b_2.e((com.ixrevan.sns.presentation.screen.preview.applicantdata.b_2)object, view);
                return;
            default:
                SNSQuestionnaireFragment.c((SNSQuestionnaireFragment)object, view);
        }
    }
}
