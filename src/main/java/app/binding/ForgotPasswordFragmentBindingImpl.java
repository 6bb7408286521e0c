/*
 * Binds a forgot-password screen's four views (a root overlay frame, a toolbar, an email input and
 * a submit button) to strings held in the fragment's LocalizedStringViewModel, and sends submit
 * clicks to the fragment. Data flows in two directions. A LiveData change or a new fragment sets
 * bits in mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits,
 * re-reads only the LiveData whose bits are set, re-registers observers and pushes the values into
 * the views. The inverse listeners run the other way, copying a view's current value back into the
 * same LiveData. mDirtyFlags is the shared state, and every read or write of it is guarded by
 * synchronized(this).
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.TextInputBindingsKt;
import app.binding2.ToolbarBindingsKt;
import app.listener.PositionClickListener;
import app.listener.PositionClickListener.ClickCallback;

import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;

/**
 * Implements ClickCallback so that clickCallback, built with this binding as its target, can hand
 * submit-button clicks back to _internalCallbackOnClick.
 */
public final class ForgotPasswordFragmentBindingImpl extends ForgotPasswordBinding implements ClickCallback {

    // listeners
    public final PositionClickListener clickCallback;
    // Inverse Binding Event Handlers
    public final InverseBindingListener textLabelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the input's label back into lsViewModel.textEmail
            String textLabel = TextInputBindingsKt.getTextLabel(emailInput);
            ForgotPasswordFragment fragment = ForgotPasswordFragmentBindingImpl.this.mFragment;
            // Each link in the chain fragment, lsViewModel, LiveData may be null; a null at any
            // step drops the view's value silently instead of throwing, which is how all six
            // inverse listeners behave.
            if (fragment != null) {
                LocalizedStringViewModel lsViewModel = fragment.getLsViewModel();
                if (lsViewModel != null) {
                    MutableLiveData<String> textEmail = lsViewModel.getTextEmail();
                    if (textEmail != null) {
                        textEmail.setValue(textLabel);
                    }
                }
            }
        }
    };
    /**
     * Mirrors textLabelListener, but pulls the hint from emailInput and stores it in
     * textEmailPlaceholder, the same LiveData that executeBindings reads to set that hint.
     */
    public final InverseBindingListener textHintListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the input's hint back into lsViewModel.textEmailPlaceholder
            String textHint = TextInputBindingsKt.getTextHint(emailInput);
            ForgotPasswordFragment fragment = ForgotPasswordFragmentBindingImpl.this.mFragment;
            if (fragment != null) {
                LocalizedStringViewModel lsViewModel = fragment.getLsViewModel();
                if (lsViewModel != null) {
                    MutableLiveData<String> textEmailPlaceholder = lsViewModel.getTextEmailPlaceholder();
                    if (textEmailPlaceholder != null) {
                        textEmailPlaceholder.setValue(textHint);
                    }
                }
            }
        }
    };
    /**
     * This listener and regexErrorListener both write into errorInvalidFormat, so whichever fires
     * last decides the stored value; executeBindings later pushes that one value into both the
     * error-message and regex-message slots of emailInput.
     */
    public final InverseBindingListener errorMessageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the input's error message back into lsViewModel.errorInvalidFormat
            String errorMessage = TextInputBindingsKt.getErrorMessage(emailInput);
            ForgotPasswordFragment fragment = ForgotPasswordFragmentBindingImpl.this.mFragment;
            if (fragment != null) {
                LocalizedStringViewModel lsViewModel = fragment.getLsViewModel();
                if (lsViewModel != null) {
                    MutableLiveData<String> errorInvalidFormat = lsViewModel.getErrorInvalidFormat();
                    if (errorInvalidFormat != null) {
                        errorInvalidFormat.setValue(errorMessage);
                    }
                }
            }
        }
    };
    /**
     * Only this listener writes errorCannotBeEmpty, which feeds setMandatoryErrorMessage on the
     * next pass that has bit 0x1 (or 0x40/0x100) set.
     */
    public final InverseBindingListener mandatoryErrorListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the input's mandatory error message back into lsViewModel.errorCannotBeEmpty
            String mandatoryErrorMessage = TextInputBindingsKt.getMandatoryErrorMessage(emailInput);
            ForgotPasswordFragment fragment = ForgotPasswordFragmentBindingImpl.this.mFragment;
            if (fragment != null) {
                LocalizedStringViewModel lsViewModel = fragment.getLsViewModel();
                if (lsViewModel != null) {
                    MutableLiveData<String> errorCannotBeEmpty = lsViewModel.getErrorCannotBeEmpty();
                    if (errorCannotBeEmpty != null) {
                        errorCannotBeEmpty.setValue(mandatoryErrorMessage);
                    }
                }
            }
        }
    };
    /**
     * Shares its target LiveData with errorMessageListener; see that listener for how the two
     * values collide.
     */
    public final InverseBindingListener regexErrorListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the input's regex error message back into lsViewModel.errorInvalidFormat
            String regexErrorMsg = TextInputBindingsKt.getRegexErrorMsg(emailInput);
            ForgotPasswordFragment fragment = ForgotPasswordFragmentBindingImpl.this.mFragment;
            if (fragment != null) {
                LocalizedStringViewModel lsViewModel = fragment.getLsViewModel();
                if (lsViewModel != null) {
                    MutableLiveData<String> errorInvalidFormat = lsViewModel.getErrorInvalidFormat();
                    if (errorInvalidFormat != null) {
                        errorInvalidFormat.setValue(regexErrorMsg);
                    }
                }
            }
        }
    };
    /**
     * The only inverse listener on the toolbar; it is attached through
     * ToolbarBindingsKt.setListeners rather than through the TextInputBindingsKt helpers.
     */
    public final InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toolbar's title back into lsViewModel.textAuthenticationForgotPassword
            String title = ToolbarBindingsKt.getTitle(toolbar);
            ForgotPasswordFragment fragment = ForgotPasswordFragmentBindingImpl.this.mFragment;
            if (fragment != null) {
                LocalizedStringViewModel lsViewModel = fragment.getLsViewModel();
                if (lsViewModel != null) {
                    MutableLiveData<String> textAuthenticationForgotPassword = lsViewModel.getTextAuthenticationForgotPassword();
                    if (textAuthenticationForgotPassword != null) {
                        textAuthenticationForgotPassword.setValue(title);
                    }
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x100
     * before the first pass, so the initial value only matters to hasPendingBindings during
     * construction.
     */
    public long mDirtyFlags = -1L;

    public ForgotPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for four tagged views and returns them in an array indexed 0 to
        // 3, which the private constructor then casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ForgotPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 used by
        // updateLiveDataRegistration in executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.garteren.android.base.common.customview.BaseInputText) bindings[2]
            , (com.garteren.android.base.common.customview.EvmeToolbar) bindings[1]
            );
        // Tags are cleared once the views have been found, so each view no longer carries the
        // layout's binding tag.
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        ((BaseFrameOverlayPattern) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        // Called last so that clickCallback and every listener field already exist when the first
        // pass attaches them under bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 appears in every mask that executeBindings tests
                // (0x17f, 0x141 through 0x160, and 0x100 itself), so this single bit forces every
                // block to run and makes any narrower pending bits redundant.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData change, a new fragment or invalidateAll, counts
            // as pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setFragment and id 11 to setViewModel; any other id leaves the binding
        // untouched and returns false so callers can tell it was not handled.
        if (2 == variableId) {
            setFragment((com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x40 is part of every per-field mask, so a new fragment re-reads all six LiveData
            // values and moves their observers to the new view model; it is not in 0x100, so the
            // listeners are not attached again.
            mDirtyFlags |= 0x40L;
        }
        // Uses property id 2, the same id setVariable maps to the fragment, so observers of this
        // binding learn that the fragment changed.
        notifyPropertyChanged(2);
        // Calls the superclass version directly to schedule a pass after the flag has been set
        // under the lock.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragmentViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, so case n must handle
        // the LiveData registered as n; ids outside 0 to 5 return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLsViewModelErrorCannotBeEmpty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLsViewModelErrorInvalidFormat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLsViewModelTextEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLsViewModelTextAuthenticationForgotPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLsViewModelTextAuthenticationSendEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLsViewModelTextEmailPlaceholder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLsViewModelErrorCannotBeEmpty(androidx.lifecycle.MutableLiveData<java.lang.String> LsViewModelErrorCannotBeEmpty, int fieldId) {
        // fieldId 0 is the whole-value change signal that a LiveData observer reports; only that
        // marks bit 0x1 dirty and returns true to request a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLsViewModelErrorInvalidFormat(androidx.lifecycle.MutableLiveData<java.lang.String> LsViewModelErrorInvalidFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLsViewModelTextEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LsViewModelTextEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLsViewModelTextAuthenticationForgotPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LsViewModelTextAuthenticationForgotPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLsViewModelTextAuthenticationSendEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LsViewModelTextAuthenticationSendEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLsViewModelTextEmailPlaceholder(androidx.lifecycle.MutableLiveData<java.lang.String> LsViewModelTextEmailPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared in one locked step, so a change that arrives
        // during this pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lsViewModelTextEmailGetValue = null;
        java.lang.String lsViewModelTextAuthenticationSendEmailGetValue = null;
        java.lang.String lsViewModelErrorInvalidFormatGetValue = null;
        java.lang.String lsViewModelTextAuthenticationForgotPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> lsViewModelErrorCannotBeEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> lsViewModelTextEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> lsViewModelErrorInvalidFormat = null;
        java.lang.String lsViewModelTextEmailPlaceholderGetValue = null;
        com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel lsViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> lsViewModelTextAuthenticationForgotPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> lsViewModelTextEmailPlaceholder = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> lsViewModelTextAuthenticationSendEmail = null;
        java.lang.String lsViewModelErrorCannotBeEmptyGetValue = null;
        // mFragment is read once, so the whole pass works from one fragment even if setFragment
        // runs at the same time.
        com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment fragment = mFragment;

        // 0x17f covers bits 0 to 6 plus 0x100, meaning any dirty bit except the unused ones brings
        // the lsViewModel lookup into play.
        if ((dirtyFlags & 0x17fL) != 0) {


                // With a null fragment, lsViewModel stays null, every LiveData below stays null,
                // observers are registered against null, and every view receives a null string.
                if (fragment != null) {
                    // read fragment.lsViewModel
                    lsViewModel = fragment.getLsViewModel();
                }


                // Example: after textEmail changes, dirtyFlags is 0x4; 0x4 & 0x141 is 0, so this
                // block is skipped, while 0x4 & 0x144 is 0x4, so only the textEmail block runs and
                // later only setTextLabel is called.
                if ((dirtyFlags & 0x141L) != 0) {

                        if (lsViewModel != null) {
                            // read fragment.lsViewModel.errorCannotBeEmpty
                            lsViewModelErrorCannotBeEmpty = lsViewModel.getErrorCannotBeEmpty();
                        }
                        // Registration comes before the value is read, so later changes to this
                        // LiveData arrive in onFieldChange as case 0; passing null removes the
                        // observer from an earlier LiveData.
                        updateLiveDataRegistration(0, lsViewModelErrorCannotBeEmpty);

                        if (lsViewModelErrorCannotBeEmpty != null) {
                            // read fragment.lsViewModel.errorCannotBeEmpty.getValue()
                            lsViewModelErrorCannotBeEmptyGetValue = lsViewModelErrorCannotBeEmpty.getValue();
                        }
                }
                // Bit 0x2 guards errorInvalidFormat, which is registered as local field 1.
                if ((dirtyFlags & 0x142L) != 0) {

                        if (lsViewModel != null) {
                            // read fragment.lsViewModel.errorInvalidFormat
                            lsViewModelErrorInvalidFormat = lsViewModel.getErrorInvalidFormat();
                        }
                        updateLiveDataRegistration(1, lsViewModelErrorInvalidFormat);

                        if (lsViewModelErrorInvalidFormat != null) {
                            // read fragment.lsViewModel.errorInvalidFormat.getValue()
                            lsViewModelErrorInvalidFormatGetValue = lsViewModelErrorInvalidFormat.getValue();
                        }
                }
                // Bit 0x4 guards textEmail, which is registered as local field 2 and feeds the
                // input's label.
                if ((dirtyFlags & 0x144L) != 0) {

                        if (lsViewModel != null) {
                            // read fragment.lsViewModel.textEmail
                            lsViewModelTextEmail = lsViewModel.getTextEmail();
                        }
                        updateLiveDataRegistration(2, lsViewModelTextEmail);

                        if (lsViewModelTextEmail != null) {
                            // read fragment.lsViewModel.textEmail.getValue()
                            lsViewModelTextEmailGetValue = lsViewModelTextEmail.getValue();
                        }
                }
                // Bit 0x8 guards textAuthenticationForgotPassword, which is registered as local
                // field 3 and feeds the toolbar title.
                if ((dirtyFlags & 0x148L) != 0) {

                        if (lsViewModel != null) {
                            // read fragment.lsViewModel.textAuthenticationForgotPassword
                            lsViewModelTextAuthenticationForgotPassword = lsViewModel.getTextAuthenticationForgotPassword();
                        }
                        updateLiveDataRegistration(3, lsViewModelTextAuthenticationForgotPassword);

                        if (lsViewModelTextAuthenticationForgotPassword != null) {
                            // read fragment.lsViewModel.textAuthenticationForgotPassword.getValue()
                            lsViewModelTextAuthenticationForgotPasswordGetValue = lsViewModelTextAuthenticationForgotPassword.getValue();
                        }
                }
                // Bit 0x10 guards textAuthenticationSendEmail, which is registered as local field
                // 4 and feeds the submit button's text.
                if ((dirtyFlags & 0x150L) != 0) {

                        if (lsViewModel != null) {
                            // read fragment.lsViewModel.textAuthenticationSendEmail
                            lsViewModelTextAuthenticationSendEmail = lsViewModel.getTextAuthenticationSendEmail();
                        }
                        updateLiveDataRegistration(4, lsViewModelTextAuthenticationSendEmail);

                        if (lsViewModelTextAuthenticationSendEmail != null) {
                            // read fragment.lsViewModel.textAuthenticationSendEmail.getValue()
                            lsViewModelTextAuthenticationSendEmailGetValue = lsViewModelTextAuthenticationSendEmail.getValue();
                        }
                }
                // Bit 0x20 guards textEmailPlaceholder, which is registered as local field 5 and
                // feeds the input's hint.
                if ((dirtyFlags & 0x160L) != 0) {

                        if (lsViewModel != null) {
                            // read fragment.lsViewModel.textEmailPlaceholder
                            lsViewModelTextEmailPlaceholder = lsViewModel.getTextEmailPlaceholder();
                        }
                        updateLiveDataRegistration(5, lsViewModelTextEmailPlaceholder);

                        if (lsViewModelTextEmailPlaceholder != null) {
                            // read fragment.lsViewModel.textEmailPlaceholder.getValue()
                            lsViewModelTextEmailPlaceholderGetValue = lsViewModelTextEmailPlaceholder.getValue();
                        }
                }
        }
        // Listeners are attached only on invalidateAll, not on every value change. The same
        // listener objects are reused, so they read this.mFragment at the moment they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            // Clicks go through clickCallback to _internalCallbackOnClick, which looks up the
            // fragment only when the click happens.
            this.submitButton.setOnClickListener(clickCallback);
            TextInputBindingsKt.setTextLabelListeners(this.emailInput, this.textLabelListener);
            TextInputBindingsKt.setTextHintListeners(this.emailInput, this.textHintListener);
            TextInputBindingsKt.setErrorMessageListeners(this.emailInput, this.errorMessageListener);
            TextInputBindingsKt.setMandatoryErrorMessageListeners(this.emailInput, this.mandatoryErrorListener);
            TextInputBindingsKt.setRegexErrorMsgListeners(this.emailInput, this.regexErrorListener);
            ToolbarBindingsKt.setListeners(this.toolbar, this.titleListener);
        }
        // Each view update below uses the same mask as the read block that produced its value, so
        // a value is never pushed unless it was read in this pass.
        if ((dirtyFlags & 0x150L) != 0) {

            TextViewBindingAdapter.setText(this.submitButton, lsViewModelTextAuthenticationSendEmailGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            TextInputBindingsKt.setTextLabel(this.emailInput, lsViewModelTextEmailGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            TextInputBindingsKt.setTextHint(this.emailInput, lsViewModelTextEmailPlaceholderGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // One LiveData value drives two separate slots on emailInput, the error message and
            // the regex error message.
            TextInputBindingsKt.setErrorMessage(this.emailInput, lsViewModelErrorInvalidFormatGetValue);
            TextInputBindingsKt.setRegexErrorMsg(this.emailInput, lsViewModelErrorInvalidFormatGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The mandatory-field message is updated independently of the format errors, only when
            // bit 0x1, 0x40 or 0x100 is set.
            TextInputBindingsKt.setMandatoryErrorMessage(this.emailInput, lsViewModelErrorCannotBeEmptyGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Sets the toolbar title from the same LiveData that titleListener writes back into.
            ToolbarBindingsKt.setTitle(this.toolbar, lsViewModelTextAuthenticationForgotPasswordGetValue);
        }
    }

    /**
     * sourceId is ignored because this binding has only one click source, the submit button, built
     * with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment fragment = this.mFragment;



        // The fragment is read at click time; if it is null, the click is dropped with no error.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // All submit behaviour lives in the fragment; this binding only forwards the click.
            fragment.onClickSendEmail();
        }
    }
    /* flag mapping
        flag 0 (0x1L): lsViewModel.errorCannotBeEmpty
        flag 1 (0x2L): lsViewModel.errorInvalidFormat
        flag 2 (0x4L): lsViewModel.textEmail
        flag 3 (0x8L): lsViewModel.textAuthenticationForgotPassword
        flag 4 (0x10L): lsViewModel.textAuthenticationSendEmail
        flag 5 (0x20L): lsViewModel.textEmailPlaceholder
        flag 6 (0x40L): fragment
        flag 8 (0x100L): all bindings (set by invalidateAll)
    flag mapping end*/
}
