package co.solvilix.android.ui;

import android.view.View;

import com.garteren.android.base.common.customview.BaseInputPassword;
import com.garteren.android.base.common.customview.BaseInputText;
import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountFragment;

import editoraction.InputListener;

/**
 * One focus listener for several input fields; type picks the field: 2 BaseInputPassword, 3
 * BaseInputText (each tells its InputListener), 4 the delete-account confirmation field (its error
 * line shows once the field is left holding anything but DELETE).
 */
public final class InputFieldFocusListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int type;

    public InputFieldFocusListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        InputListener listener = null;
        switch (type) {
            case 2:
                listener = ((BaseInputPassword) target).getListener();
                break;
            case 3:
                listener = ((BaseInputText) target).getListener();
                break;
            case 4:
                DeleteAccountFragment fragment = (DeleteAccountFragment) target;
                fragment.getBinding().tvErrorMessage.setVisibility(!hasFocus
                        && !"DELETE".equals(fragment.getBinding().etDeleteConfirmation.getText().toString())
                        ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
        if (listener != null) listener.onFocus(hasFocus);
    }
}
