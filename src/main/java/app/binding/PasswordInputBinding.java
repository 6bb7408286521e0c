/*
 * Data-binding class for a password input view. The constructor maps the root and four tagged
 * children into a five-slot array and hands the children to the superclass. It then clears the
 * root's tag, tags the root for this binding and requests a first rebind. Rebinding only tracks a
 * dirty-flag word under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseInputPassword;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PasswordInputBinding extends BaseInputPasswordBinding  {

    /**
     * Slot 0 of the bindings array holds the root LinearLayout, and these ids fill slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.textInputLayoutPassword, 2);
        sViewsWithIds.put(R.id.textInput, 3);
        sViewsWithIds.put(R.id.tvErrorMessage, 4);
    }

    public PasswordInputBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PasswordInputBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass takes the slots in a different order: input text 3, its layout 2, error
        // text 4, label 1.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag was cleared just above, and setRootTag then marks the root as
        // belonging to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When called from the constructor, this runs after field initializers, so the
                // all-ones start value becomes 0x2. hasPendingBindings then reports true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable accepted; setView ignores it, and any other id returns false.
        if (10 == variableId) {
            setView((BaseInputPassword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable BaseInputPassword view) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
