/*
 * Data binding for a terms screen. The constructor maps the layout's views into slots, wires two
 * click listeners and marks everything dirty. Setters and LiveData callbacks set bits in
 * dirtyFlags and ask for a rebind. executeBindings snapshots and clears those bits, re-reads the
 * accept-button text from the fragment's localized-string view model and, on a full pass, attaches
 * the listeners. Clicks come back through _internalCallbackOnClick, which routes them to the
 * fragment by source id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.PositionClickListener;

import com.garteren.android.base.common.customview.BaseCheckboxToggle;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment;
import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyViewModel;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class TermAndConditionFragmentBindingImpl extends TermAndConditionPrivacyNoticeBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps view ids to slot indexes in the array that mapBindings fills. Slots 0 to 2 are absent
     * from this map, and the constructor reads them as the root layout and the two buttons.
     */
    public static final SparseIntArray VIEW_INDEXES;
    static  {
        VIEW_INDEXES = new SparseIntArray();


        VIEW_INDEXES.put(R.id.guideline2, 3);

        VIEW_INDEXES.put(R.id.toollBarTermAndCon, 4);

        VIEW_INDEXES.put(R.id.nestedScrollView, 5);

        VIEW_INDEXES.put(R.id.webView, 6);

        VIEW_INDEXES.put(R.id.linearButton, 7);

        VIEW_INDEXES.put(R.id.checkboxToggle, 8);
    }

    /**
     * These are the bits of pending work: 0x1 means the accept-text LiveData changed, 0x2 means
     * the fragment was replaced, and 0x10 means a full pass that includes the listeners. It starts
     * as all ones until the constructor's invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1L;

    public final PositionClickListener fragmentClickListener;
    public final PositionClickListener acceptClickListener;

    public TermAndConditionFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indexes 0 to 8 to match the highest index, 8, in
        // VIEW_INDEXES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9 , null, VIEW_INDEXES));
    }

    private TermAndConditionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed fields. Local field id 0 is the accept-text
        // LiveData that executeBindings registers.
        super(bindingComponent, root, 1
        , (MaterialButton) bindings[2]
        , (BaseCheckboxToggle) bindings[8]
        , (Guideline) bindings[3]
        , (LinearLayout) bindings[7]
        , (NestedScrollView) bindings[5]
        , (MaterialButton) bindings[1]
        , (EvmeToolbar) bindings[4]
        , (WebView) bindings[6]
        );
        // The tags were needed only to locate views while mapping, so they are reset to null once
        // the views are held in fields.
        this.acceptButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);

        // Source ids 1 and 2 are what _internalCallbackOnClick switches on. Id 1 is attached to
        // confirmButton and routes to fragment.onClick, and id 2 is attached to acceptButton and
        // routes to onClickAccepted.
        fragmentClickListener = new PositionClickListener(this, 1);
        acceptClickListener = new PositionClickListener(this, 2);

        // This must run after the listeners exist, because the first pass (bit 0x10) attaches
        // them.
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String lsViewModelTextAcceptGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> lsViewModelTextAccept = null;
        com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment fragment = this.mFragment;
        com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel lsViewModel = null;

        // The mask 0x13 covers bits 0x1, 0x2 and 0x10. For example, after setFragment on a clean
        // binding the flags are 0x2; 0x2 & 0x13 is nonzero, so the text is re-read, but 0x2 & 0x10
        // is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0x13L) != 0) {



                if (fragment != null) {
                    // read fragment.lsViewModel
                    lsViewModel = fragment.getLsViewModel();
                }


                if (lsViewModel != null) {
                    // read lsViewModel.textAccept
                    lsViewModelTextAccept = lsViewModel.getTextAccept();
                }
                // This registers the observer in local slot 0, so later text changes reach
                // onFieldChange. A null fragment or view model registers null, and the button text
                // is set to null.
                updateLiveDataRegistration(0, lsViewModelTextAccept);


                if (lsViewModelTextAccept != null) {
                    // read lsViewModel.textAccept.getValue()
                    lsViewModelTextAcceptGetValue = lsViewModelTextAccept.getValue();
                }
        }
        // This runs only on a full pass, because the listeners and the naming id do not depend on
        // any variable.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingsKt.setViewNamingId(this.acceptButton, R.id.term__accept_btn);

            this.acceptButton.setOnClickListener(acceptClickListener);
            this.confirmButton.setOnClickListener(fragmentClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.acceptButton, lsViewModelTextAcceptGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set, but 0x10 also lies in mask 0x13, so the accept
                // text is re-read as well.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id not handled here returns false, so callers can tell the variable was not
        // accepted.
        if (2 == variableId) {
            setFragment((com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyViewModel) variable);
        }
        else if (6 == variableId) {
            setLsViewModel((com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyViewModel ViewModel) {
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the accept text, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLsViewModelTextAccept((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLsViewModelTextAccept(androidx.lifecycle.MutableLiveData<java.lang.String> LsViewModelTextAccept, int fieldId) {
        // fieldId 0 marks a change of the whole value. Setting bit 0x1 and returning true leads to
        // a rebind that re-reads the text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null fragment makes either click do nothing instead of throwing.
        com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment fragment = this.mFragment;
        if (sourceId == 1) {
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;


            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragment.onClick(callbackArg_0);
            }
        }
        else if (sourceId == 2) {
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;


            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragment.onClickAccepted();
            }
        }
    }

    @Override
    public void setLsViewModel(com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel LsViewModel) {
        this.mLsViewModel = LsViewModel;
    }
    @Override
    public void setFragment(com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment Fragment) {
        this.mFragment = Fragment;
            // Bit 0x2 falls under mask 0x13, so the next pass re-reads the new fragment's view
            // model and its text. notifyPropertyChanged(2) reports the change to anyone listening
            // to this binding.
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
    }
}
