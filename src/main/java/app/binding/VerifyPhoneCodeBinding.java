/*
 * Implements the data binding for the phone verification code screen. It maps the layout's views
 * into the superclass fields, watches three LiveData strings for the toolbar title, the resend
 * link text and the message text, and passes resend-link clicks to the fragment. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and pushes to the views only the values whose bits are set. The toolbar title
 * and link text come from the fragment's own localized-string view model, while the message text
 * comes from the lsViewModel variable set on this binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.garteren.android.base.common.customview.BaseBanner;
import com.garteren.android.base.common.customview.BaseCodeEditText;
import com.garteren.android.base.common.customview.BaseHyperLink;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import app.listener.PositionClickListener;

public final class VerifyPhoneCodeBinding extends VerifyPhoneCodeFragmentBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps the ids of views that are found by id to their slots in the bindings array built by
     * mapBindings; slots 0 to 3 are not listed here, so these entries start at 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baseCodeEdt, 4);
        sViewsWithIds.put(R.id.verify_opt__invalid_err_txt, 5);
        sViewsWithIds.put(R.id.linearLayout4, 6);
        sViewsWithIds.put(R.id.tvTimeCountdown, 7);
        sViewsWithIds.put(R.id.bannerError, 8);
    }
    /**
     * The single click callback for the resend link, created with source id 1 and routed back to
     * _internalCallbackOnClick.
     */
    public final PositionClickListener clickCallback;

    /**
     * Pending-change bits, one per variable or observed LiveData as listed at the end of the
     * class; every bit is set until the constructor's invalidateAll leaves only the
     * initial-binding bit.
     */
    public long mDirtyFlags = -1L;

    public VerifyPhoneCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 9 entries and uses sViewsWithIds
        // for the views it finds by id; no included-layout table is passed, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VerifyPhoneCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields and matches the LiveData registration slots 0,
        // 1 and 2 used in executeBindings; each bindings slot is cast to the superclass's view
        // type.
        super(bindingComponent, root, 3
                , (BaseBanner) bindings[8]
                , (BaseCodeEditText) bindings[4]
                , (LinearLayout) bindings[6]
                , (BaseHyperLink) bindings[3]
                , (EvmeToolbar) bindings[1]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[5]);
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.linkResend.setTag(null);
        ((BaseFrameOverlayPattern) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.messageText.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        // Sets the initial-binding bit and schedules the first executeBindings, which also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while bindings
        // run sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> textResendOtpViewModelTextAuthenticationResendOtp = null;
        androidx.lifecycle.LiveData<java.lang.String> textAuthenticationOtpTitleViewModelGetTextAuthenticationOtpTitle = null;
        java.lang.String textAuthenticationOtpTitleViewModelGetValue = null;
        // The variables are read once into locals and used for the rest of this pass.
        VerifyPhoneCodeFragment fragment = mFragment;
        LocalizedStringViewModel lsViewModel = mLsViewModel;
        androidx.lifecycle.LiveData<java.lang.String> textAuthenticationPhoneVerificationViewModel = null;
        java.lang.String fragmentGetLsViewModelTextAuthenticationResendOtpGet = null;
        java.lang.String fragmentGetLsViewModelTextAuthenticationPhoneVerificationGet = null;
        LocalizedStringViewModel fragmentGetLsViewModel = null;

        // 0x4e combines initial binding (0x40), fragment (0x8), resend text (0x4) and
        // phone-verification text (0x2); any of these needs the fragment's localized-string view
        // model.
        if ((dirtyFlags & 0x4eL) != 0) {

                if (fragment != null) {
                    // read fragment.getLsViewModel()
                    fragmentGetLsViewModel = fragment.getLsViewModel();
                }

            if ((dirtyFlags & 0x4aL) != 0) {

                    if (fragmentGetLsViewModel != null) {
                        // read fragment.getLsViewModel().getTextAuthenticationPhoneVerification()
                        textAuthenticationPhoneVerificationViewModel = fragmentGetLsViewModel.getTextAuthenticationPhoneVerification();
                    }
                // Points observed slot 1 at the current phone-verification LiveData, so its later
                // value changes reach onFieldChange with id 1 and set bit 0x2.
                updateLiveDataRegistration(1, textAuthenticationPhoneVerificationViewModel);

                if (textAuthenticationPhoneVerificationViewModel != null) {
                    // read fragment.getLsViewModel().getTextAuthenticationPhoneVerification().getValue()
                    fragmentGetLsViewModelTextAuthenticationPhoneVerificationGet = textAuthenticationPhoneVerificationViewModel.getValue();
                }
            }
            // 0x4c means initial binding, fragment or resend-text change. For example, setFragment
            // sets 0x8, which matches this mask and 0x4a but not 0x61, so the toolbar and link
            // update while the message text stays as it is.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (fragmentGetLsViewModel != null) {
                        // read fragment.getLsViewModel().getTextAuthenticationResendOtp()
                        textResendOtpViewModelTextAuthenticationResendOtp = fragmentGetLsViewModel.getTextAuthenticationResendOtp();
                    }
                updateLiveDataRegistration(2, textResendOtpViewModelTextAuthenticationResendOtp);

                if (textResendOtpViewModelTextAuthenticationResendOtp != null) {
                    // read fragment.getLsViewModel().getTextAuthenticationResendOtp().getValue()
                    fragmentGetLsViewModelTextAuthenticationResendOtpGet = textResendOtpViewModelTextAuthenticationResendOtp.getValue();
                }
            }
        }
        // 0x61 means initial binding (0x40), lsViewModel (0x20) or its OTP-title LiveData (0x1);
        // this branch reads the binding's own lsViewModel, not the fragment's.
        if ((dirtyFlags & 0x61L) != 0) {

                if (lsViewModel != null) {
                    // read lsViewModel.getTextAuthenticationOtpTitle()
                    textAuthenticationOtpTitleViewModelGetTextAuthenticationOtpTitle = lsViewModel.getTextAuthenticationOtpTitle();
                }
            // Slot 0 follows the OTP-title LiveData so that its value changes set bit 0x1 through
            // onFieldChange.
            updateLiveDataRegistration(0, textAuthenticationOtpTitleViewModelGetTextAuthenticationOtpTitle);

            if (textAuthenticationOtpTitleViewModelGetTextAuthenticationOtpTitle != null) {
                // read lsViewModel.getTextAuthenticationOtpTitle().getValue()
                textAuthenticationOtpTitleViewModelGetValue = textAuthenticationOtpTitleViewModelGetTextAuthenticationOtpTitle.getValue();
            }
        }
        // The click listener is attached only on the initial pass, since the callback object never
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.linkResend.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The value is null when the fragment, its view model or the LiveData value is absent,
            // and it is passed to the adapter as is.
            app.binding2.HyperLinkBindingsKt.setTextValue(this.linkResend, fragmentGetLsViewModelTextAuthenticationResendOtpGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            app.binding2.ToolbarBindingsKt.setTitle(this.toolbar, fragmentGetLsViewModelTextAuthenticationPhoneVerificationGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, textAuthenticationOtpTitleViewModelGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the initial-binding bit alone; every mask in
                // executeBindings includes 0x40, so the next pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observed LiveData, means executeBindings has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2, 11 and 6 select the fragment, viewModel and lsViewModel setters; any other id
        // returns false so the caller knows the variable was not taken, and a value of the wrong
        // type fails its cast.
        if (2 == variableId) {
            setFragment((VerifyPhoneCodeFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((VerifyPhoneViewModel) variable);
        }
        else if (6 == variableId) {
            setLsViewModel((LocalizedStringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(VerifyPhoneCodeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the fragment's view model and re-register both
            // of its LiveData strings.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 2 that setVariable maps to the fragment, so property observers of this
        // binding learn that the variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(VerifyPhoneViewModel ViewModel) {
    }
    @Override
    public void setLsViewModel(LocalizedStringViewModel LsViewModel) {
        this.mLsViewModel = LsViewModel;
        synchronized(this) {
            // Bit 0x20 matches only the message-text mask 0x61 on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 OTP title, 1 phone
        // verification, 2 resend text); returning true tells the runtime to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextAuthenticationOtpTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentLsViewModelTextAuthenticationPhoneVerification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragmentLsViewModelTextAuthenticationResendOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextAuthenticationOtpTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextAuthenticationOtpTitle, int fieldId) {
        // LiveData changes arrive with field id 0, meaning the whole value; any other id leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLsViewModelTextAuthenticationPhoneVerification(androidx.lifecycle.MutableLiveData<java.lang.String> FragmentLsViewModelTextAuthenticationPhoneVerification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLsViewModelTextAuthenticationResendOtp(androidx.lifecycle.MutableLiveData<java.lang.String> FragmentLsViewModelTextAuthenticationResendOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callBackArg_0) {
        // sourceId is not checked because this binding creates only one callback; when no fragment
        // is set, the click is dropped.
        VerifyPhoneCodeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onClick(callBackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): lsViewModel.textAuthenticationOtpTitle
        flag 1 (0x2L): fragment.lsViewModel.textAuthenticationPhoneVerification
        flag 2 (0x4L): fragment.lsViewModel.textAuthenticationResendOtp
        flag 3 (0x8L): fragment
        flag 5 (0x20L): lsViewModel
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
