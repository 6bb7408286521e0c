/*
 * Binds a text-input layout to a BaseInputText view and shows that view's selectedTextLabel value
 * in errorText. setView stores the view and marks it dirty. executeBindings then reads the label's
 * ObservableField and registers it in slot 0, so later changes call onFieldChange. It then passes
 * the current string to TextViewUtils.textInput. A change of that field marks bit 0x1, so the next
 * pass reads the new value.
 */
package app.binding;

import android.view.View;

public final class TextInputBinding extends BaseInputTextBinding  {

    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        // Untagged layout ids map to array slots 2 to 5; slots 0 and 1 hold the tagged views, the
        // two that get setTag(null) in the private constructor.
        sViewIdMap.put(com.pttplc.EVme.R.id.textInputLayout, 2);
        sViewIdMap.put(com.pttplc.EVme.R.id.textInputEditText, 3);
        sViewIdMap.put(com.pttplc.EVme.R.id.baseInputErrorMessage, 4);
        sViewIdMap.put(com.pttplc.EVme.R.id.baseInputRequireMessage, 5);
    }
    // Dirty flags: 0x1 view.selectedTextLabel, 0x2 view, 0x4 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 6 slots, so every index used in the private constructor must stay within 0
        // to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }

    private TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot: the slot 0 used in updateRegistration and checked in
        // onFieldChange. The casts must match the superclass constructor order.
        super(bindingComponent, root, 1
                , (com.google.android.material.textview.MaterialTextView)bindings[4], (com.google.android.material.textview.MaterialTextView)bindings[5]
                , (android.widget.LinearLayout) bindings[0], (com.google.android.material.textfield.TextInputEditText)bindings[3]
                , (com.google.android.material.textfield.TextInputLayout)bindings[2], (com.google.android.material.textview.MaterialTextView)bindings[1]
        );
        this.container.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled; any other id returns false.
        if (10 == variableId) {
            setView((com.garteren.android.base.common.customview.BaseInputText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@androidx.annotation.Nullable com.garteren.android.base.common.customview.BaseInputText View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0, the selectedTextLabel field, is tracked; any other slot is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableField<?> selectedTextLabel = (androidx.databinding.ObservableField<?>) object;
        // Only fieldId 0 marks the label dirty; returning true reports the change as one that
        // needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> selectedTextLabel = null;
        java.lang.String selectedTextLabelGet = null;
        com.garteren.android.base.common.customview.BaseInputText baseInputText = this.mView;

        // 0x7 covers a label change, a new view and the first pass. Example: after setView,
        // dirtyFlags is 0x2, so the label field is read and registered again, which moves the
        // listener from a previous view's field to the new one.
        if ((dirtyFlags & 0x7L) != 0) {


                if (baseInputText != null) {
                    // read view.selectedTextLabel
                    selectedTextLabel = baseInputText.getSelectedTextLabel();
                }
                // Runs even when the field is null, which clears the slot-0 registration, so a
                // null view stops change callbacks.
                updateRegistration(0, selectedTextLabel);


                if (selectedTextLabel != null) {
                    // read view.selectedTextLabel.get()
                    selectedTextLabelGet = selectedTextLabel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view or a null field, null is passed as the text.
            app.datetime.TextViewUtils.textInput(this.errorText, selectedTextLabelGet);
        }
    }
}
