/*
 * Data binding for the email-login screen that mirrors a fragment's localized-string LiveData into
 * four views, and writes edits from the input and toolbar back into that LiveData. setFragment
 * raises the 0x40 dirty bit, LiveData observers raise bits 0x1 to 0x10 through onFieldChange, and
 * invalidateAll sets 0x200. executeBindings then takes the accumulated bits and fetches only the
 * LiveData whose bits are set. It re-points the observers at them and pushes the values into the
 * views. Every dirty-bit read and write happens under the instance lock, and the login button's
 * clicks are forwarded to the fragment.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding2.TextInputBindingsKt;
import app.binding2.ToolbarBindingsKt;
import app.binding2.ViewBindingsKt;
import app.listener.PositionClickListener;
import app.listener.PositionClickListener.ClickCallback;
import app.theme.Theme;
import app.theme.ThemeUtils;

import com.garteren.android.base.common.customview.BaseInputText;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

/**
 * Also serves as the click callback behind mCallback1, so clicks arrive in
 * _internalCallbackOnClick.
 */
public final class FragmentLoginWithEmailBindingImpl extends LoginWithEmailBinding implements ClickCallback {

    // Dirty bits: 0x1-0x10 localized strings, 0x40 fragment, 0x200 full rebind
    public long mDirtyFlags = -1L;
    /**
     * The root view itself, taken from bindings[0]; it receives the fixed white theme on the first
     * full rebind.
     */
    @NonNull
    public final BaseFrameOverlayPattern pattern;
    /**
     * Click listener tagged with source ID 1; it calls back into this binding's
     * _internalCallbackOnClick.
     */
    public final PositionClickListener mCallback1;
    // Inverse bindings: write values edited in the views back into the fragment's localized strings
    public final InverseBindingListener textLabelCallback = new InverseBindingListener() {
        // Reads the label currently shown on the email input and stores it in textEmail; if the
        // fragment, its view model or the LiveData is null, the edit is dropped. Storing into
        // textEmail notifies the observer in slot 3, so the next pass writes the same value back
        // to the label and the toolbar title.
        @Override
        public void onChange() {
            String textLabel = TextInputBindingsKt.getTextLabel(emailInput);
            LoginWithEmailFragment fragment = mLoginFragment;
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
     * Same pattern as the label listener, but it carries the input's hint into
     * textEmailPlaceholder, which is watched in slot 4.
     */
    public final InverseBindingListener textHintCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textHint = TextInputBindingsKt.getTextHint(emailInput);
            LoginWithEmailFragment fragment = mLoginFragment;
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
     * Carries the input's error message into errorInvalidFormat; regexErrorCallback writes the
     * same LiveData, so whichever fires last decides the stored value.
     */
    public final InverseBindingListener errorMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String errorMessage = TextInputBindingsKt.getErrorMessage(emailInput);
            LoginWithEmailFragment fragment = mLoginFragment;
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
     * Carries the mandatory-field error message into errorCannotBeEmpty, which is watched in slot
     * 0.
     */
    public final InverseBindingListener mandatoryErrorCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mandatoryErrorMessage = TextInputBindingsKt.getMandatoryErrorMessage(emailInput);
            LoginWithEmailFragment fragment = mLoginFragment;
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
     * Writes the regex error text into errorInvalidFormat, the LiveData the general error message
     * also uses; executeBindings feeds that single value to both input properties.
     */
    public final InverseBindingListener regexErrorCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String regexErrorMsg = TextInputBindingsKt.getRegexErrorMsg(emailInput);
            LoginWithEmailFragment fragment = mLoginFragment;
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
     * Writes the toolbar title into textEmail, the same LiveData the input label writes; this
     * matches executeBindings, which shows textEmail as both label and title.
     */
    public final InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String title = ToolbarBindingsKt.getTitle(toolbar);
            LoginWithEmailFragment fragment = mLoginFragment;
            if (fragment != null) {
                LocalizedStringViewModel lsViewModel = fragment.getLsViewModel();
                if (lsViewModel != null) {
                    MutableLiveData<String> textEmail = lsViewModel.getTextEmail();
                    if (textEmail != null) {
                        textEmail.setValue(title);
                    }
                }
            }
        }
    };

    /**
     * mapBindings collects the layout's 4 bound views into an array indexed by their binding tags,
     * and the private constructor unpacks it.
     */
    public FragmentLoginWithEmailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * Indices are fixed by the layout: 0 is the root pattern, 1 the toolbar, 2 the email input and
     * 3 the login button. The 5 passed to super is the number of observer slots, one for each
     * LiveData handled in onFieldChange.
     */
    private FragmentLoginWithEmailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (MaterialButton) bindings[3]
                , (BaseInputText) bindings[2]
                , (EvmeToolbar) bindings[1]
                );
        // Clearing each view's tag removes its layout-binding marker once the view has been
        // captured; setRootTag then ties the root view to this binding.
        this.loginButton.setTag(null);
        this.emailInput.setTag(null);
        this.toolbar.setTag(null);
        this.pattern = (BaseFrameOverlayPattern) bindings[0];
        this.pattern.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // This must come after every field is assigned: it schedules the first pass with only
        // 0x200, and that pass reads all five strings and installs the listeners and theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, because 0x200 alone already selects every
        // block in executeBindings; each mask includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start value and any bits observers raised
        // after the last pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable ID to its setter: 9 is the theme, 2 the fragment, 7 the localized-string
     * view model and 11 the portal view model. Any other ID returns false so the caller knows it
     * was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (9 == variableId) {
                setThemeBg((Theme) variable);
            }
            else if (2 == variableId) {
                setFragment((LoginWithEmailFragment) variable);
            }
            else if (7 == variableId) {
                setLsViewmodel((LocalizedStringViewModel) variable);
            }
            else if (11 == variableId) {
                setViewModel((LoginPortalViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setThemeBg(Theme themeBg) {
    }
    /**
     * The fragment is stored before the bit is raised, so a pass that sees 0x40 reads the new
     * fragment. Because 0x40 is in every string mask, a new fragment refetches and re-registers
     * all five LiveData. notifyPropertyChanged uses 2, the ID that setVariable maps to the
     * fragment.
     */
    public void setFragment(LoginWithEmailFragment fragment) {
        this.mLoginFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setLsViewmodel(LocalizedStringViewModel lsViewmodel) {
    }
    public void setViewModel(LoginPortalViewModel viewModel) {
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is errorCannotBeEmpty, 1
     * textCommonNext, 2 errorInvalidFormat, 3 textEmail and 4 textEmailPlaceholder. A true result
     * tells the framework a rebind is needed; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLsViewmodelErrorCannotBeEmpty((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLsViewmodelTextCommonNext((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLsViewmodelErrorInvalidFormat((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeLsViewmodelTextEmail((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeLsViewmodelTextEmailPlaceholder((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field ID 0 means the whole value changed, and it raises 0x1; any other field ID is ignored
     * and returns false. The four handlers below follow the same rule with 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeLsViewmodelErrorCannotBeEmpty(MutableLiveData<String> LsViewmodelErrorCannotBeEmpty, int fieldId) {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
    private boolean onChangeLsViewmodelTextCommonNext(MutableLiveData<String> LsViewmodelTextCommonNext, int fieldId) {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
    private boolean onChangeLsViewmodelErrorInvalidFormat(MutableLiveData<String> LsViewmodelErrorInvalidFormat, int fieldId) {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
    private boolean onChangeLsViewmodelTextEmail(MutableLiveData<String> LsViewmodelTextEmail, int fieldId) {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
    private boolean onChangeLsViewmodelTextEmailPlaceholder(MutableLiveData<String> LsViewmodelTextEmailPlaceholder, int fieldId) {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }

    /**
     * Snapshots and clears the flags under the lock, then works outside it. A change that arrives
     * mid-pass raises a fresh bit that the next pass handles, so it is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses this fragment even if setFragment runs meanwhile.
        LoginWithEmailFragment fragment = mLoginFragment;
        LocalizedStringViewModel fragmentLsViewModel = null;
        MutableLiveData<String> fragmentLsViewModelErrorCannotBeEmpty = null;
        String fragmentLsViewModelErrorCannotBeEmptyValue = null;
        MutableLiveData<String> fragmentLsViewModelTextCommonNext = null;
        String fragmentLsViewModelTextCommonNextValue = null;
        MutableLiveData<String> fragmentLsViewModelErrorInvalidFormat = null;
        String fragmentLsViewModelErrorInvalidFormatValue = null;
        MutableLiveData<String> fragmentLsViewModelTextEmail = null;
        String fragmentLsViewModelTextEmailValue = null;
        MutableLiveData<String> fragmentLsViewModelTextEmailPlaceholder = null;
        String fragmentLsViewModelTextEmailPlaceholderValue = null;

        // 0x25f is 0x200|0x40|0x10|0x8|0x4|0x2|0x1, so the view model is fetched only when there
        // is a full rebind, a new fragment or a change to at least one string.
        if ((dirtyFlags & 0x25fL) != 0) {

            if (fragment != null) {
                // read fragment.lsViewModel
                fragmentLsViewModel = fragment.getLsViewModel();
            }
            // 0x241 is 0x200|0x40|0x1. For example, a change that sets only 0x8 (textEmail) fails
            // this test and leaves errorCannotBeEmpty untouched. With no fragment or view model
            // the LiveData stays null, and null is later passed on to the view.
            if ((dirtyFlags & 0x241L) != 0) {

                if (fragmentLsViewModel != null) {
                    // read fragment.lsViewModel.errorCannotBeEmpty
                    fragmentLsViewModelErrorCannotBeEmpty = fragmentLsViewModel.getErrorCannotBeEmpty();
                }
                // Points slot 0 at whatever LiveData is current, so a swapped view model is
                // observed from now on; this runs even when the LiveData is null.
                updateLiveDataRegistration(0, fragmentLsViewModelErrorCannotBeEmpty);

                if (fragmentLsViewModelErrorCannotBeEmpty != null) {
                    // read fragment.lsViewModel.errorCannotBeEmpty.getValue()
                    fragmentLsViewModelErrorCannotBeEmptyValue = fragmentLsViewModelErrorCannotBeEmpty.getValue();
                }
            }
            // The blocks below repeat these steps for slots 1 to 4; each mask is 0x240 plus that
            // slot's own bit.
            if ((dirtyFlags & 0x242L) != 0) {

                if (fragmentLsViewModel != null) {
                    // read fragment.lsViewModel.textCommonNext
                    fragmentLsViewModelTextCommonNext = fragmentLsViewModel.getTextCommonNext();
                }
                updateLiveDataRegistration(1, fragmentLsViewModelTextCommonNext);

                if (fragmentLsViewModelTextCommonNext != null) {
                    // read fragment.lsViewModel.textCommonNext.getValue()
                    fragmentLsViewModelTextCommonNextValue = fragmentLsViewModelTextCommonNext.getValue();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                if (fragmentLsViewModel != null) {
                    // read fragment.lsViewModel.errorInvalidFormat
                    fragmentLsViewModelErrorInvalidFormat = fragmentLsViewModel.getErrorInvalidFormat();
                }
                updateLiveDataRegistration(2, fragmentLsViewModelErrorInvalidFormat);

                if (fragmentLsViewModelErrorInvalidFormat != null) {
                    // read fragment.lsViewModel.errorInvalidFormat.getValue()
                    fragmentLsViewModelErrorInvalidFormatValue = fragmentLsViewModelErrorInvalidFormat.getValue();
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                if (fragmentLsViewModel != null) {
                    // read fragment.lsViewModel.textEmail
                    fragmentLsViewModelTextEmail = fragmentLsViewModel.getTextEmail();
                }
                updateLiveDataRegistration(3, fragmentLsViewModelTextEmail);

                if (fragmentLsViewModelTextEmail != null) {
                    // read fragment.lsViewModel.textEmail.getValue()
                    fragmentLsViewModelTextEmailValue = fragmentLsViewModelTextEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                if (fragmentLsViewModel != null) {
                    // read fragment.lsViewModel.textEmailPlaceholder
                    fragmentLsViewModelTextEmailPlaceholder = fragmentLsViewModel.getTextEmailPlaceholder();
                }
                updateLiveDataRegistration(4, fragmentLsViewModelTextEmailPlaceholder);

                if (fragmentLsViewModelTextEmailPlaceholder != null) {
                    // read fragment.lsViewModel.textEmailPlaceholder.getValue()
                    fragmentLsViewModelTextEmailPlaceholderValue = fragmentLsViewModelTextEmailPlaceholder.getValue();
                }
            }
        }

        // The button text comes from textCommonNext and is reset only when its mask matches.
        if ((dirtyFlags & 0x242L) != 0) {

            TextViewBindingAdapter.setText(this.loginButton, fragmentLsViewModelTextCommonNextValue);
        }
        // Runs only on a full rebind, so the click listener, the naming ID, the six inverse
        // listeners and the fixed white theme are installed once rather than on every string
        // change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.loginButton.setOnClickListener(mCallback1);
            ViewBindingsKt.setViewNamingId(this.loginButton, R.id.email_checking__next_btn);
            TextInputBindingsKt.setTextLabelListeners(this.emailInput, textLabelCallback);
            TextInputBindingsKt.setTextHintListeners(this.emailInput, textHintCallback);
            TextInputBindingsKt.setErrorMessageListeners(this.emailInput, errorMessageCallback);
            TextInputBindingsKt.setMandatoryErrorMessageListeners(this.emailInput, mandatoryErrorCallback);
            TextInputBindingsKt.setRegexErrorMsgListeners(this.emailInput, regexErrorCallback);
            ToolbarBindingsKt.setListeners(this.toolbar, titleCallback);
            ThemeUtils.setTheme(this.pattern, Theme.WHITE);
        }
        // A single textEmail value drives both the input label and the toolbar title.
        if ((dirtyFlags & 0x248L) != 0) {

            TextInputBindingsKt.setTextLabel(this.emailInput, fragmentLsViewModelTextEmailValue);
            ToolbarBindingsKt.setTitle(this.toolbar, fragmentLsViewModelTextEmailValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            TextInputBindingsKt.setTextHint(this.emailInput, fragmentLsViewModelTextEmailPlaceholderValue);
        }
        // A single errorInvalidFormat value feeds both the general error message and the regex
        // error message of the input.
        if ((dirtyFlags & 0x244L) != 0) {

            TextInputBindingsKt.setErrorMessage(this.emailInput, fragmentLsViewModelErrorInvalidFormatValue);
            TextInputBindingsKt.setRegexErrorMsg(this.emailInput, fragmentLsViewModelErrorInvalidFormatValue);
        }
        // errorCannotBeEmpty is used only for the mandatory-field message.
        if ((dirtyFlags & 0x241L) != 0) {

            TextInputBindingsKt.setMandatoryErrorMessage(this.emailInput, fragmentLsViewModelErrorCannotBeEmptyValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean fragmentJavaLangObjectNull;
        LoginWithEmailFragment fragment = mLoginFragment;
        // sourceId is not checked; with no fragment set, the click is dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onClick();
        }
    }
}
