/*
 * Click listener whose behaviour is fixed by the type code passed at construction. Type 0 hands
 * the stored Function0 and the clicked view to an extension helper. Type 1 invokes the action
 * directly. Any other code hands both to another helper.
 */
package co.solvilix.android.extensions;

import android.view.View;

import com.ixrevan.sns.core.common.k_2;

import car.list.adapter.CarImageAdapter;

import kotlin.jvm.functions.Function0;

public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Function0 action;

    public ClickActionListener(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Function0 action = this.action;
        switch (type) {
            case 0:
                ViewExtensionsKt.a(action, view);
                return;
            case 1:
                int defaultType = CarImageAdapter.CarImageViewHolder.DEFAULT_TYPE;
                // Type 1 uses no view, and the action's return value is discarded.
                action.invoke();
                return;
            default:
                k_2.b(action, view);
        }
    }
}
