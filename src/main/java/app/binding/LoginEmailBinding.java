/*
 * Keeps the email-and-password login layout in step with two sources. The first is a fragment,
 * whose localized-string model supplies the texts of the email field, password field, login
 * button, toolbar and forgot-password link. The second is a login view model, whose email LiveData
 * feeds the email field's hint. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and ask for a rebind; executeBindings later reads and clears those bits and refreshes just the
 * views whose bits are set. The password input and toolbar push edits back into the string model
 * through inverse listeners, and the two click callbacks forward taps to the fragment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.HyperLinkBindingsKt;
import app.binding2.PasswordInputBindingsKt;
import app.binding2.TextInputDisableBindingsKt;
import app.binding2.ToolbarBindingsKt;
import app.binding2.ViewBindingsKt;
import app.listener.PositionClickListener;

import com.garteren.android.base.common.customview.BaseBanner;
import com.garteren.android.base.common.customview.BaseHyperLink;
import com.garteren.android.base.common.customview.BaseInputPassword;
import com.garteren.android.base.common.customview.BaseInputTextDisable;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

/**
 * Also receives click callbacks from the two PositionClickListener instances, which pass back the
 * id they were built with, so one method can tell the login button from the forgot-password link.
 */
public final class LoginEmailBinding extends LoginWithEmailAndPasswordBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps ids of views that carry no binding expressions to their slot in the array built by
     * mapBindings; slots 0 to 5 are found by mapBindings itself.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Sends login-button clicks to _internalCallbackOnClick with source id 1.
     */
    public final PositionClickListener mCallback2;
    /**
     * Sends forgot-password-link clicks to _internalCallbackOnClick with source id 2.
     */
    public final PositionClickListener mCallback3;
    /**
     * Copies the password input's mandatory-error text back into errorCannotBeEmpty of the
     * fragment's string model whenever the input reports a change.
     */
    public final InverseBindingListener mandatoryErrorListener;
    /**
     * Copies the password input's hint back into textPasswordPlaceholder.
     */
    public final InverseBindingListener textHintListener;
    /**
     * Copies the password input's label back into textPassword.
     */
    public final InverseBindingListener textLabelListener;
    /**
     * Copies the toolbar title back into _textLogin.
     */
    public final InverseBindingListener titleListener;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputEmail
        flag 1 (0x2L): lsViewModel.errorCannotBeEmpty
        flag 2 (0x4L): lsViewModel._textLogin
        flag 3 (0x8L): lsViewModel.forgotPasswordQuestion
        flag 4 (0x10L): lsViewModel.textEmail
        flag 5 (0x20L): lsViewModel.textPassword
        flag 6 (0x40L): lsViewModel.textPasswordPlaceholder
        flag 7 (0x80L): fragment
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): all bindings
    flag mapping end*/
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6, 7 and 8 match the casts in the private constructor: scroll view, bottom button
        // container and banner.
        sViewsWithIds.put(R.id.loginScrollView, 6);
        sViewsWithIds.put(R.id.fixedBottomButtonsContainer, 7);
        sViewsWithIds.put(R.id.banner, 8);
    }
    /**
     * Finds the layout's nine views once with mapBindings and hands the resulting array to the
     * private constructor, so views are looked up only at creation.
     */
    public LoginEmailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LoginEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of observed LiveData slots, 0 to 6, the
        // same numbers onFieldChange switches on and updateLiveDataRegistration registers under;
        // the array indices here must match those placed by mapBindings and sViewsWithIds.
        super(bindingComponent, root, 7, (BaseBanner) bindings[8], (BaseInputTextDisable) bindings[2], (MaterialButton) bindings[4], (BaseInputPassword) bindings[3], (LinearLayoutCompat) bindings[7], (BaseHyperLink) bindings[5], (ScrollView) bindings[6], (EvmeToolbar) bindings[1]);
        this.mandatoryErrorListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Each inverse listener returns without effect when the fragment, its string model
                // or the target LiveData is null, so an edit made before setFragment is dropped.
                // Setting the LiveData value notifies this binding through slot 1, which marks bit
                // 0x2 and schedules a rebind that writes the text back to the view.
                String mandatoryErrorMessage = PasswordInputBindingsKt.getMandatoryErrorMessage(passwordInput);
                LoginWithEmailAndPasswordFragment fragmentJavaLangObjectNull = mFragment;
                boolean fragmentJavaLangObjectNull1 = (fragmentJavaLangObjectNull) != null;
                if (fragmentJavaLangObjectNull1) {
                    LocalizedStringViewModel lsViewModel = fragmentJavaLangObjectNull.getLsViewModel();
                    boolean lsViewModelJavaLangObjectNull = (lsViewModel) != null;
                    if (lsViewModelJavaLangObjectNull) {
                        MutableLiveData<String> errorCannotBeEmpty = lsViewModel.getErrorCannotBeEmpty();
                        boolean errorCannotBeEmptyJavaLangObjectNull = (errorCannotBeEmpty) != null;
                        if (errorCannotBeEmptyJavaLangObjectNull) {
                            errorCannotBeEmpty.setValue(mandatoryErrorMessage);
                        }
                    }
                }
            }
        };
        this.textHintListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The hint lands in textPasswordPlaceholder, the same LiveData that sets the
                // password hint near the end of executeBindings.
                String textHint = PasswordInputBindingsKt.getTextHint(passwordInput);
                LoginWithEmailAndPasswordFragment fragmentJavaLangObjectNull = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = (fragmentJavaLangObjectNull) != null;
                if (fragmentJavaLangObjectNull1) {
                    LocalizedStringViewModel lsViewModel = fragmentJavaLangObjectNull.getLsViewModel();
                    // fragment.getLsViewModel() != null
                    boolean lsViewModelJavaLangObjectNull = (lsViewModel) != null;
                    if (lsViewModelJavaLangObjectNull) {
                        MutableLiveData<String> textPasswordPlaceholder = lsViewModel.getTextPasswordPlaceholder();
                        boolean textPasswordPlaceholderJavaLangObjectNull = (textPasswordPlaceholder) != null;
                        if (textPasswordPlaceholderJavaLangObjectNull) {
                            textPasswordPlaceholder.setValue(textHint);
                        }
                    }
                }
            }
        };
        this.textLabelListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The label lands in textPassword, which feeds the password label in
                // executeBindings.
                String textLabel = PasswordInputBindingsKt.getTextLabel(passwordInput);
                LoginWithEmailAndPasswordFragment fragmentJavaLangObjectNull = mFragment;
                boolean fragmentJavaLangObjectNull1 = (fragmentJavaLangObjectNull) != null;
                if (fragmentJavaLangObjectNull1) {
                    LocalizedStringViewModel lsViewModel = fragmentJavaLangObjectNull.getLsViewModel();
                    boolean lsViewModelJavaLangObjectNull = (lsViewModel) != null;
                    if (lsViewModelJavaLangObjectNull) {
                        MutableLiveData<String> textPassword = lsViewModel.getTextPassword();
                        boolean textPasswordJavaLangObjectNull = (textPassword) != null;
                        if (textPasswordJavaLangObjectNull) {
                            textPassword.setValue(textLabel);
                        }
                    }
                }
            }
        };
        this.titleListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The title is written into _textLogin, which also supplies the login button text,
                // so a title change from the toolbar relabels the button on the next rebind.
                String title = ToolbarBindingsKt.getTitle(toolbar);
                LoginWithEmailAndPasswordFragment fragmentJavaLangObjectNull = mFragment;
                boolean fragmentJavaLangObjectNull1 = (fragmentJavaLangObjectNull) != null;
                if (fragmentJavaLangObjectNull1) {
                    LocalizedStringViewModel lsViewModel = fragmentJavaLangObjectNull.getLsViewModel();
                    boolean lsViewModelJavaLangObjectNull = (lsViewModel) != null;
                    if (lsViewModelJavaLangObjectNull) {
                        MutableLiveData<String> textLogin = lsViewModel.get_textLogin();
                        boolean textLoginJavaLangObjectNull = (textLogin) != null;
                        if (textLoginJavaLangObjectNull) {
                            textLogin.setValue(title);
                        }
                    }
                }
            }
        };
        // -1 sets every bit only until invalidateAll at the end of the constructor replaces it
        // with the full-rebind bit 0x200.
        this.mDirtyFlags = -1L;
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.emailInput.setTag(null);
        this.loginButton.setTag(null);
        this.passwordInput.setTag(null);
        this.forgotPasswordLink.setTag(null);
        this.toolbar.setTag(null);
        BaseFrameOverlayPattern loginLayout1 = (BaseFrameOverlayPattern) bindings[0];
        loginLayout1.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll so they exist when the first full pass
        // attaches them under bit 0x200.
        this.mCallback2 = new PositionClickListener(this, 1);
        this.mCallback3 = new PositionClickListener(this, 2);
        // Schedules the first full pass; no data reaches the views until it runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x200 left by invalidateAll, means executeBindings still has
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the mask rather than OR-ing into it; 0x200 alone is enough because
                // every test in executeBindings includes that bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 11 are the variable ids the two setters also pass to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (2 == variableId) {
                setFragment((LoginWithEmailAndPasswordFragment) variable);
        }
        else if (11 == variableId) {
                setViewModel((LoginPortalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setFragment(@Nullable LoginWithEmailAndPasswordFragment Fragment) {
        // Bit 0x80 is part of every lsViewModel mask (0x2fe, 0x282, 0x284 and so on), so a new
        // fragment rereads all six string LiveData and re-registers them.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginPortalViewModel ViewModel) {
        // Bit 0x100 falls only in mask 0x301, so a new view model refreshes just the email hint.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings; slot n sets
        // bit 1 << n, e.g. slot 4 (textEmail) sets 0x10. Unknown slots return false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelInputEmail((LiveData<String>) object, fieldId);
        case 1 :
            return onChangeLsViewModelErrorCannotBeEmpty((MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeLsViewModel_textLogin((MutableLiveData<String>) object, fieldId);
        case 3 :
            return onChangeLsViewModelForgotPasswordQuestion((MutableLiveData<String>) object, fieldId);
        case 4 :
            return onChangeLsViewModelTextEmail((MutableLiveData<String>) object, fieldId);
        case 5 :
            return onChangeLsViewModelTextPassword((MutableLiveData<String>) object, fieldId);
        case 6 :
            return onChangeLsViewModelTextPasswordPlaceholder((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputEmail(LiveData<String> viewModelInputEmail, int fieldId) {
        // Only fieldId 0, the change a LiveData reports for its whole value, marks the bit;
        // returning true tells the caller this binding is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLsViewModelErrorCannotBeEmpty(MutableLiveData<String> lsViewModelErrorCannotBeEmpty, int fieldId) {
        // Same rule for slot 1, bit 0x2; the methods below follow it for slots 2 to 6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLsViewModel_textLogin(MutableLiveData<String> lsViewModel_textLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLsViewModelForgotPasswordQuestion(MutableLiveData<String> lsViewModelForgotPasswordQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLsViewModelTextEmail(MutableLiveData<String> lsViewModelTextEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLsViewModelTextPassword(MutableLiveData<String> lsViewModelTextPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLsViewModelTextPasswordPlaceholder(MutableLiveData<String> lsViewModelTextPasswordPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so a change that arrives mid-pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputEmailGet = null;
        java.lang.String lsViewModelErrorCannotBeEmptyGet = null;
        java.lang.String lsViewModel_textLoginGet = null;
        java.lang.String lsViewModelForgotPasswordQuestionGet = null;
        java.lang.String lsViewModelTextEmailGet = null;
        java.lang.String lsViewModelTextPasswordGet = null;
        java.lang.String lsViewModelTextPasswordPlaceholderGet = null;
        LiveData<String> viewModelInputEmail = null;
        MutableLiveData<String> lsViewModel_textLogin = null;
        LiveData<String> lsViewModelForgotPasswordQuestion = null;
        MutableLiveData<String> lsViewModelErrorCannotBeEmpty = null;
        LiveData<String> lsViewModelTextEmail = null;
        LoginPortalViewModel viewModel = this.mViewModel;
        LoginWithEmailAndPasswordFragment fragment = this.mFragment;
        MutableLiveData<String> lsViewModelTextPassword = null;
        MutableLiveData<String> lsViewModelTextPasswordPlaceholder = null;
        LocalizedStringViewModel lsViewModel = null;
        // 0x2fe covers bits 1 to 7 plus 0x200: any string LiveData change, a new fragment, or a
        // full rebind. lsViewModel is fetched once here and shared by the six blocks below.
        if ((dirtyFlags & 0x2feL) != 0) {
            if ((fragment) != (null)) {
                lsViewModel = fragment.getLsViewModel();
            }
            // Example: after errorCannotBeEmpty changes the mask is 0x2, which hits 0x282 here but
            // none of the other lsViewModel masks, so only this LiveData is reread and only the
            // password error text is reapplied below.
            if ((dirtyFlags & 0x282L) != 0) {
                if ((lsViewModel) != (null)) {
                    lsViewModelErrorCannotBeEmpty = lsViewModel.getErrorCannotBeEmpty();
                }
                // Registration runs even with null, which drops the observer on whatever LiveData
                // slot 1 held when the fragment or string model is gone; the view then receives
                // null.
                updateLiveDataRegistration(1, lsViewModelErrorCannotBeEmpty);
                if ((lsViewModelErrorCannotBeEmpty) != (null)) {
                    lsViewModelErrorCannotBeEmptyGet = lsViewModelErrorCannotBeEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if ((lsViewModel) != (null)) {
                    lsViewModel_textLogin = lsViewModel.get_textLogin();
                }
                updateLiveDataRegistration(2, lsViewModel_textLogin);
                if ((lsViewModel_textLogin) != (null)) {
                    lsViewModel_textLoginGet = lsViewModel_textLogin.getValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                if ((lsViewModel) != (null)) {
                    lsViewModelForgotPasswordQuestion = lsViewModel.getForgotPasswordQuestion();
                }
                updateLiveDataRegistration(3, lsViewModelForgotPasswordQuestion);
                if ((lsViewModelForgotPasswordQuestion) != (null)) {
                    lsViewModelForgotPasswordQuestionGet = lsViewModelForgotPasswordQuestion.getValue();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if ((lsViewModel) != (null)) {
                    lsViewModelTextEmail = lsViewModel.getTextEmail();
                }
                updateLiveDataRegistration(4, lsViewModelTextEmail);
                if ((lsViewModelTextEmail) != (null)) {
                    lsViewModelTextEmailGet = lsViewModelTextEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if ((lsViewModel) != (null)) {
                    lsViewModelTextPassword = lsViewModel.getTextPassword();
                }
                updateLiveDataRegistration(5, lsViewModelTextPassword);
                if ((lsViewModelTextPassword) != (null)) {
                    lsViewModelTextPasswordGet = lsViewModelTextPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                if ((lsViewModel) != (null)) {
                    lsViewModelTextPasswordPlaceholder = lsViewModel.getTextPasswordPlaceholder();
                }
                updateLiveDataRegistration(6, lsViewModelTextPasswordPlaceholder);
                if ((lsViewModelTextPasswordPlaceholder) != (null)) {
                    lsViewModelTextPasswordPlaceholderGet = lsViewModelTextPasswordPlaceholder.getValue();
                }
            }
        }
        // Mask 0x301: email LiveData change, new view model, or full rebind.
        if ((dirtyFlags & 0x301L) != 0) {
            if ((viewModel) != (null)) {
                viewModelInputEmail = viewModel.getInputEmail();
            }
            updateLiveDataRegistration(0, viewModelInputEmail);
            if ((viewModelInputEmail) != (null)) {
                viewModelInputEmailGet = viewModelInputEmail.getValue();
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The email field's hint comes from the view model's email value, while its label
            // comes from the textEmail string.
            TextInputDisableBindingsKt.setTextHint(this.emailInput, viewModelInputEmailGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextInputDisableBindingsKt.setTextLabel(this.emailInput, lsViewModelTextEmailGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // One value, _textLogin, drives both the button text and the toolbar title.
            TextViewBindingAdapter.setText(this.loginButton, lsViewModel_textLoginGet);
                ToolbarBindingsKt.setTitle(this.toolbar, lsViewModel_textLoginGet);
        }
        // Bit 0x200 is set only by invalidateAll, so click listeners, the view naming id and the
        // inverse listeners are attached on full passes, not on ordinary data changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.loginButton.setOnClickListener(mCallback2);
                ViewBindingsKt.setViewNamingId(this.loginButton, R.id.email_login__next_btn);
                PasswordInputBindingsKt.setMandatoryErrorMessageListeners(passwordInput, mandatoryErrorListener);
                PasswordInputBindingsKt.setTextHintListeners(passwordInput, textHintListener);
                PasswordInputBindingsKt.setListeners(passwordInput, textLabelListener);

            this.forgotPasswordLink.setOnClickListener(mCallback3);
                ToolbarBindingsKt.setListeners(toolbar, titleListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {
                PasswordInputBindingsKt.setMandatoryErrorMessage(this.passwordInput, lsViewModelErrorCannotBeEmptyGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            PasswordInputBindingsKt.setTextHint(this.passwordInput, lsViewModelTextPasswordPlaceholderGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            PasswordInputBindingsKt.setTextLabel(this.passwordInput, lsViewModelTextPasswordGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // With no fragment or string model, the link receives null.
            HyperLinkBindingsKt.setTextValue(this.forgotPasswordLink, lsViewModelForgotPasswordQuestionGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from mCallback2 on the login button and 2 from mCallback3 on the
        // forgot-password link; with no fragment the tap is ignored.
        if (sourceId == 1) {
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            LoginWithEmailAndPasswordFragment fragment = this.mFragment;
            fragmentJavaLangObjectNull = (fragment) != null;
            if (fragmentJavaLangObjectNull) {
                fragment.onClick();
            }
        } else if (sourceId == 2) {
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            LoginWithEmailAndPasswordFragment fragment = this.mFragment;
            fragmentJavaLangObjectNull = (fragment) != null;
            if (fragmentJavaLangObjectNull) {
                fragment.onClickForgotPassword();
            }
        }
    }
}
