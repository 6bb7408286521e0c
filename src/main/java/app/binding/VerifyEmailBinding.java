/*
 * Data-binding class for an email verification screen. It fills five views with localized strings
 * taken from two sources: three come from the fragment's own LsViewModel and two from the
 * lsViewModel variable set on this binding. Changes to the fragment, the lsViewModel variable or
 * any of five observed LiveData values set bits in mDirtyFlags and request a rebind.
 * executeBindings then re-reads only the strings whose masks match and updates their views. Clicks
 * on the banner, button and hyperlink reach the fragment through _internalCallbackOnClick. Title
 * changes on the toolbar flow back into the textVerification LiveData through an inverse listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

import app.binding2.HyperLinkBindingsKt;
import app.binding2.ViewBindingsKt;
import app.binding2.ToolbarBindingsKt;
import app.listener.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VerifyEmailBinding extends FragmentVerifyEmailBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(com.appsflyer.R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(com.appsflyer.R.id.line3, 11);
        sViewsWithIds.put(R.id.imageView5, 12);
    }
    /**
     * Listeners carrying positions 3, 1 and 2; executeBindings attaches them to the button,
     * hyperlink and banner respectively.
     */
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;
    // listeners
    public final InverseBindingListener mtitleChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toolbar title back into fragment.getLsViewModel().textVerification
            String title = ToolbarBindingsKt.getTitle(VerifyEmailBinding.this.toolbar);
            VerifyEmailFragment fragment = VerifyEmailBinding.this.fragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                LocalizedStringViewModel fragmentLsViewModel = fragment.getLsViewModel();
                // fragment.getLsViewModel() != null
                boolean fragmentLsViewModelJavaLangObjectNull = (fragmentLsViewModel) != (null);
                if (fragmentLsViewModelJavaLangObjectNull) {
                    MutableLiveData<String> fragmentLsViewModelTextVerification = fragmentLsViewModel.getTextVerification();
                    // fragment.getLsViewModel().textVerification != null
                    boolean fragmentLsViewModelTextVerificationJavaLangObjectNull = (fragmentLsViewModelTextVerification) != (null);
                    if (fragmentLsViewModelTextVerificationJavaLangObjectNull) {
                        fragmentLsViewModelTextVerification.setValue(title);
                    }
                }
            }
        }
    };

    /**
     * Bits: 0x1 textCommonNext, 0x2 textPleaseFollowInstructionOnEmail, 0x4
     * textAuthenticationContinueAsGuess, 0x8 textPleaseVerifyEmail, 0x10 textVerification, 0x20
     * fragment, 0x80 lsViewModel, 0x100 full rebind.
     */
    public long mDirtyFlags = -1L;

    public VerifyEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VerifyEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.garteren.android.base.common.customview.BaseBanner) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.garteren.android.base.common.customview.EvmeToolbar) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garteren.android.base.common.customview.BaseHyperLink) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.banner.setTag(null);
        this.button.setTag(null);
        this.toolbar.setTag(null);
        this.hyperLink.setTag(null);
        // Slot 0 holds the root, a BaseFrameOverlayPattern, whose tag is cleared like those of the
        // bound views.
        com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern mboundView0 = (com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern) bindings[0];
        mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // The first pass runs with only 0x100 set, which matches every mask, so all listeners and
        // texts are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2, 11 and 6 are accepted; any other id returns false.
        if (2 == variableId) {
            setFragment((com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel) variable);
        }
        else if (6 == variableId) {
            setLsViewModel((com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x20 is part of the masks for the three strings read through the fragment, but not
            // of 0x18a, so a new fragment leaves primaryText and secondaryText as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit mapping: slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4, slot 3 sets 0x8
        // and slot 4 sets 0x10, matching the slot numbers given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeTextNext((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTextPleaseFollowInstructionOnEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTextAuthenticationContinueAsGuess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTextPleaseVerifyEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTextVerification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextPleaseVerifyEmail(androidx.lifecycle.MutableLiveData<java.lang.String> TextPleaseVerifyEmail, int fieldId) {
        // Each handler marks its view dirty only for fieldId 0 and otherwise returns false with
        // the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeTextPleaseFollowInstructionOnEmail(androidx.lifecycle.MutableLiveData<java.lang.String> TextPleaseFollowInstructionOnEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeTextAuthenticationContinueAsGuess(androidx.lifecycle.MutableLiveData<java.lang.String> TextAuthenticationContinueAsGuess, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeTextNext(androidx.lifecycle.MutableLiveData<java.lang.String> TextNext, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTextVerification(androidx.lifecycle.MutableLiveData<java.lang.String> TextVerification, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    public void setViewModel(@Nullable com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel ViewModel) {
    }

    @Override
    public void setLsViewModel(@Nullable com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel LsViewModel) {
        this.lsViewModel = LsViewModel;
        synchronized(this) {
            // 0x80 refreshes only the two strings read from this field; the button, toolbar and
            // hyperlink texts come from the fragment's own LsViewModel and do not change with it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during the rest of the
            // method set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ldTextAuthenticationContinueAsGuessGetValue = null;
        java.lang.String ldTextNextGetValue = null;
        java.lang.String ldTextPleaseFollowInstructionOnEmailGetValue = null;
        java.lang.String ldTextVerificationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> lsViewModelTextPleaseVerifyEmail = null;
        java.lang.String ldTextPleaseVerifyEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> lsViewModelTextPleaseFollowInstructionOnEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> fragmentLsViewModelTextAuthenticationContinueAsGuess = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> fragmentLsViewModelTextNext = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> fragmentLsViewModelTextVerification = null;
        com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment Fragment = this.fragment;
        // Both view-model sources are read once into locals, so the whole pass uses consistent
        // references.
        com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel lsViewModel = this.lsViewModel;
        com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel fragmentLsViewModel = null;

        // 0x135 gathers the inputs of the three fragment-derived strings. For example, a
        // textVerification change gives 0x10: this block runs, the 0x121 and 0x124 branches are
        // skipped, the 0x130 branch re-reads the title, and later only setTitle is called.
        if ((dirtyFlags & 0x135L) != 0) {

                if (Fragment != null) {
                    // read fragment.getLsViewModel()
                    fragmentLsViewModel = Fragment.getLsViewModel();
                }

            if ((dirtyFlags & 0x121L) != 0) {

                if (fragmentLsViewModel != null) {
                    fragmentLsViewModelTextNext = fragmentLsViewModel.getTextCommonNext();
                }
                // Observer slot 0 follows textCommonNext, so its later changes set bit 0x1.
                updateLiveDataRegistration(0, fragmentLsViewModelTextNext);

                if (fragmentLsViewModelTextNext != null) {
                    ldTextNextGetValue = fragmentLsViewModelTextNext.getValue();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                if (fragmentLsViewModel != null) {
                    fragmentLsViewModelTextAuthenticationContinueAsGuess = fragmentLsViewModel.getTextAuthenticationContinueAsGuess();
                }
                updateLiveDataRegistration(2, fragmentLsViewModelTextAuthenticationContinueAsGuess);

                if (fragmentLsViewModelTextAuthenticationContinueAsGuess != null) {
                    ldTextAuthenticationContinueAsGuessGetValue = fragmentLsViewModelTextAuthenticationContinueAsGuess.getValue();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                if (fragmentLsViewModel != null) {
                    fragmentLsViewModelTextVerification = fragmentLsViewModel.getTextVerification();
                }
                updateLiveDataRegistration(4, fragmentLsViewModelTextVerification);

                if (fragmentLsViewModelTextVerification != null) {
                    ldTextVerificationGetValue = fragmentLsViewModelTextVerification.getValue();
                }
            }
        }
        // 0x18a gathers the inputs of the two strings read from this.lsViewModel. For example,
        // setLsViewModel sets 0x80, which matches both 0x182 and 0x188, so both texts are read
        // again.
        if ((dirtyFlags & 0x18aL) != 0) {

            if ((dirtyFlags & 0x182L) != 0) {

                if (lsViewModel != null) {
                    // read lsViewModel.textPleaseFollowInstructionOnEmail
                    lsViewModelTextPleaseFollowInstructionOnEmail = lsViewModel.getTextPleaseFollowInstructionOnEmail();
                }
                updateLiveDataRegistration(1, lsViewModelTextPleaseFollowInstructionOnEmail);

                if (lsViewModelTextPleaseFollowInstructionOnEmail != null) {
                    // read lsViewModel.textPleaseFollowInstructionOnEmail.getValue()
                    ldTextPleaseFollowInstructionOnEmailGetValue = lsViewModelTextPleaseFollowInstructionOnEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (lsViewModel != null) {
                    // read lsViewModel.textPleaseVerifyEmail
                    lsViewModelTextPleaseVerifyEmail = lsViewModel.getTextPleaseVerifyEmail();
                }
                updateLiveDataRegistration(3, lsViewModelTextPleaseVerifyEmail);

                if (lsViewModelTextPleaseVerifyEmail != null) {
                    // read lsViewModel.textPleaseVerifyEmail.getValue()
                    ldTextPleaseVerifyEmailGetValue = lsViewModelTextPleaseVerifyEmail.getValue();
                }
            }
        }
        // Listeners and the naming id are set only on a full rebind. The banner gets position 2,
        // the button position 3 and the hyperlink position 1.
        if ((dirtyFlags & 0x100L) != 0) {

            this.banner.setOnClickListener(mCallback2);
            MaterialButton materialButton = this.button;
            ViewBindingsKt.setViewNamingId(materialButton, R.id.verify_email__next_btn);
            this.button.setOnClickListener(mCallback3);
            // Installs mtitleChangeCallback on the toolbar, which is what makes the title binding
            // two-way.
            ToolbarBindingsKt.setListeners(this.toolbar, mtitleChangeCallback);
            this.hyperLink.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Any null along the fragment, LsViewModel and LiveData chain leaves
            // ldTextNextGetValue null, and that null is passed to setText.
            TextViewBindingAdapter.setText(this.button, ldTextNextGetValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            ToolbarBindingsKt.setTitle(this.toolbar, ldTextVerificationGetValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            HyperLinkBindingsKt.setTextValue(this.hyperLink, ldTextAuthenticationContinueAsGuessGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.primaryText, ldTextPleaseFollowInstructionOnEmailGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.secondaryText, ldTextPleaseVerifyEmailGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch by position: 2, from the banner, calls onClickResend; 3, from the button, calls
        // onClickNext; 1, from the hyperlink, calls onClick. Each call is skipped when no fragment
        // is set.
        com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment Fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        if (sourceId == 2) {
            // fragment != null
            fragmentJavaLangObjectNull = (Fragment) != (null);


            if (fragmentJavaLangObjectNull) {

                Fragment.onClickResend();
            }
        }
        else if (sourceId == 3) {
            // fragment != null
            fragmentJavaLangObjectNull = (Fragment) != (null);


            if (fragmentJavaLangObjectNull) {


                Fragment.onClickNext();
            }
        }
        else if (sourceId == 1) {
            // fragment != null
            fragmentJavaLangObjectNull = (Fragment) != (null);


            if (fragmentJavaLangObjectNull) {

                // Only this branch passes the clicked view on to the fragment.
                Fragment.onClick(callbackArg_0);
            }
        }
    }
}
