/*
 * Connects the login portal views to a LoginPortalFragment: the three sign-in labels and the
 * welcome text come from the fragment's lsViewModel LiveData, and clicks on six views are sent
 * back to the fragment. invalidateAll, setFragment and onFieldChange record what changed as bits
 * in mDirtyFlags and schedule a rebind. executeBindings then takes and clears those bits and
 * refreshes only the parts that depend on them. Each LiveData is observed under a local slot from
 * 0 to 3, and onFieldChange maps that slot back to its bit. Labels stay empty and clicks do
 * nothing until a fragment is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.PositionClickListener;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;

/**
 * Implementing ClickCallback lets one method, _internalCallbackOnClick, serve all six
 * PositionClickListener fields; they are told apart by the source id each was built with.
 */
public final class FragmentLoginPortalBinding extends LoginPortalFragmentBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps the id of each view that has no binding expression to its slot in the array mapBindings
     * fills. These are slots 8 to 17; slot 0 is the root and slots 1 to 7 are the views that take
     * bound values or listeners.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pttplc.EVme.R.id.loginPortalFragmentToolbar, 8);
        sViewsWithIds.put(com.pttplc.EVme.R.id.imgIcon, 9);
        sViewsWithIds.put(com.pttplc.EVme.R.id.guideline3, 10);
        sViewsWithIds.put(com.pttplc.EVme.R.id.frameFacebook, 11);
        sViewsWithIds.put(com.pttplc.EVme.R.id.frameGoogle, 12);
        sViewsWithIds.put(com.pttplc.EVme.R.id.imvGoogle, 13);
        sViewsWithIds.put(com.pttplc.EVme.R.id.frameLayout, 14);
        sViewsWithIds.put(com.pttplc.EVme.R.id.imvEmail, 15);
        sViewsWithIds.put(com.pttplc.EVme.R.id.imvSetting, 16);
        sViewsWithIds.put(com.pttplc.EVme.R.id.main_login__skip_link, 17);
    }
    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView facebookButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView googleButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView emailButton;
    // listeners
    public final PositionClickListener emailClickListener;
    /**
     * Source ids 6, 4, 2, 5, 3 and 1 are assigned in the constructor; each pair (6 and 5, 4 and 3,
     * 2 and 1) leads to the same fragment handler.
     */
    public final PositionClickListener googleClickListener;
    public final PositionClickListener facebookClickListener;
    public final PositionClickListener emailIconClickListener;
    public final PositionClickListener googleIconClickListener;
    public final PositionClickListener facebookIconClickListener;

    /**
     * mapBindings walks the view tree once and fills an 18-slot array, finding views by id through
     * sViewsWithIds; no included layouts are passed.
     */
    public FragmentLoginPortalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentLoginPortalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the cast slots go to the base class in its
        // constructor order.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garteren.android.base.common.customview.EvmeToolbar) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.garteren.android.base.common.customview.BaseHyperLink) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the layout tags mapBindings used to locate the bound views; the three views kept
        // as fields of this class are cleared the same way below.
        this.rootContainer.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.facebookButton = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.facebookButton.setTag(null);
        this.googleButton = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.googleButton.setTag(null);
        this.emailButton = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.emailButton.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        this.emailClickListener = new PositionClickListener(this, 6);
        this.googleClickListener = new PositionClickListener(this, 4);
        this.facebookClickListener = new PositionClickListener(this, 2);
        this.emailIconClickListener = new PositionClickListener(this, 5);
        this.googleIconClickListener = new PositionClickListener(this, 3);
        this.facebookIconClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x40 alone passes every mask
                // tested in executeBindings (0x5f, 0x51, 0x52, 0x54, 0x58 and 0x40), so every
                // value is re-read and every listener is re-attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 2 and 11 are accepted. Any other id returns false, so the caller can
        // tell that this layout has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment Fragment) {
        // Bit 0x10 is part of all four label masks, so a new fragment makes the next pass re-read
        // lsViewModel and every label. Listeners are not re-attached, because they read mFragment
        // at click time.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers that variable 2 changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 email, 1 Google, 2
        // Facebook label, 3 welcome message. Returning true means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnTextEmail((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelBtnTextGoogle((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelBtnTextFb((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTextAuthenticationWelcomePageMessage((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnTextEmail(androidx.lifecycle.LiveData ViewModelBtnTextEmail, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets the bit; any other id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnTextGoogle(androidx.lifecycle.LiveData ViewModelBtnTextGoogle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnTextFb(androidx.lifecycle.LiveData ViewModelBtnTextFb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextAuthenticationWelcomePageMessage(androidx.lifecycle.LiveData ViewModelTextAuthenticationWelcomePageMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change reported during this
        // pass sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtnTextEmailGet = null;
        LocalizedStringViewModel lsViewModel = null;
        java.lang.String viewModelBtnTextGoogleGet = null;
        java.lang.String viewModelBtnTextFbGet = null;
        java.lang.String viewModelTextAuthenticationWelcomePageMessageGet = null;
        LiveData<java.lang.String> viewModelBtnTextEmail = null;
        com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment fragment = mFragment;
        LiveData<java.lang.String> viewModelBtnTextGoogle = null;
        LiveData<java.lang.String> viewModelBtnTextFb = null;
        LiveData<java.lang.String> viewModelTextAuthenticationWelcomePageMessage = null;

        // 0x5f covers bits 0 to 4 plus 0x40, so any label change, a new fragment or a full
        // invalidate re-reads lsViewModel. Example: after only the email LiveData changes, the
        // flags are 0x1. 0x5f&0x1 and 0x51&0x1 are non-zero, but 0x52, 0x54 and 0x58 masked with
        // 0x1 give 0, so only the email label is read and set.
        if ((dirtyFlags & 0x5fL) != 0) {

                if (fragment != null) {
                    // read fragment.lsViewModel
                    lsViewModel = fragment.getLsViewModel();
                }

            if ((dirtyFlags & 0x51L) != 0) {
                if (lsViewModel != null) {
                    // read fragment.lsViewModel.btnTextEmail
                    viewModelBtnTextEmail = lsViewModel.getBtnTextEmail();
                }
                // This call runs even when the value is null. Slot 0 therefore drops the previous
                // LiveData when the fragment or lsViewModel is gone, and a non-null value is
                // observed so its changes reach onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, viewModelBtnTextEmail);
                if (viewModelBtnTextEmail != null) {
                    // read fragment.lsViewModel.btnTextEmail.getValue()
                    viewModelBtnTextEmailGet = viewModelBtnTextEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (lsViewModel != null) {
                    // read fragment.lsViewModel.btnTextGoogle
                    viewModelBtnTextGoogle = lsViewModel.getBtnTextGoogle();
                }
                updateLiveDataRegistration(1, viewModelBtnTextGoogle);
                if (viewModelBtnTextGoogle != null) {
                    // read fragment.lsViewModel.btnTextGoogle.getValue()
                    viewModelBtnTextGoogleGet = viewModelBtnTextGoogle.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (lsViewModel != null) {
                    // read fragment.lsViewModel.btnTextFb
                    viewModelBtnTextFb = lsViewModel.getBtnTextFb();
                }
                updateLiveDataRegistration(2, viewModelBtnTextFb);
                if (viewModelBtnTextFb != null) {
                    // read fragment.lsViewModel.btnTextFb.getValue()
                    viewModelBtnTextFbGet = viewModelBtnTextFb.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (lsViewModel != null) {
                    // read fragment.lsViewModel.textAuthenticationWelcomePageMessage
                    viewModelTextAuthenticationWelcomePageMessage = lsViewModel.getTextAuthenticationWelcomePageMessage();
                }
                updateLiveDataRegistration(3, viewModelTextAuthenticationWelcomePageMessage);
                if (viewModelTextAuthenticationWelcomePageMessage != null) {
                    // read fragment.lsViewModel.textAuthenticationWelcomePageMessage.getValue()
                    viewModelTextAuthenticationWelcomePageMessageGet = viewModelTextAuthenticationWelcomePageMessage.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidate: primaryButton, secondaryButton and
        // tertiaryButton get the icon listeners (ids 5, 1, 3), and the three text views get ids 6,
        // 2 and 4.
        if ((dirtyFlags & 0x40L) != 0) {

            this.primaryButton.setOnClickListener(emailIconClickListener);
            this.secondaryButton.setOnClickListener(facebookIconClickListener);
            this.tertiaryButton.setOnClickListener(googleIconClickListener);
            this.facebookButton.setOnClickListener(facebookClickListener);
            this.googleButton.setOnClickListener(googleClickListener);
            this.emailButton.setOnClickListener(emailClickListener);
        }
        // Each setText is gated by the same mask that gated reading its value, so a label is
        // written only in a pass where it was re-read. A null value is still applied.
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.facebookButton, viewModelBtnTextFbGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.googleButton, viewModelBtnTextGoogleGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.emailButton, viewModelBtnTextEmailGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelTextAuthenticationWelcomePageMessageGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // mFragment is read at click time, so clicks follow whichever fragment was set last; with
        // no fragment the click is dropped.
        com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


                // Example: primaryButton carries emailIconClickListener with id 5, so tapping it
                // calls onClickLoginWithEmail. An id outside 1 to 6 matches no case and is
                // ignored.
                switch(sourceId) {
                        case 6: {

                            fragment.onClickLoginWithEmail();
                            break;
                        }
                        case 4: {

                            fragment.onClickWithGoogle();
                            break;
                        }
                        case 2: {

                            fragment.onClickWithFacebook();
                            break;
                        }
                        case 5: {

                            fragment.onClickLoginWithEmail();
                            break;
                        }
                        case 3: {

                            fragment.onClickWithGoogle();
                            break;
                        }
                        case 1: {

                            fragment.onClickWithFacebook();
                            break;
                        }
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.lsViewModel.btnTextEmail
        flag 1 (0x2L): fragment.lsViewModel.btnTextGoogle
        flag 2 (0x4L): fragment.lsViewModel.btnTextFb
        flag 3 (0x8L): fragment.lsViewModel.textAuthenticationWelcomePageMessage
        flag 4 (0x10L): fragment
        flag 6 (0x40L): all bindings
    flag mapping end*/
}
