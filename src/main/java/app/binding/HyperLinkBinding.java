/*
 * Data-binding class for a hyperlink layout whose only view, a MaterialTextView, is also its root.
 * mapBindings is asked for one slot with no ID map, so only the root is collected; it goes to the
 * superclass and has its tag cleared. A dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under a lock on this.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseHyperLink;
import com.google.android.material.textview.MaterialTextView;

public final class HyperLinkBinding extends BaseHyperLinkBinding {

    /**
     * Begins at -1, so a pending rebind is reported until executeBindings first runs.
     */
    public long pendingFlags = -1L;

    @Override
    public void setView(BaseHyperLink view) {

    }

    public HyperLinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private HyperLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[0]);
        ((MaterialTextView) bindings[0]).setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last constructor step, after the
        // root tag is in place.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 10 is routed to setView; every other ID is refused with false.
        if (10 == variableId) {
            setView ((BaseHyperLink) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
