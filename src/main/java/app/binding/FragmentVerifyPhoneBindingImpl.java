/*
 * Binds the phone verification screen's views to localized strings and click handlers.
 * executeBindings reads a dirty-bit mask and fetches each needed string from LiveData. Most
 * strings come from the fragment's localized string view model and two come from the binding's own
 * one. It then registers observers on that LiveData and pushes the values into the banner, button,
 * links, input field and text views. LiveData changes come back through onFieldChange, and
 * setFragment and setLsViewModel set their own bits; each path then schedules another pass. Four
 * inverse listeners copy view values back into the fragment's view model, and two numbered click
 * listeners route taps to the fragment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BannerBindingsKt;
import app.binding2.HyperLinkBindingsKt;
import app.binding2.TextInputBindingsKt;
import app.binding2.ViewBindingsKt;
import app.listener.PositionClickListener;

import com.garteren.android.base.common.customview.BaseBanner;
import com.garteren.android.base.common.customview.BaseHyperLink;
import com.garteren.android.base.common.customview.BaseInputText;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Implements ClickCallback so that both click listeners call back into this binding with their own
 * number.
 */
public final class FragmentVerifyPhoneBindingImpl extends VerifyPhoneBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps views that have no binding expression to their index in the bindings array (10 to 20);
     * the static block below fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Runs when the text of tvPhoneInUseError changes and stores that text in the fragment's
     * phone-in-use error LiveData. If there is no fragment, or the fragment has no localized
     * string view model, the text is dropped.
     */
    public final InverseBindingListener phoneInUseListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            LocalizedStringViewModel localizedStringViewModel = null;
            MutableLiveData<String> value;
            String textString = TextViewBindingAdapter.getTextString(FragmentVerifyPhoneBindingImpl.this.tvPhoneInUseError);
            VerifyPhoneFragment verifyPhoneFragment = FragmentVerifyPhoneBindingImpl.this.mFragment;
            boolean hasLsViewModel = false;
            boolean canSet = true;
            // The assignment inside the condition runs only when the fragment is non-null, so
            // localizedStringViewModel stays null otherwise.
            if ((verifyPhoneFragment != null) && (localizedStringViewModel = verifyPhoneFragment.getLsViewModel()) != null) {
                hasLsViewModel = true;
            }
            if (hasLsViewModel) {
                value = localizedStringViewModel.getTextErrorPhoneAlreadyInUse();
            } else {
                value = null;
            }
            // canSet is never false, so this is only a null check on value.
            if (value == null ? false : canSet) {
                value.setValue(textString);
            }
        }
    };
    /**
     * Same pattern as phoneInUseListener, but it reads the input's mandatory-field error message
     * and writes it to the cannot-be-empty LiveData.
     */
    public final InverseBindingListener mandatoryErrorListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            LocalizedStringViewModel localizedStringViewModel = null;
            MutableLiveData<String> value;
            String mandatoryErrorMessage = TextInputBindingsKt.getMandatoryErrorMessage(FragmentVerifyPhoneBindingImpl.this.inputText);
            VerifyPhoneFragment verifyPhoneFragment = FragmentVerifyPhoneBindingImpl.this.mFragment;
            boolean hasLsViewModel = false;
            boolean canSet = true;
            if ((verifyPhoneFragment != null) && (localizedStringViewModel = verifyPhoneFragment.getLsViewModel()) != null) {
                hasLsViewModel = true;
            }
            if (hasLsViewModel) {
                value = localizedStringViewModel.getErrorCannotBeEmpty();
            } else {
                value = null;
            }
            if (value == null ? false : canSet) {
                value.setValue(mandatoryErrorMessage);
            }
        }
    };
    /**
     * Same pattern again: the input's regex error message is written to the invalid-format
     * LiveData.
     */
    public final InverseBindingListener regexErrorListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            LocalizedStringViewModel localizedStringViewModel = null;
            MutableLiveData<String> value;
            String regexErrorMsg = TextInputBindingsKt.getRegexErrorMsg(FragmentVerifyPhoneBindingImpl.this.inputText);
            VerifyPhoneFragment verifyPhoneFragment = FragmentVerifyPhoneBindingImpl.this.mFragment;
            boolean hasLsViewModel = false;
            boolean canSet = true;
            if ((verifyPhoneFragment != null) && (localizedStringViewModel = verifyPhoneFragment.getLsViewModel()) != null) {
                hasLsViewModel = true;
            }
            if (hasLsViewModel) {
                value = localizedStringViewModel.getErrorInvalidFormat();
            } else {
                value = null;
            }
            if (value == null ? false : canSet) {
                value.setValue(regexErrorMsg);
            }
        }
    };
    /**
     * Same pattern again: the input's hint text is written to the phone number hint LiveData.
     */
    public final InverseBindingListener textHintListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            LocalizedStringViewModel localizedStringViewModel = null;
            MutableLiveData<String> value;
            String textHint = TextInputBindingsKt.getTextHint(FragmentVerifyPhoneBindingImpl.this.inputText);
            VerifyPhoneFragment verifyPhoneFragment = FragmentVerifyPhoneBindingImpl.this.mFragment;
            boolean hasLsViewModel = false;
            boolean canSet = true;
            if ((verifyPhoneFragment != null) && (localizedStringViewModel = verifyPhoneFragment.getLsViewModel()) != null) {
                hasLsViewModel = true;
            }
            if (hasLsViewModel) {
                value = localizedStringViewModel.getTextPhoneNumberHint();
            } else {
                value = null;
            }
            if (value == null ? false : canSet) {
                value.setValue(textHint);
            }
        }
    };
    /**
     * Pending-change bit mask. Bits 0 to 9 (values 1 to 512) mark the ten observed LiveData slots,
     * 1024 marks the fragment, 4096 the localized string view model, and 8192 a full rebind. It
     * starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 8192,
     * a bit that every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final MaterialTextView tvPhoneInUseError;
    public final PositionClickListener continueAsGuestListener;
    public final PositionClickListener saveListener;

    static {
        sViewsWithIds.put(R.id.toolBarVerifyPhone, 10);
        sViewsWithIds.put(R.id.linearLayout3, 11);
        sViewsWithIds.put(R.id.lineContainer, 12);
        sViewsWithIds.put(com.appsflyer.R.id.line1, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(com.appsflyer.R.id.line3, 15);
        sViewsWithIds.put(R.id.tvKeyPhoneContainer, 16);
        sViewsWithIds.put(R.id.ivPhoneCountryFlag, 17);
        sViewsWithIds.put(R.id.tvKeyPhone, 18);
        sViewsWithIds.put(R.id.panelPhoneNumberWarning2, 19);
        sViewsWithIds.put(R.id.verify_phone__information_des_img, 20);
    }

    public FragmentVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // The views are mapped once and shared by the constructor below
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, null, sViewsWithIds));
    }

    /**
     * Slots 0 to 9 of bindings hold the views the layout tags for binding, and slots 10 to 20
     * those found through sViewsWithIds. The 10 passed to super is the number of observable slots,
     * matching registrations 0 to 9 in executeBindings.
     */
    private FragmentVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 10, (BaseBanner) bindings[8], (MaterialButton) bindings[9], (ImageView) bindings[17], (View) bindings[13], (View) bindings[14], (View) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[11], (BaseHyperLink) bindings[7], (ConstraintLayout) bindings[19], (BaseInputText) bindings[3], (MaterialTextView) bindings[5], (EvmeToolbar) bindings[10], (MaterialTextView) bindings[18], (LinearLayoutCompat) bindings[16], (MaterialTextView) bindings[2], (BaseHyperLink) bindings[1], (ImageView) bindings[20], (MaterialTextView) bindings[6]);
        // The layout's binding tags are cleared now that the views are mapped.
        this.banner.setTag(null);
        this.button.setTag(null);
        this.hyperLink.setTag(null);
        ((BaseFrameOverlayPattern) bindings[0]).setTag(null);
        // Index 4 is held in this class rather than the base binding; the phone-in-use text
        // watcher and setText use it.
        this.tvPhoneInUseError = (MaterialTextView) bindings[4];
        this.tvPhoneInUseError.setTag(null);
        this.inputText.setTag(null);
        this.label.setTag(null);
        this.note.setTag(null);
        this.linkView.setTag(null);
        this.footer.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(view);
        // Numbers 1 and 2 are what _internalCallbackOnClick receives to tell the hyperlink and the
        // save button apart.
        this.continueAsGuestListener = new PositionClickListener(this, 1);
        this.saveListener = new PositionClickListener(this, 2);
        // Sets the mask to 8192 and schedules the first executeBindings, so the first pass runs
        // every block.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String textCommonSave;
        String errorInvalidFormat;
        String guestModeInfo;
        String textSkip;
        String errorPhoneInUse;
        String errorCannotBeEmpty;
        String textContinueAsGuest;
        String textPhoneNumberHint;
        String textWillSendOtp;
        String textPhoneNo;
        // Flags are copied and cleared under the same lock the setters and onFieldChange use. A
        // change that arrives while bindings run therefore sets a fresh bit for the next pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VerifyPhoneFragment verifyPhoneFragment = this.mFragment;
        LocalizedStringViewModel localizedStringViewModel = this.mLsViewModel;
        // Texts taken from the fragment's localized string view model
        if ((dirtyFlags & 9723) != 0) {
            // Mask 9723 is 8192 (full) + 1024 (fragment) + slot bits 1, 2, 8, 16, 32, 64, 128 and
            // 256. Each inner mask is 9216 plus one of those bits, so a new fragment rereads all
            // eight strings, while a single LiveData change rereads only its own.
            LocalizedStringViewModel fragmentLsViewModel;
            if (verifyPhoneFragment != null) {
                fragmentLsViewModel = verifyPhoneFragment.getLsViewModel();
            } else {
                fragmentLsViewModel = null;
            }
            // 9217 is 9216 + 1, so slot 0 holds the save button text.
            if ((dirtyFlags & 9217) != 0) {
                LiveData<String> commonSaveData;
                if (fragmentLsViewModel != null) {
                    commonSaveData = fragmentLsViewModel.getTextCommonSave();
                } else {
                    commonSaveData = null;
                }
                // Registering under slot 0 replaces any earlier observer in that slot, so a
                // swapped fragment stops feeding changes from its old LiveData. A null source just
                // clears the slot.
                updateLiveDataRegistration(0, commonSaveData);
                if (commonSaveData != null) {
                    // getValue is null until the LiveData has been set, and that null is passed on
                    // to the button as it is.
                    textCommonSave = commonSaveData.getValue();
                } else {
                    textCommonSave = null;
                }
            } else {
                textCommonSave = null;
            }
            if ((dirtyFlags & 9218) != 0) {
                LiveData<String> invalidFormatData;
                if (fragmentLsViewModel != null) {
                    invalidFormatData = fragmentLsViewModel.getErrorInvalidFormat();
                } else {
                    invalidFormatData = null;
                }
                updateLiveDataRegistration(1, invalidFormatData);
                if (invalidFormatData != null) {
                    errorInvalidFormat = invalidFormatData.getValue();
                } else {
                    errorInvalidFormat = null;
                }
            } else {
                errorInvalidFormat = null;
            }
            if ((dirtyFlags & 9224) != 0) {
                LiveData<String> guestModeInfoData;
                if (fragmentLsViewModel != null) {
                    guestModeInfoData = fragmentLsViewModel.getTextAuthenticationPhoneInputGuestModeInfo();
                } else {
                    guestModeInfoData = null;
                }
                updateLiveDataRegistration(3, guestModeInfoData);
                if (guestModeInfoData != null) {
                    guestModeInfo = guestModeInfoData.getValue();
                } else {
                    guestModeInfo = null;
                }
            } else {
                guestModeInfo = null;
            }
            if ((dirtyFlags & 9232) != 0) {
                LiveData<String> skipData;
                if (fragmentLsViewModel != null) {
                    skipData = fragmentLsViewModel.getTextOnBoardingSkip();
                } else {
                    skipData = null;
                }
                updateLiveDataRegistration(4, skipData);
                if (skipData != null) {
                    textSkip = skipData.getValue();
                } else {
                    textSkip = null;
                }
            } else {
                textSkip = null;
            }
            if ((dirtyFlags & 9248) != 0) {
                LiveData<String> phoneInUseData;
                if (fragmentLsViewModel != null) {
                    phoneInUseData = fragmentLsViewModel.getTextErrorPhoneAlreadyInUse();
                } else {
                    phoneInUseData = null;
                }
                updateLiveDataRegistration(5, phoneInUseData);
                if (phoneInUseData != null) {
                    errorPhoneInUse = phoneInUseData.getValue();
                } else {
                    errorPhoneInUse = null;
                }
            } else {
                errorPhoneInUse = null;
            }
            if ((dirtyFlags & 9280) != 0) {
                LiveData<String> cannotBeEmptyData;
                if (fragmentLsViewModel != null) {
                    cannotBeEmptyData = fragmentLsViewModel.getErrorCannotBeEmpty();
                } else {
                    cannotBeEmptyData = null;
                }
                updateLiveDataRegistration(6, cannotBeEmptyData);
                if (cannotBeEmptyData != null) {
                    errorCannotBeEmpty = cannotBeEmptyData.getValue();
                } else {
                    errorCannotBeEmpty = null;
                }
            } else {
                errorCannotBeEmpty = null;
            }
            if ((dirtyFlags & 9344) != 0) {
                LiveData<String> continueAsGuestData;
                if (fragmentLsViewModel != null) {
                    continueAsGuestData = fragmentLsViewModel.getTextAuthenticationContinueAsGuess();
                } else {
                    continueAsGuestData = null;
                }
                updateLiveDataRegistration(7, continueAsGuestData);
                if (continueAsGuestData != null) {
                    textContinueAsGuest = continueAsGuestData.getValue();
                } else {
                    textContinueAsGuest = null;
                }
            } else {
                textContinueAsGuest = null;
            }
            if ((dirtyFlags & 9472) != 0) {
                LiveData<String> phoneNumberHintData;
                if (fragmentLsViewModel != null) {
                    phoneNumberHintData = fragmentLsViewModel.getTextPhoneNumberHint();
                } else {
                    phoneNumberHintData = null;
                }
                updateLiveDataRegistration(8, phoneNumberHintData);
                if (phoneNumberHintData != null) {
                    textPhoneNumberHint = phoneNumberHintData.getValue();
                } else {
                    textPhoneNumberHint = null;
                }
            } else {
                textPhoneNumberHint = null;
            }
        } else {
            // These nulls are never written to a view, because each later check that uses them
            // tests a subset of the bits in 9723.
            textPhoneNumberHint = null;
            textCommonSave = null;
            errorInvalidFormat = null;
            guestModeInfo = null;
            textSkip = null;
            errorPhoneInUse = null;
            errorCannotBeEmpty = null;
            textContinueAsGuest = null;
        }
        // Texts taken from the binding's own localized string view model
        if ((dirtyFlags & 12804) != 0) {
            // 12292 is 8192 + 4096 + 4. Slot 2, the label text, is read from mLsViewModel rather
            // than from the fragment, so setFragment alone never refreshes it.
            if ((dirtyFlags & 12292) != 0) {
                LiveData<String> willSendOtpData;
                if (localizedStringViewModel != null) {
                    willSendOtpData = localizedStringViewModel.getTextAuthenticationWillSendOtp();
                } else {
                    willSendOtpData = null;
                }
                updateLiveDataRegistration(2, willSendOtpData);
                if (willSendOtpData != null) {
                    textWillSendOtp = willSendOtpData.getValue();
                } else {
                    textWillSendOtp = null;
                }
            } else {
                textWillSendOtp = null;
            }
            // 12800 is 8192 + 4096 + 512, so slot 9 feeds the note text.
            if ((dirtyFlags & 12800) != 0) {
                LiveData<String> phoneNoData;
                if (localizedStringViewModel != null) {
                    phoneNoData = localizedStringViewModel.getTextAuthenticationPhoneNo();
                } else {
                    phoneNoData = null;
                }
                updateLiveDataRegistration(9, phoneNoData);
                if (phoneNoData != null) {
                    textPhoneNo = phoneNoData.getValue();
                } else {
                    textPhoneNo = null;
                }
            } else {
                textPhoneNo = null;
            }
        } else {
            textPhoneNo = null;
            textWillSendOtp = null;
        }
        // The phone-in-use error goes to two views: the banner message and tvPhoneInUseError. For
        // example, when that LiveData emits, onFieldChange(5) sets 32, and only the read under
        // 9248 and this block run.
        if ((dirtyFlags & 9248) != 0) {
            BannerBindingsKt.setMessageValue(this.banner, errorPhoneInUse);
            TextViewBindingAdapter.setText(this.tvPhoneInUseError, errorPhoneInUse);
        }
        // Only invalidateAll sets bit 8192, so the click listeners and inverse listeners are
        // attached once per full rebind and not on every string change.
        if ((dirtyFlags & 8192) != 0) {
            this.button.setOnClickListener(this.saveListener);
            ViewBindingsKt.setViewNamingId(this.button, R.id.verify_phone__save_btn);
            this.hyperLink.setOnClickListener(this.continueAsGuestListener);
            // This text watcher fires phoneInUseListener after the text changes, and the listener
            // copies the text back into the LiveData that this pass just read.
            TextViewBindingAdapter.setTextWatcher(this.tvPhoneInUseError, null, null, null, this.phoneInUseListener);
            TextInputBindingsKt.setMandatoryErrorMessageListeners(this.inputText, this.mandatoryErrorListener);
            TextInputBindingsKt.setRegexErrorMsgListeners(this.inputText, this.regexErrorListener);
            TextInputBindingsKt.setTextHintListeners(this.inputText, this.textHintListener);
        }
        if ((dirtyFlags & 9217) != 0) {
            TextViewBindingAdapter.setText(this.button, textCommonSave);
        }
        if ((dirtyFlags & 9344) != 0) {
            HyperLinkBindingsKt.setTextValue(this.hyperLink, textContinueAsGuest);
        }
        if ((dirtyFlags & 9280) != 0) {
            TextInputBindingsKt.setMandatoryErrorMessage(this.inputText, errorCannotBeEmpty);
        }
        if ((dirtyFlags & 9218) != 0) {
            TextInputBindingsKt.setRegexErrorMsg(this.inputText, errorInvalidFormat);
        }
        if ((dirtyFlags & 9472) != 0) {
            TextInputBindingsKt.setTextHint(this.inputText, textPhoneNumberHint);
        }
        // The label and note come from mLsViewModel, so 1024 alone never reaches these two blocks.
        if ((dirtyFlags & 12292) != 0) {
            TextViewBindingAdapter.setText(this.label, textWillSendOtp);
        }
        if ((dirtyFlags & 12800) != 0) {
            TextViewBindingAdapter.setText(this.note, textPhoneNo);
        }
        if ((dirtyFlags & 9232) != 0) {
            HyperLinkBindingsKt.setTextValue(this.linkView, textSkip);
        }
        if ((dirtyFlags & 9224) != 0) {
            TextViewBindingAdapter.setText(this.footer, guestModeInfo);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, which drops any slot bits; 8192 alone is
            // enough because every mask includes it.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setFragment((VerifyPhoneFragment) variable);
        } else if (11 == variableId) {
            setViewModel((VerifyPhoneViewModel) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            setLsViewModel((LocalizedStringViewModel) variable);
        }
        return true;
    }

    public void setFragment(VerifyPhoneFragment verifyPhoneFragment) {
        this.mFragment = verifyPhoneFragment;
        synchronized (this) {
            // 1024 selects every fragment-sourced string but not the label and note.
            this.mDirtyFlags |= 1024;
        }
        // Property id 2 matches the fragment id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(VerifyPhoneViewModel verifyPhoneViewModel) {
    }

    @Override // app.binding.VerifyPhoneBinding
    public void setLsViewModel(LocalizedStringViewModel localizedStringViewModel) {
        this.mLsViewModel = localizedStringViewModel;
        synchronized (this) {
            // 4096 reaches only the masks 12292 and 12800, so only the label and note are
            // refreshed.
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // app.listener.PositionClickListener.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean hasFragment = false;
        if (sourceId == 1) {
            VerifyPhoneFragment verifyPhoneFragment = this.mFragment;
            if (verifyPhoneFragment != null) {
                hasFragment = true;
            }
            if (hasFragment) {
                verifyPhoneFragment.onClickContinueAsGuest();
            }
        } else if (sourceId == 2) {
            VerifyPhoneFragment verifyPhoneFragment = this.mFragment;
            if (verifyPhoneFragment != null) {
                hasFragment = true;
            }
            if (hasFragment) {
                verifyPhoneFragment.onClickSave();
            }
        }
    }
}
