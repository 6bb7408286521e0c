/*
 * Binds a BaseRadio object to an icon and a label inside a LinearLayout. The label shows the
 * radio's selectedText, the icon's toggle state follows its checked field, and a click on either
 * child calls the radio's onClick. setView, the two ObservableField listeners and invalidateAll
 * each set a bit in mDirtyFlags under the instance lock and then request a rebind. executeBindings
 * takes and clears those bits, refreshes only the views whose inputs changed, and re-registers the
 * field listeners each time it reads the radio's fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding2.RadioBindingsKt;
import app.listener.PositionClickListener;
import app.binding.adapters.TextBindingAdapters;
import com.garteren.android.base.common.customview.BaseRadio;
import com.google.android.material.textview.MaterialTextView;

public final class BaseRadioBindingImpl extends BaseRadioBinding implements PositionClickListener.ClickCallback {

    // listeners
    @NonNull
    public final PositionClickListener mCallback1;
    @NonNull
    public final PositionClickListener mCallback2;

    public BaseRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the inflated layout into an array, indexed as
        // noted on the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // bindings: [0] root layout, [1] icon, [2] label
    private BaseRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 2 reserves slots 0 and 1 for the selectedText and checked
        // observables registered in executeBindings.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        // The layout tags on the three views are cleared once they are mapped, and setRootTag then
        // marks the root with this binding so it can be found from the view.
        this.icon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 alone, which is enough to
        // run every branch of the first executeBindings pass, including attaching the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because bit 3 is in both the 0xd and 0xe masks, so
                // any other bit is redundant once it is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 10 is the only one handled; any other id returns false to tell the
            // caller this binding has no such variable.
            if (10 == variableId) {
                setView((BaseRadio) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setView(@Nullable BaseRadio view) {
        this.mView = view;
        synchronized(this) {
            // Bit 2 marks a new radio. It is in both 0xd and 0xe, so the next pass reads both
            // fields from the new object and moves the listener registrations to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedText observable and 1 the checked observable, matching the
        // slots given to updateRegistration; returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRadioSelectedText((ObservableField) object, fieldId);
            case 1 :
                return onChangeRadioChecked((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadioSelectedText(ObservableField<String> radioSelectedText, int fieldId) {
        // An ObservableField reports field id 0 when its value is set; any other id leaves the
        // flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRadioChecked(ObservableField<Boolean> radioChecked, int fieldId) {
        // Same rule as for selectedText, but the change sets bit 0x2 so only the icon's toggle
        // state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String radioSelectedTextGet = null;
        boolean radioCheckedGet = false;
        BaseRadio radio = this.mView;
        ObservableField<String> radioSelectedText = null;
        ObservableField<Boolean> radioChecked = null;

        // 0xf covers all four bits, and each inner mask adds the radio bit 0x4 and the
        // full-refresh bit 0x8 to its own field bit. For example, flags 0x1 pass 0xd but give 0
        // against 0xe, so only the label text is rebound.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (radio != null) {
                            // read radio.selectedText
                            radioSelectedText = radio.getSelectedText();
                        }
                        // Called even when the observable is null, which drops the listener from
                        // any observable registered before, such as one belonging to a previous
                        // radio.
                        updateRegistration(0, radioSelectedText);

                        if (radioSelectedText != null) {
                            // read radio.selectedText.get()
                            radioSelectedTextGet = radioSelectedText.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (radio != null) {
                            // read radio.checked
                            radioChecked = radio.getChecked();
                        }
                        // Slot 1 follows the same rule as slot 0, so the checked listener always
                        // tracks the current radio.
                        updateRegistration(1, radioChecked);

                        if (radioChecked != null) {
                            // read radio.checked.get()
                            radioCheckedGet = ViewDataBinding.safeUnbox(radioChecked.get());
                        }
                }
        }
        // Only a pass that includes the invalidateAll bit attaches the listeners; passes for field
        // changes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.icon.setOnClickListener(mCallback1);
            this.label.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no radio, or a null checked field, radioCheckedGet stays false and the icon is
            // set to unchecked.
            RadioBindingsKt.setBaseCheckboxToggle(this.icon, radioCheckedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null text is passed on when the radio or its selectedText field is missing.
            TextBindingAdapters.setText(this.label, radioSelectedTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // radio != null
        boolean radioJavaLangObjectNull = false;
        // radio
        BaseRadio radio = this.mView;

        // source 1 is the icon, source 2 the label; both toggle the radio
        if (sourceId == 1 || sourceId == 2) {
            radioJavaLangObjectNull = (radio) != (null);
            if (radioJavaLangObjectNull) {

                // A click while no radio is set does nothing.
                radio.onClick();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radio.selectedText
        flag 1 (0x2L): radio.checked
        flag 2 (0x4L): radio
        flag 3 (0x8L): null
    flag mapping end*/
}
