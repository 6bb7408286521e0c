/*
 * Click listener that keeps a type code and two untyped objects, usually an owner (a view holder,
 * dialog, fragment or widget) and the item it shows. Most codes cast both objects and pass them
 * with the clicked view to a static handler. For codes 0, 2, 3, 4, 6 and 7 the owner sits in the
 * first slot and the item in the second. Code 5 and the default reverse this order, with the
 * item-like object first. Code 1 is handled inline: it focuses a code input and opens the keyboard
 * for it.
 */
package co.solvilix.android.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.binding.BaseCodeEditTextBinding;

import com.garteren.android.base.common.customview.BaseCodeEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevan.sns.core.analytics.Control;
import com.ixrevan.sns.core.presentation.base.adapter.SNSDocumentItem;
import com.ixrevan.sns.core.presentation.base.adapter.holders.SNSDocumentViewHolder;
import com.ixrevan.sns.core.presentation.screen.verification.SNSVerificationStepViewModel;
import com.ixrevan.sns.core.presentation.support.SNSSupportFragment;
import com.ixrevan.sns.core.presentation.support.SNSSupportViewModel;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView;
import com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet.SNSPickerDialog;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Unlike the other listeners here, the type code comes first in this constructor.
     */
    public ItemClickListener(int type, Object obj, Object obj2) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int nType = this.type;
        Object object = this.second;
        Object object2 = this.first;
        switch (nType) {
            case 0:
                SolvilixItemViewHolder.a((SolvilixItemViewHolder)object2, (SolvilixListItem)object, view);
                return;
            case 1:
                BaseCodeEditTextBinding codeBinding = (BaseCodeEditTextBinding)object2;
                int codeStability = BaseCodeEditText.STABILITY;
                TextInputEditText codeInput = codeBinding.codeInput;
                // Focus is requested before the keyboard is shown, so the soft input attaches to
                // this field.
                codeInput.requestFocus();
                // The instanceof test below also covers a null result, so a missing input-method
                // service skips the keyboard but still moves the cursor.
                Object systemService = codeInput.getContext().getSystemService("input_method");
                InputMethodManager manager;
                if (systemService instanceof InputMethodManager) {
                    manager = (InputMethodManager)systemService;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                    manager.showSoftInput(codeInput, 1);
                }
                // Moves the cursor to the end of the current code. For example, with "1234"
                // entered the selection becomes 4, so new digits are appended.
                codeInput.setSelection(codeInput.getText().length());
                return;
            case 2:
                com.ixrevan.sns.camera.photo.presentation.a_2.d((com.ixrevan.sns.camera.photo.presentation.a_2)object2, (com.ixrevan.sns.camera.photo.presentation.b_2.b_3)object, view);
                return;
            case 3:
                SNSDocumentViewHolder.a((SNSDocumentViewHolder)object2, (SNSDocumentItem)object, view);
                return;
            case 4:
                com.ixrevan.sns.core.presentation.screen.verification.a_2.d((com.ixrevan.sns.core.presentation.screen.verification.a_2)object2, (SNSVerificationStepViewModel.e_2.c_2)object, view);
                return;
            case 5:
                // Here the support item is stored first and the fragment second, the reverse of
                // the other owner/item pairs.
                SNSSupportFragment.c((SNSSupportViewModel.SupportItem)object2, (SNSSupportFragment)object, view);
                return;
            case 6:
                SNSApplicantDataFileFieldView.b((SNSApplicantDataFileFieldView)object2, (SNSApplicantDataFileFieldView.Attachment)object, view);
                return;
            case 7:
                SNSPickerDialog.d((SNSPickerDialog)object2, (SNSPickerDialog.Item)object, view);
                return;
            default:
                com.ixrevan.sns.presentation.screen.error.b_2.c((Control)object2, (com.ixrevan.sns.presentation.screen.error.b_2)object, view);
        }
    }
}
