/*
 * Binds a layout made of a RecyclerView and a toolbar, in which only the RecyclerView's adapter is
 * driven by a binding variable. setVariable routes variable ids to three setters, and only
 * setAdapter stores its value and marks bit 0x2 dirty, while invalidateAll marks bit 0x8.
 * executeBindings takes and clears the flags under a lock, then sets the adapter when either bit
 * was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.ui.FaqDetailAdapter;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsDetailFragment;
import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsViewModel;
import com.pttplc.EVme.R;

public final class FragmentFaqsDetailBinding extends FragmentFAQsDetailBinding {

    /**
     * Only the toolbar is mapped by id, to slot 2; the RecyclerView in slot 1 is not listed here,
     * and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toobarFaqsDetail, 2);
    }

    public FragmentFaqsDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 3-slot array: slot 0 for the root, slot 1 for the RecyclerView and slot 2 for the
        // toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentFaqsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (EvmeToolbar) bindings[2]
            );
        ((BaseFrameOverlayPattern) bindings[0]).setTag(null);
        // Tags are cleared on the root and the RecyclerView once mapping has produced the array.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x2 tracks the adapter and bit 0x8 means invalidate-all; all bits stay set until
     * invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    @Override
       public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 1 and 12 go to the fragment, adapter and viewmodel setters, and any other id
        // returns false so the caller knows it was not handled; a value of the wrong type for its
        // id throws ClassCastException.
        if (2 == variableId) {
                     setFragment((FAQsDetailFragment) variable);
        }
        else if (1 == variableId) {
                     setAdapter((FaqDetailAdapter) variable);
        }
        else if (12 == variableId) {
                     setViewmodel((FAQsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores nothing and requests no rebind; setViewmodel below behaves the same way.
     */
    public void setFragment(@Nullable FAQsDetailFragment Fragment) {
    }
    @Override
    public void setAdapter(@Nullable FaqDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Sets only the adapter bit; together with 0x8 it forms the 0xa mask that
            // executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 1, the same id that setVariable routes to this setter,
        // then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable FAQsViewModel Viewmodel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read after the flags are cleared; for example, right after construction the flags are
        // 0x8, and 0x8 & 0xa is non-zero, so the RecyclerView gets mAdapter even while it is still
        // null.
        FaqDetailAdapter adapter = mAdapter;

        // rebind when the adapter changed (0x2) or everything was invalidated (0x8)
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }


}
