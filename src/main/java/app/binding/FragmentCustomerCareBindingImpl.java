/*
 * Binds the customer care screen to a fragment, an adapter and a view model. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings reads and
 * clears those bits to push only the affected values into the views. The six texts come from the
 * fragment's lsViewModel LiveData, the list comes from the view model's customerCareList, and the
 * banner click goes to the fragment. Toolbar title edits flow back into the title LiveData through
 * TitleChangeCallback. The constructor calls invalidateAll, so the first pass binds every view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.TextBindingAdapters;
import app.binding2.ToolbarBindingsKt;
import app.binding2.ViewBindingsKt;
import app.theme.Theme;
import app.theme.ThemeUtils;

import com.garteren.android.base.presentation.scene.customerCare.CustomerCareFragment;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.pttplc.EVme.R;

public final class FragmentCustomerCareBindingImpl extends CustomerCareBinding {

    public static final android.util.SparseIntArray idViewMap = new android.util.SparseIntArray();
    static {
        // imgIcon is found by view id rather than by a binding tag, and it lands in slot 10. That
        // is why mapBindings is asked for 11 slots, covering indices 0 through 10.
        idViewMap.put(R.id.imgIcon, 10);
    }
    @androidx.annotation.NonNull
    public final com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern mboundView0;
    /**
     * Created lazily in executeBindings and then reused on later passes, with only its target
     * fragment swapped.
     */
    public BannerClickListener banner;
    /**
     * Bit layout: 0x1 through 0x40 are observed LiveData local ids 0 to 6 (bit = 1 << id), 0x100
     * is the fragment, 0x200 the adapter, 0x400 the view model and 0x800 a full invalidation. The
     * initial -1 is replaced by 0x800 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * There is one instance for the binding's life; it is attached to the toolbar only in passes
     * where the 0x800 bit is set.
     */
    public final TitleChangeCallback titleListener = new TitleChangeCallback();

    public FragmentCustomerCareBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views, taking tagged views by their slot and imgIcon
        // through idViewMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, idViewMap));
    }

    private FragmentCustomerCareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the seven observed local field ids, 0 through 6, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 7
                ,
                (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.garteren.android.base.common.customview.EvmeToolbar) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // stay on the views. imgIcon was found by id and is not cleared.
        this.actionText.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        this.frameContainer.setTag(null);
        this.listContainer.setTag(null);
        this.mboundView0 = (com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        // Lets the root view lead back to this binding object.
        setRootTag(root);
        // Queues the first full pass; without it, no text, theme or listener would be set until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This is harmless because every mask tested in
            // executeBindings includes 0x800, so the next pass rebinds all views whatever other
            // bits were pending.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a LiveData change alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each variable id to its setter. Unknown ids return false, so the caller learns
        // that the variable does not belong to this layout.
        if (9 == variableId) {
            setThemeBg((app.theme.Theme) variable);
        }
        else if (2 == variableId) {
            setFragment((com.garteren.android.base.presentation.scene.customerCare.CustomerCareFragment) variable);
        }
        else if (1 == variableId) {
            setAdapter((app.customercare.CustomerCareAdapter) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.garteren.android.base.presentation.scene.customerCare.CustomerCareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThemeBg(@Nullable app.theme.Theme ThemeBg) {
    }
    public void setFragment(@Nullable com.garteren.android.base.presentation.scene.customerCare.CustomerCareFragment Fragment) {
        // Bit 0x100 appears in every text mask and in the listener mask 0x900. A new fragment
        // therefore re-reads all six texts, re-registers their observers and rebuilds the banner
        // listener.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id, 2, that setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable app.customercare.CustomerCareAdapter Adapter) {
        // Bit 0x200 only feeds the adapter mask 0xa00, so changing the adapter leaves the texts
        // and list contents alone.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garteren.android.base.presentation.scene.customerCare.CustomerCareViewModel ViewModel) {
        // Bit 0x400 only feeds the list mask 0xc02. A new view model re-reads customerCareList but
        // not the texts, which come from the fragment.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    // A field id of 0 means the whole observed value changed.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 << localFieldId. For example, case 4 sets 0x10, which only the
        // toolbar title mask 0x910 tests.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextCustomerCare3StepExperience((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerCareList((androidx.lifecycle.LiveData<java.util.List<app.registration.CustomerCareItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelTextOnBoardingGet((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextOnBoardingDrive((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextCustomerCareTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTextCustomerCareLearnMore((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTextOnBoardingClick((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextCustomerCare3StepExperience(androidx.lifecycle.MutableLiveData<String> ViewModelTextCustomerCare3StepExperience, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerCareList(androidx.lifecycle.LiveData<java.util.List<app.registration.CustomerCareItem>> ViewModelCustomerCareList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextOnBoardingGet(androidx.lifecycle.MutableLiveData<String> ViewModelTextOnBoardingGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextOnBoardingDrive(androidx.lifecycle.MutableLiveData<String> ViewModelTextOnBoardingDrive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCustomerCareTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTextCustomerCareTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCustomerCareLearnMore(androidx.lifecycle.MutableLiveData<String> ViewModelTextCustomerCareLearnMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextOnBoardingClick(androidx.lifecycle.MutableLiveData<String> ViewModelTextOnBoardingClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextCustomerCare3StepExperienceGetValue = null;
        com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel lsViewModel = null;
        com.garteren.android.base.presentation.scene.customerCare.CustomerCareFragment fragment = this.mFragment;
        java.lang.String viewModelTextOnBoardingGetGetValue = null;
        java.lang.String viewModelTextOnBoardingDriveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextCustomerCare3StepExperience = null;
        java.lang.String viewModelTextCustomerCareLearnMoreGetValue = null;
        java.lang.String viewModelTextOnBoardingClickGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<app.registration.CustomerCareItem>> viewModelCustomerCareList = null;
        app.customercare.CustomerCareAdapter adapter = this.mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextOnBoardingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextOnBoardingDrive = null;
        java.util.List<app.registration.CustomerCareItem> viewModelCustomerCareListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextCustomerCareTitle = null;
        java.lang.String viewModelTextCustomerCareTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextCustomerCareLearnMore = null;
        com.garteren.android.base.presentation.scene.customerCare.CustomerCareViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextOnBoardingClick = null;
        BannerClickListener bannerListener = null;

        // 0x97d combines the six text bits with 0x100 and 0x800. The list bit 0x2 and the view
        // model bit 0x400 are left out because the list is handled separately below.
        if ((dirtyFlags & 0x97dL) != 0) {

            // The listener is built only when a fragment exists. Otherwise bannerListener stays
            // null and the containers below get a null click listener.
            if ((dirtyFlags & 0x900L) != 0 && fragment != null) {
                // reuse the cached click listener, bound to the current fragment
                if (banner == null) {
                    banner = new BannerClickListener();
                }
                bannerListener = banner.setValue(fragment);
            }
            // lsViewModel is read whenever this block runs, even when only one text bit is dirty.
            if (fragment != null) {
                // read fragment.lsViewModel
                lsViewModel = fragment.getLsViewModel();
            }

            if ((dirtyFlags & 0x901L) != 0) {

                    if (lsViewModel != null) {
                        // read fragment.lsViewModel.textCustomerCare3StepExperience
                        viewModelTextCustomerCare3StepExperience = lsViewModel.getTextCustomerCare3StepExperience();
                    }
                    // Registers the current LiveData under local id 0, so its later changes come
                    // back through onFieldChange case 0. It is redone on each matching pass
                    // because a new fragment may bring a different lsViewModel.
                    updateLiveDataRegistration(0, viewModelTextCustomerCare3StepExperience);
                    if (viewModelTextCustomerCare3StepExperience != null) {
                        // read fragment.lsViewModel.textCustomerCare3StepExperience.getValue()
                        viewModelTextCustomerCare3StepExperienceGetValue = viewModelTextCustomerCare3StepExperience.getValue();
                    }
            }
            // Example: if only textOnBoardingGet changes, onFieldChange(2, …, 0) sets 0x4. The
            // pass enters the 0x97d block, and among the text masks only 0x904 matches, so only
            // emptyText is rewritten.
            if ((dirtyFlags & 0x904L) != 0) {

                    if (lsViewModel != null) {
                        // read fragment.lsViewModel.textOnBoardingGet
                        viewModelTextOnBoardingGet = lsViewModel.getTextOnBoardingGet();
                    }
                    updateLiveDataRegistration(2, viewModelTextOnBoardingGet);
                    if (viewModelTextOnBoardingGet != null) {
                        // read fragment.lsViewModel.textOnBoardingGet.getValue()
                        viewModelTextOnBoardingGetGetValue = viewModelTextOnBoardingGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    if (lsViewModel != null) {
                        // read fragment.lsViewModel.textOnBoardingDrive
                        viewModelTextOnBoardingDrive = lsViewModel.getTextOnBoardingDrive();
                    }
                    updateLiveDataRegistration(3, viewModelTextOnBoardingDrive);
                    if (viewModelTextOnBoardingDrive != null) {
                        // read fragment.lsViewModel.textOnBoardingDrive.getValue()
                        viewModelTextOnBoardingDriveGetValue = viewModelTextOnBoardingDrive.getValue();
                    }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (lsViewModel != null) {
                        // read fragment.lsViewModel.textCustomerCareTitle
                        viewModelTextCustomerCareTitle = lsViewModel.getTextCustomerCareTitle();
                    }
                    updateLiveDataRegistration(4, viewModelTextCustomerCareTitle);
                    if (viewModelTextCustomerCareTitle != null) {
                        // read fragment.lsViewModel.textCustomerCareTitle.getValue()
                        viewModelTextCustomerCareTitleGetValue = viewModelTextCustomerCareTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    if (lsViewModel != null) {
                        // read fragment.lsViewModel.textCustomerCareLearnMore
                        viewModelTextCustomerCareLearnMore = lsViewModel.getTextCustomerCareLearnMore();
                    }
                    updateLiveDataRegistration(5, viewModelTextCustomerCareLearnMore);
                    if (viewModelTextCustomerCareLearnMore != null) {
                        // read fragment.lsViewModel.textCustomerCareLearnMore.getValue()
                        viewModelTextCustomerCareLearnMoreGetValue = viewModelTextCustomerCareLearnMore.getValue();
                    }
            }
            if ((dirtyFlags & 0x940L) != 0) {

                    if (lsViewModel != null) {
                        // read fragment.lsViewModel.textOnBoardingClick
                        viewModelTextOnBoardingClick = lsViewModel.getTextOnBoardingClick();
                    }
                    updateLiveDataRegistration(6, viewModelTextOnBoardingClick);
                    if (viewModelTextOnBoardingClick != null) {
                        // read fragment.lsViewModel.textOnBoardingClick.getValue()
                        viewModelTextOnBoardingClickGetValue = viewModelTextOnBoardingClick.getValue();
                    }
            }
        }
        // Driven by the view model (0x400), its list LiveData (0x2) or a full invalidation. It is
        // independent of the fragment.
        if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerCareList
                    viewModelCustomerCareList = viewModel.getCustomerCareList();
                }
                // Local id 1 ties this LiveData to onFieldChange case 1 and bit 0x2.
                updateLiveDataRegistration(1, viewModelCustomerCareList);
                if (viewModelCustomerCareList != null) {
                    // read viewModel.customerCareList.getValue()
                    viewModelCustomerCareListGetValue = viewModelCustomerCareList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x940L) != 0) {

            // When lsViewModel, the LiveData or its value is missing, the value passed here stays
            // null.
            TextBindingAdapters.setText(this.actionText, viewModelTextOnBoardingClickGetValue);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            TextBindingAdapters.setText(this.emptyText, viewModelTextOnBoardingGetGetValue);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextBindingAdapters.setText(this.footerText, viewModelTextCustomerCare3StepExperienceGetValue);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // Both containers share the one listener instance, so a click on either reaches the
            // same fragment.
            this.frameContainer.setOnClickListener(bannerListener);
            this.listContainer.setOnClickListener(bannerListener);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // A fixed theme and the toolbar listener are applied only on a full invalidation,
            // never on partial updates.
            ThemeUtils.setTheme(this.mboundView0, Theme.WHITE);
            ToolbarBindingsKt.setListeners(this.toolbar, titleListener);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            // The title comes from textCustomerCareTitle, the same LiveData that
            // TitleChangeCallback writes to.
            ToolbarBindingsKt.setTitle(this.toolbar, viewModelTextCustomerCareTitleGetValue);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            TextBindingAdapters.setText(this.subtitleText, viewModelTextCustomerCareLearnMoreGetValue);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            TextBindingAdapters.setText(this.titleText, viewModelTextOnBoardingDriveGetValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Runs when the adapter changes (0x200) or on a full invalidation.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Placed after the adapter line so that, when both are dirty in one pass, the list is
            // submitted once the recycler view already holds its new adapter.
            ViewBindingsKt.submitList(this.recyclerView, viewModelCustomerCareListGetValue);
        }
    }
    // Listener Stub Implementations
    public static final class BannerClickListener implements android.view.View.OnClickListener{
        public CustomerCareFragment value;
        /**
         * Returning null for a null fragment means the caller installs no listener. Returning this
         * lets one cached instance be retargeted each pass.
         */
        public BannerClickListener setValue(CustomerCareFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment set by the last setValue.
            this.value.onBannerClick(arg0); 
        }
    }
    // Writes the toolbar title back into the fragment's localized title.
    private class TitleChangeCallback implements InverseBindingListener {
        @Override
        public void onChange() {
            // Reads the title straight from the toolbar when it reports a change.
            String title = ToolbarBindingsKt.getTitle(toolbar);
            // Uses the fragment current at the time of the change, not the one present at
            // registration. Each null link in fragment, lsViewModel and LiveData ends the write
            // silently.
            CustomerCareFragment fragment1 = mFragment;
            if (fragment1 != null) {
                LocalizedStringViewModel lsModel = fragment1.getLsViewModel();
                if (lsModel != null) {
                    MutableLiveData<String> textCustomerCareTitle = lsModel.getTextCustomerCareTitle();
                    if (textCustomerCareTitle != null) {
                        // When the observer registered at local id 4 is notified, this sets bit
                        // 0x10, and the next pass writes the same title back through
                        // ToolbarBindingsKt.setTitle.
                        textCustomerCareTitle.setValue(title);
                    }
                }
            }
        }
    }
    }
