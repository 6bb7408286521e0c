/*
 * Data binding for the FAQ screen that ties a fragment, an adapter and a view model to a toolbar
 * title and a recycler view. Each setter stores its variable, sets one bit in mDirtyFlags and
 * requests a rebind. LiveData change callbacks set two further bits. executeBindings takes and
 * clears the flags under a lock, then recomputes only the outputs whose masks overlap the taken
 * bits. The title comes from the fragment's localized-string view model, and the list comes from
 * the view model's FAQ LiveData.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.ui.FaqTitleAdapter;
import app.registration.Faq;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.garteren.android.base.presentation.common.BindingAdapters;
import com.garteren.android.base.presentation.common.ViewNamingAdapters;
import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsFragment;
import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsViewModel;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;

import java.util.List;

public final class FaqsBinding extends FaqsFragmentBinding  {

    @NonNull
    public final RecyclerView faqsRecyclerView;
    /**
     * Bits: 0x1 title LiveData changed, 0x2 FAQ list LiveData changed, 0x4 fragment set, 0x8
     * adapter set, 0x10 view model set, 0x20 everything. The value is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public FaqsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots in a fixed order: the overlay root, the toolbar, then the
        // recycler view. The private constructor reads the slots by those indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FaqsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes, matching local ids 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (EvmeToolbar) bindings[1]
            );
        ((BaseFrameOverlayPattern) bindings[0]).setTag(null);
        this.faqsRecyclerView = (RecyclerView) bindings[2];
        this.faqsRecyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks every output dirty so the first executeBindings fills the title, the adapter and
        // the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because 0x20 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((FAQsFragment) variable);
        }
        else if (1 == variableId) {
            setAdapter((FaqTitleAdapter) variable);
        }
        else if (11 == variableId) {
            setViewModel((FAQsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the fragment and marks bit 0x4. Observing its title LiveData starts in
     * executeBindings.
     */
    public void setFragment(FAQsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAdapter(FaqTitleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(FAQsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId matches the slot numbers passed to updateLiveDataRegistration. Returning true
     * lets the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentLsViewModelTextCustomerCareFaqs((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFaqsList((LiveData<List<Faq>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentLsViewModelTextCustomerCareFaqs(androidx.lifecycle.LiveData FragmentLsViewModelTextCustomerCareFaqs, int fieldId) {
        // fieldId 0 means the observed LiveData value itself changed. Only that case marks the
        // title as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaqsList(LiveData<List<Faq>> ViewModelFaqsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives mid-run
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fragmentLsViewModelTextCustomerCareFaqsGet = null;
        List<Faq> viewModelFaqsListGet = null;
        FaqTitleAdapter adapter = mAdapter;
        LiveData<List<Faq>> viewModelFaqsList = null;
        LiveData<String> fragmentLsViewModelTextCustomerCareFaqs = null;
        FAQsViewModel viewModel = mViewModel;
        LocalizedStringViewModel fragmentLsViewModel = null;
        FAQsFragment fragment = mFragment;

        // 0x25 is 0x20, 0x4 and 0x1. Example: after setFragment alone the flags are 0x4; 0x4 &
        // 0x25 is non-zero, so the title is recomputed, while 0x4 & 0x32 is 0, so the list is left
        // untouched.
        if ((dirtyFlags & 0x25L) != 0) {


                if (fragment != null) {
                    // read fragment.lsViewModel
                    fragmentLsViewModel = fragment.getLsViewModel();
                }


                if (fragmentLsViewModel != null) {
                    // read fragment.lsViewModel.textCustomerCareFaqs
                    fragmentLsViewModelTextCustomerCareFaqs = fragmentLsViewModel.getTextCustomerCareFaqs();
                }
            // Points observer slot 0 at the current title LiveData, or clears the slot when that
            // LiveData is null, so a replaced fragment's old text stops triggering rebinds.
            updateLiveDataRegistration(0, fragmentLsViewModelTextCustomerCareFaqs);


            if (fragmentLsViewModelTextCustomerCareFaqs != null) {
                // read fragment.lsViewModel.textCustomerCareFaqs.getValue()
                fragmentLsViewModelTextCustomerCareFaqsGet = fragmentLsViewModelTextCustomerCareFaqs.getValue();
            }
        }
        // 0x32 is 0x20, 0x10 and 0x2: a full invalidate, a new view model, or a change in the FAQ
        // list.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.faqsList
                    viewModelFaqsList = viewModel.getFaqsList();
                }
            updateLiveDataRegistration(1, viewModelFaqsList);


            if (viewModelFaqsList != null) {
                // read viewModel.faqsList.getValue()
                viewModelFaqsListGet = viewModelFaqsList.getValue();
            }
        }
        // 0x28 is 0x20 and 0x8. The adapter is set before submitList in the same pass, so a new
        // list goes to the new adapter.
        if ((dirtyFlags & 0x28L) != 0) {

            this.faqsRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list may be null when the view model, its LiveData or the LiveData's value is
            // null.
            ViewNamingAdapters.submitList(this.faqsRecyclerView, viewModelFaqsListGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            BindingAdapters.setTitle(this.toolbar, fragmentLsViewModelTextCustomerCareFaqsGet);
        }
    }
}
