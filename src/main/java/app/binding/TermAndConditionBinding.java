/*
 * Data-binding class for a terms-and-conditions screen. It maps the inflated views into the
 * superclass fields and tracks changed inputs in a bitmask. On executeBindings it copies two
 * localized strings from the fragment's LocalizedStringViewModel into the accept and cancel
 * buttons and wires their clicks back to the fragment. Setting the fragment, or a change in an
 * observed LiveData, sets bits in mDirtyFlags and requests a rebind; executeBindings then takes
 * and clears the flags under the lock and refreshes only the views whose bits are set. Clicks go
 * through PositionClickListener instances that pass their position to _internalCallbackOnClick,
 * which calls the fragment when one is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

import app.binding2.ViewBindingsKt;
import app.listener.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TermAndConditionBinding extends FragmentTermAndConditionBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps IDs of views that have no binding expressions to their slot in the array filled by
     * mapBindings; slots 0 to 2, used for the root and the two buttons, are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.toollBarTermAndCon, 4);
        sViewsWithIds.put(R.id.secondStep, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.linearButton, 8);
        sViewsWithIds.put(R.id.baseCheckbox, 9);
    }
    /**
     * Click listeners carrying positions 2 and 1; _internalCallbackOnClick uses that number to
     * pick the fragment method.
     */
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback1;

    /**
     * Bit 0x1 marks textScrollToBottom, 0x2 marks textCommonConfirm, 0x4 marks the fragment, and
     * 0x20 marks a full rebind; the constructor's invalidateAll replaces the initial all-ones
     * value with 0x20.
     */
    public long mDirtyFlags = -1L;

    public TermAndConditionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering the indices 0 to 9 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TermAndConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.garteren.android.base.common.customview.BaseCheckboxToggle) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.garteren.android.base.common.customview.EvmeToolbar) bindings[4]
            , (android.webkit.WebView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, leaving them untagged after
        // binding.
        this.acceptButton.setTag(null);
        this.cancelButton.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // invalidateAll marks everything dirty and schedules the first executeBindings, so
        // listeners and texts are applied even before any variable is set.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough, because every mask tested in executeBindings
                // includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including those set by LiveData changes that
            // executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 2, 11 and 6 are accepted; any other id returns false so the caller
        // knows the variable was not consumed.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionViewModel) variable);
        }
        else if (6 == variableId) {
            setLsViewModel((com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment Fragment) {
        // Bit 0x4 is part of both the 0x25 and 0x26 masks, so a new fragment makes both button
        // texts be read again through that fragment's LsViewModel; notifyPropertyChanged(2)
        // reports the change under the same id that setVariable uses.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for textScrollToBottom
        // and 1 for textCommonConfirm; returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTextScrollToBottom((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTextCommonConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextScrollToBottom(androidx.lifecycle.LiveData<java.lang.String> TextScrollToBottom, int fieldId) {
        // A fieldId other than 0 leaves the flags unchanged and reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTextCommonConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> TextCommonConfirm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    public void setViewModel(@Nullable com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionViewModel ViewModel) {
    }

    public void setLsViewModel(@Nullable com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel LsViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // are updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ldTextScrollToBottomGetValue = null;
        java.lang.String ldTextCommonConfirmGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> lsViewModelTextScrollToBottom = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> lsViewModelTextCommonConfirm = null;
        com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment Fragment = this.fragment;
        com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel lsViewModel = null;

        // 0x27 covers every input the two strings depend on: both LiveData bits, the fragment bit
        // and the full-rebind bit. For example, if only textCommonConfirm changed, dirtyFlags is
        // 0x2: this block runs, the 0x25 branch is skipped and the 0x26 branch runs.
        if ((dirtyFlags & 0x27L) != 0) {

                if (Fragment != null) {
                    // read fragment.getLsViewModel()
                    lsViewModel = Fragment.getLsViewModel();
                }

            if ((dirtyFlags & 0x25L) != 0) {

                if (lsViewModel != null) {
                    // read lsViewModel.textScrollToBottom
                    lsViewModelTextScrollToBottom = lsViewModel.getTextScrollToBottom();
                }
                // Points observer slot 0 at the LiveData found now, so later changes to its value
                // reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, lsViewModelTextScrollToBottom);

                if (lsViewModelTextScrollToBottom != null) {
                    // read lsViewModel.textScrollToBottom.getValue()
                    ldTextScrollToBottomGetValue = lsViewModelTextScrollToBottom.getValue();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (lsViewModel != null) {
                    // read lsViewModel.textCommonConfirm
                    lsViewModelTextCommonConfirm = lsViewModel.getTextCommonConfirm();
                }
                // Slot 1 follows textCommonConfirm in the same way, feeding
                // onChangeTextCommonConfirm.
                updateLiveDataRegistration(1, lsViewModelTextCommonConfirm);

                if (lsViewModelTextCommonConfirm != null) {
                    // read lsViewModel.textCommonConfirm.getValue()
                    ldTextCommonConfirmGetValue = lsViewModelTextCommonConfirm.getValue();
                }
            }
        }
        // Listeners and the naming id are set only when bit 0x20 is present, which invalidateAll
        // provides.
        if ((dirtyFlags & 0x20L) != 0) {

            this.acceptButton.setOnClickListener(mCallback2);
            MaterialButton materialButton = this.acceptButton;
            ViewBindingsKt.setViewNamingId(materialButton, R.id.term__accept_btn);
            this.cancelButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // A null string reaches setText when the fragment, its LsViewModel or the LiveData
            // value is null.
            TextViewBindingAdapter.setText(this.acceptButton, ldTextCommonConfirmGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The cancel button is given the textScrollToBottom string.
            TextViewBindingAdapter.setText(this.cancelButton, ldTextScrollToBottomGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once so that both branches use the same reference; a null fragment
        // makes either click do nothing.
        com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment Fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // Position 2 is mCallback2 on the accept button and calls onClickAccepted; position 1 is
        // mCallback1 on the cancel button and calls onClick.
        if (sourceId == 2) {
            // fragment != null
            fragmentJavaLangObjectNull = (Fragment) != (null);


            if (fragmentJavaLangObjectNull) {

                Fragment.onClickAccepted();
            }
        }
        else if (sourceId == 1) {
            // fragment != null
            fragmentJavaLangObjectNull = (Fragment) != (null);


            if (fragmentJavaLangObjectNull) {

                Fragment.onClick();
            }
        }
    }
}
