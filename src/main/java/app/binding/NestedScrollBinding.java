/*
 * Data-binding class for a layout whose root ConstraintLayout holds a NestedScrollView.
 * Construction maps both views, hands the scroll view to the base class, tags the root and marks
 * everything dirty. A single pendingFlags value, guarded by the instance lock, then records
 * whether bindings are pending, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pttplc.EVme.R;

import editoraction.ScrollLayoutListener;

public final class NestedScrollBinding extends BaseNestedScrollViewBinding {

    /**
     * Maps the scroll view's id to slot 1 of the array that mapBindings fills; slot 0 holds the
     * root, which the private constructor reads.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nestedScrollView, 1);
    }

    /**
     * Any nonzero value means bindings are pending; it starts nonzero, invalidateAll sets it to 2
     * and executeBindings resets it to 0.
     */
    public long pendingFlags = -1L;

    public void setView(ScrollLayoutListener view) {
    }

    public NestedScrollBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: root plus scroll view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    // The views are mapped before the base constructor runs, so they are handed in here.
    private NestedScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NestedScrollView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this binding has no such
        // variable.
        if (10 == variableId) {

            setView((ScrollLayoutListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base was given a count of 0, so no field
        // change ever asks for a rebind.
        return false;
    }

}
