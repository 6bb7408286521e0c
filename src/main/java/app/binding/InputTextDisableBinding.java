/*
 * Data-binding class that keeps a title text view and an input field in step with two observable
 * strings held by a BaseInputTextDisable. Changes are recorded as bits in mDirtyFlags: setView,
 * observed field changes and invalidateAll each set a bit and request a rebind, and
 * executeBindings later reads and clears the bits and updates only the views whose inputs changed.
 * updateRegistration in executeBindings subscribes to the current observables, so their later
 * changes come back through onFieldChange.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garteren.android.base.common.customview.BaseInputTextDisable;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.datetime.TextViewUtils;

public final class InputTextDisableBinding extends BaseInputTextDisableBinding {

    /**
     * Bit 1 marks the input string changed, bit 2 the label string, bit 4 a new view object and
     * bit 8 a full refresh.
     */
    public long mDirtyFlags;

    public InputTextDisableBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Takes the child views mapped once from the root.
    private InputTextDisableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked; bindings holds the three mapped views, with the
        // root layout at 0, the title at 1 and the input at 2.
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[0],
                (TextInputEditText) bindings[2],
                (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.inputText.setTag("true");
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which both masks in executeBindings include, so the next pass
            // refreshes both views.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is handled; any other id returns false so the caller knows it was
        // not accepted.
        if (10 == variableId) {
            setView((BaseInputTextDisable) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setView(BaseInputTextDisable Value) {
        this.inputTextDisable = Value;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInputTextDisableSelectedTextInput((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInputTextDisableSelectedTextLabel((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInputTextDisableSelectedTextInput(
            ObservableField<String> SelectedTextInput, int fieldId) {
        // Only a notification for field id 0 marks the binding dirty; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeInputTextDisableSelectedTextLabel(
            ObservableField<String> SelectedTextLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String Value = null;
        String textInputTextInpuGet = null;
        long j;
        synchronized (this) {
            // Reading and clearing under the lock means a flag set after this point is kept for
            // the next pass rather than lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseInputTextDisable inputTextDisable = this.inputTextDisable;
        ObservableField<String> str = null;
        // Mask 13 is bits 8, 4 and 1, so the input text is recomputed on a full refresh, a new
        // view or an input change; mask 14 swaps bit 1 for bit 2 to cover the label.
        if ((13 & j) != 0) {
            if (inputTextDisable != null) {
                str = inputTextDisable.getSelectedTextInput();
            }
            // Registering even a null observable replaces the earlier subscription for local field
            // 0, so a swapped view stops feeding old changes.
            updateRegistration(0, str);
            if (str != null) {
                textInputTextInpuGet = str.get();
            }
        }
        if ((14 & j) != 0) {
            if (inputTextDisable != null) {
                str = inputTextDisable.getSelectedTextLabel();
            }
            updateRegistration(1, str);
            if (str != null) {
                Value = str.get();
            }
        }
        if ((13 & j) != 0) {
            TextViewBindingAdapter.setText(this.inputText, textInputTextInpuGet);
        }
        if ((j & 14) != 0) {
            TextViewUtils.textInput(this.titleText, Value);
        }
    }
}
