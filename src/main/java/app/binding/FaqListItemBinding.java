/*
 * Data-binding class for one FAQ title row. Each setter stores its value, sets a dirty bit and
 * requests a rebind; executeBindings later reads and clears the bits under the object lock and
 * updates only the views those bits affect. The title follows the model, and the divider is hidden
 * when the model's ID is the same object as the adapter's last-index string. Row clicks go through
 * a position click listener that reads the current listener at click time, so changing the
 * listener needs no rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import app.bindingadapter.ViewBindingAdapters;
import app.faq.ui.FaqTitleAdapter;
import app.faq.ui.FaqTitleClickListener;
import app.listener.PositionClickListener;
import app.registration.Faq;

public final class FaqListItemBinding extends FaqsTitleBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps the next-button ID to slot 3, so mapBindings places that view at bindings[3] for the
     * icon parameter.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = model, 2 = listener, 4 = adapter, 8 = full rebind
    public long dirtyFlags;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final PositionClickListener clickHandler;

    public FaqListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array: slot 0 is the root layout, 1 the title
        // and 2 the divider, as the constructor below reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FaqListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[3], (MaterialTextView)bindings[1], (View)bindings[2]);
        // Starts with every bit set; invalidateAll below narrows it to the full-rebind bit 8,
        // which still passes every mask in executeBindings.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.clickHandler = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        Faq model = this.mModel;
        FaqTitleClickListener listener = this.mListener;
        boolean hasListener = listener != null;
        if (hasListener) {
            listener.onClickItem(model);
        }

    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized(this){
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Faq model = this.mModel;
        FaqTitleAdapter adapter = this.mAdapter;
        // 13 combines the model, adapter and full-rebind bits; a listener-only change (bit 2)
        // leaves it zero and skips the title and divider work.
        long modelOrAdapterFlags = flags & 13L;
        boolean isLastItem = false;
        String title = null;
        boolean dividerVisible = false;
        if (modelOrAdapterFlags != 0L) {
            // 9 masks model and full rebind. With an adapter-only change (flags 4), title stays
            // null, but the setText call below is also skipped.
            title = (flags & 9L) != 0L ? (model != null ? model.getTitle() : null) : null;
            String id = model != null ? model.getId() : null;
            String lastIndex = adapter != null ? adapter.getLastIndexOfList() : null;
            // Example: after only setAdapter, flags is 4, so visibility is recomputed; with a null
            // model and a null adapter, null == null holds and the divider is hidden.
            isLastItem = id == lastIndex;
            dividerVisible = isLastItem ^ true;
        }

        if ((flags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((modelOrAdapterFlags)!=0L) {
            ViewBindingAdapters.setIsVisible(this.divider, dividerVisible);
        }

        // The click listener is attached only when bit 8 is set, that is after invalidateAll.
        if ((flags & 8L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            // Any nonzero bit counts as pending, including the listener-only bit 2, even though
            // executeBindings does nothing for it alone.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapter(FaqTitleAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this){
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setListener(FaqTitleClickListener listener) {
        this.mListener = listener;
        synchronized(this){
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setModel(Faq model) {
        this.mModel = model;
        synchronized(this){
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // IDs 8, 3 and 1 match the property IDs the setters notify; any other ID returns false to
        // show it was not consumed.
        if (8 == variableId) {
            this.setModel((Faq)variable);
        } else if (3 == variableId) {
            this.setListener((FaqTitleClickListener)variable);
        } else if (1 == variableId) {
            this.setAdapter((FaqTitleAdapter)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faqs_list__item_next_btn, 3);
    }
}
