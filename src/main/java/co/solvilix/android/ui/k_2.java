package co.solvilix.android.ui;

import android.view.View;

import com.garteren.android.base.common.customview.BaseInputPassword;
import com.garteren.android.base.common.customview.BaseInputText;

import editoraction.InputListener;

/**
 * One focus listener for several input fields; type picks the field: 2 BaseInputPassword, 3
 * BaseInputText (each tells its InputListener). Other types (the delete-account confirmation field,
 * 4) have no focus handling.
 */
public final class k_2 implements View.OnFocusChangeListener {
    public final Object target;
    public final int type;

    public k_2(Object target, int type) {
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
            default:
                break;
        }
        if (listener != null) listener.onFocus(hasFocus);
    }
}
