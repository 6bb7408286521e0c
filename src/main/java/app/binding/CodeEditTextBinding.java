/*
 * Data-binding class for a code entry view with two id-mapped children and a dirty-flag field.
 * Construction maps the children, clears the root tag and calls invalidateAll, which sets
 * mDirtyFlags to 0x2. hasPendingBindings then reports true until executeBindings resets the flags
 * to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.garteren.android.base.common.customview.BaseCodeEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.pttplc.EVme.R;

public final class CodeEditTextBinding extends app.binding.BaseCodeEditTextBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editCodeReal, 1);
        sViewsWithIds.put(R.id.llCodeWrapper, 2);
    }

    public CodeEditTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Index 0 holds the root layout, 1 and 2 the views registered in sViewsWithIds
    private CodeEditTextBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[1]
                , (LinearLayout) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the flags under the same lock that executeBindings and invalidateAll use
            // keeps this check consistent with a concurrent reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setView; every other id returns false.
        if (10 == variableId) {
            setView((BaseCodeEditText) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(BaseCodeEditText View) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer runs before the private constructor body, which then overwrites it
     * through invalidateAll, so a fresh instance holds 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        // No observed field is handled here, whatever the id or object.
        return false;
    }
}
