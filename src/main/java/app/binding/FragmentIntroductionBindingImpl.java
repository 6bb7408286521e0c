/*
 * Connects the introduction layout to an IntroductionFragment, an IntroductionAdapter and an
 * IntroductionViewModel through data binding. Setters and LiveData observers only record work as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose bits are set. Five localized strings
 * come from the fragment's LocalizedStringViewModel, the adapter feeds the list, and the view
 * model receives the skip click. Text in the description view flows back the other way, through
 * textWatcher, into the textHowItWork LiveData.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.PositionClickListener;
import com.garteren.android.base.common.customview.layout.tutorial.FrameOverlayTutorial;
import com.garteren.android.base.presentation.scene.introduction.IntroductionFragment;
import com.garteren.android.base.presentation.scene.introduction.IntroductionViewModel;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;
import introduction.IntroductionAdapter;

public final class FragmentIntroductionBindingImpl extends IntroductionBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps the IDs of views that have no binding expression to slots 7 and 8 of the array that
     * mapBindings fills; the private constructor reads those slots back as the guideline and the
     * linear layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse-binding listener that is attached to descriptionText during a full bind; it copies
     * the view's current text into fragment.lsViewModel.textHowItWork.
     */
    public final InverseBindingListener textWatcher;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.linearLayout6, 8);
    }
    /**
     * Click listener for agreeText, created with this class as its callback and id 1; its clicks
     * end up in _internalCallbackOnClick.
     */
    public final PositionClickListener mCallback11;

    public FragmentIntroductionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, which covers the indices 0 to 8 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of observed fields, matching the LiveData
        // slots 0 to 4 that onFieldChange handles.
        super(bindingComponent, root, 5
            , (Guideline) bindings[7]
            , (MaterialTextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // Clears the tags on the bound views and the root once mapBindings has used them to locate
        // the views.
        this.agreeText.setTag(null);
        ((FrameOverlayTutorial) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        this.startText.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        this.textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of fragment.lsViewModel.textHowItWork
                java.lang.String descriptionTextString = TextViewBindingAdapter.getTextString(descriptionText);
                IntroductionFragment fragment = FragmentIntroductionBindingImpl.this.fragment;
                // Each level returns silently when fragment, lsViewModel or its LiveData is null,
                // so text changes made before the fragment is set are not stored anywhere.
                if (fragment != null) {
                    LocalizedStringViewModel lsViewModel = fragment.getLsViewModel();
                    if (lsViewModel != null) {
                        MutableLiveData<String> textHowItWork = lsViewModel.getTextHowItWork();
                        if (textHowItWork != null) {
                            textHowItWork.setValue(descriptionTextString);
                        }
                    }
                }
            }
        };
        this.mCallback11 = new PositionClickListener(this, 1);
        // Leaves only the invalidateAll bit set, so the first executeBindings attaches the
        // listeners and reads every value; this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough: every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, 1 or 12, so the caller knows this binding does
        // not hold that variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((IntroductionFragment) variable);
        }
        else if (1 == variableId) {
            setAdapter((IntroductionAdapter) variable);
        }
        else if (12 == variableId) {
            setViewmodel((IntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable IntroductionFragment Fragment) {
        // The field is written before the flag, so the rebind that follows reads the new fragment.
        // Bit 0x20 falls inside 0x13f and every per-string mask, so all five strings are read
        // again from the new fragment's lsViewModel.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable IntroductionAdapter Adapter) {
        // Bit 0x40 only reaches mask 0x140, so a new adapter is reattached to itemList and the
        // texts are left alone.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable IntroductionViewModel Viewmodel) {
        // Bit 0x80 appears in no mask of executeBindings. The view model is read only when a click
        // arrives, so a new one takes effect without any view being touched.
        this.viewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 to 4 in the order get,
        // drive, how-it-works, skip, click. An unknown slot returns false, which means no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTextOnBoardingGetText((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelTextOnBoardingDriveText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelTextHowItWorkText((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelTextOnBoardingSkipText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelTextOnBoardingClickText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTextOnBoardingGetText(MutableLiveData ViewmodelTextOnBoardingGetText, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; only then is bit 0x1 set, which on the
        // next pass re-reads textOnBoardingGet and resets titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextOnBoardingDriveText(MutableLiveData ViewmodelTextOnBoardingDriveText, int fieldId) {
        // Bit 0x2 leads to a refresh of startText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextHowItWorkText(MutableLiveData ViewmodelTextHowItWorkText, int fieldId) {
        // Bit 0x4 leads to a refresh of descriptionText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextOnBoardingSkipText(MutableLiveData ViewmodelTextOnBoardingSkipText, int fieldId) {
        // Bit 0x8 leads to a refresh of agreeText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextOnBoardingClickText(MutableLiveData ViewmodelTextOnBoardingClickText, int fieldId) {
        // Bit 0x10 leads to a refresh of footerText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a change that arrives mid-bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals keeps one pass working on a single fragment and adapter,
        // even if a setter runs meanwhile.
        IntroductionFragment fragment = this.fragment;
        IntroductionAdapter adapter = this.adapter;
        // Each string stays null unless its branch runs. A null value is only applied to a view
        // whose mask bit was set, so untouched views keep their text.
        java.lang.String textOnBoardingGetValue = null;
        java.lang.String textOnBoardingDriveValue = null;
        java.lang.String textHowItWorkValue = null;
        java.lang.String textOnBoardingSkipValue = null;
        java.lang.String textOnBoardingClickValue = null;

        // 0x13f is 0x100 | 0x20 | 0x1f: a full invalidation, a new fragment or any string change
        // needs the LocalizedStringViewModel.
        if ((dirtyFlags & 0x13fL) != 0) {
            LocalizedStringViewModel lsViewModel = null;
            if (fragment != null) {
                // read fragment.lsViewModel
                lsViewModel = fragment.getLsViewModel();
            }
            // 0x121 is 0x100 | 0x20 | 0x1. Example: textOnBoardingGet emits a value, onFieldChange
            // sets 0x1, this branch runs, the masks 0x122 to 0x130 stay clear, and only titleText
            // is updated.
            if ((dirtyFlags & 0x121L) != 0) {
                LiveData textOnBoardingGet = null;
                if (lsViewModel != null) {
                    // read fragment.lsViewModel.textOnBoardingGet
                    textOnBoardingGet = lsViewModel.getTextOnBoardingGet();
                }
                // Re-registers slot 0 on the LiveData now in use, or drops the registration when
                // it is null, so observer callbacks follow a replaced fragment.
                updateLiveDataRegistration(0, textOnBoardingGet);

                if (textOnBoardingGet != null) {
                    textOnBoardingGetValue = (String) textOnBoardingGet.getValue();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                LiveData textOnBoardingDrive = null;
                if (lsViewModel != null) {
                    // read fragment.lsViewModel.textOnBoardingDrive
                    textOnBoardingDrive = lsViewModel.getTextOnBoardingDrive();
                }
                updateLiveDataRegistration(1, textOnBoardingDrive);

                if (textOnBoardingDrive != null) {
                    textOnBoardingDriveValue = (String) textOnBoardingDrive.getValue();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                LiveData textHowItWork = null;
                if (lsViewModel != null) {
                    // read fragment.lsViewModel.textHowItWork
                    textHowItWork = lsViewModel.getTextHowItWork();
                }
                updateLiveDataRegistration(2, textHowItWork);

                if (textHowItWork != null) {
                    textHowItWorkValue = (String) textHowItWork.getValue();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                LiveData textOnBoardingSkip = null;
                if (lsViewModel != null) {
                    // read fragment.lsViewModel.textOnBoardingSkip
                    textOnBoardingSkip = lsViewModel.getTextOnBoardingSkip();
                }
                updateLiveDataRegistration(3, textOnBoardingSkip);

                if (textOnBoardingSkip != null) {
                    textOnBoardingSkipValue = (String) textOnBoardingSkip.getValue();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                LiveData textOnBoardingClick = null;
                if (lsViewModel != null) {
                    // read fragment.lsViewModel.textOnBoardingClick
                    textOnBoardingClick = lsViewModel.getTextOnBoardingClick();
                }
                updateLiveDataRegistration(4, textOnBoardingClick);

                if (textOnBoardingClick != null) {
                    textOnBoardingClickValue = (String) textOnBoardingClick.getValue();
                }
            }
        }
        // Bit 0x100 is set only by invalidateAll, so the click listener and text watcher are
        // attached once per full rebind and not on every text update.
        if ((dirtyFlags & 0x100L) != 0) {
            this.agreeText.setOnClickListener(mCallback11);
            TextViewBindingAdapter.setTextWatcher(this.descriptionText, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // The skip string goes on agreeText, which is also the view carrying the click
            // listener.
            TextViewBindingAdapter.setText(this.agreeText, textOnBoardingSkipValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, textHowItWorkValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, textOnBoardingClickValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.startText, textOnBoardingDriveValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textOnBoardingGetValue);
        }
        // 0x140 is 0x100 | 0x40; a null adapter is passed through as it is.
        if ((dirtyFlags & 0x140L) != 0) {
            this.itemList.setAdapter(adapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        IntroductionViewModel viewmodel = this.viewmodel;
        if (viewmodel != null) {
            viewmodel.onClickSkip();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.lsViewModel.textOnBoardingGet
        flag 1 (0x2L): fragment.lsViewModel.textOnBoardingDrive
        flag 2 (0x4L): fragment.lsViewModel.textHowItWork
        flag 3 (0x8L): fragment.lsViewModel.textOnBoardingSkip
        flag 4 (0x10L): fragment.lsViewModel.textOnBoardingClick
        flag 5 (0x20L): fragment
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
