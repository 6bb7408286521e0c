/*
 * Binds a privilege-condition screen made of a ConstraintLayout root, a toolbar and one text view.
 * bind finds the two children by ID and throws NullPointerException naming the first absent one;
 * otherwise it returns an immutable holder.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PrivilegeConditionBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView contentText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final EvmeToolbar toolbar;

    public PrivilegeConditionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EvmeToolbar evmeToolbar, @NonNull MaterialTextView materialTextView) {
        this.root = constraintLayout;
        this.toolbar = evmeToolbar;
        this.contentText = materialTextView;
    }

    @NonNull
    public static PrivilegeConditionBinding bind(@NonNull View view) {
        // i starts at the toolbar ID and moves to tvContent only after the toolbar is found, so a
        // layout missing both reports the toolbar.
        int i = R.id.toolbarPrivilegeCondition;
        EvmeToolbar evmeToolbar = (EvmeToolbar) ViewBindings.findChildViewById(view, R.id.toolbarPrivilegeCondition);
        if (evmeToolbar != null) {
            i = R.id.tvContent;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvContent);
            if (materialTextView != null) {
                // The root is cast only here, after both children are found, so a wrong root type
                // surfaces as ClassCastException only when both children exist.
                return new PrivilegeConditionBinding((ConstraintLayout) view, evmeToolbar, materialTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
