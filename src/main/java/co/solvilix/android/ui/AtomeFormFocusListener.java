/*
 * Focus-change listener that forwards every focus event of a form field to the owning
 * AtomeFormFragment. It passes the view and its has-focus flag to one of five static handlers. The
 * type code fixed at construction picks the handler: codes 0 to 3 each have their own, and any
 * other code, such as 4, reaches the default handler.
 */
package co.solvilix.android.ui;

import android.view.View;

public final class AtomeFormFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final AtomeFormFragment atomeFormFragment;

    public AtomeFormFocusListener(AtomeFormFragment atomeFormFragment, int type) {
        this.type = type;
        this.atomeFormFragment = atomeFormFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean flag) {
        int type = this.type;
        AtomeFormFragment atomeFormFragment = this.atomeFormFragment;
        switch (type) {
            case 0:
                AtomeFormFragment.c(atomeFormFragment, view, flag);
                return;
            case 1:
                AtomeFormFragment.g(atomeFormFragment, view, flag);
                return;
            case 2:
                AtomeFormFragment.h(atomeFormFragment, view, flag);
                return;
            case 3:
                AtomeFormFragment.e(atomeFormFragment, view, flag);
                return;
            default:
                AtomeFormFragment.d(atomeFormFragment, view, flag);
        }
    }
}
