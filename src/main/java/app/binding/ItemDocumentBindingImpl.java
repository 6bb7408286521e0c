/*
 * Data-binding implementation for a document list item. It maps the root's views, keeps a
 * ConsentDocumentModel, and passes the model's isShowLine flag to setIsVisible for the container
 * view. State lives in mDirtyFlags, a bit mask guarded by synchronizing on the instance. Setters
 * set bits and request a rebind; executeBindings takes and clears the mask, then applies only the
 * work whose bits were set. The localized-string view model is accepted through setVariable, but
 * its setter keeps nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ViewBindingsKt;

import com.garteren.android.base.common.customview.NoScrollWebView;
import com.garteren.android.base.presentation.model.ConsentDocumentModel;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.pttplc.EVme.R;

public final class ItemDocumentBindingImpl extends ItemDocumentBinding  {

    /**
     * Maps the webView id to slot 2 of the bindings array, so mapBindings puts that view where the
     * constructor casts it to NoScrollWebView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webView, 2);
    }

    /**
     * Bit 1 marks a changed model and bit 4 is set by invalidateAll; executeBindings tests mask 5,
     * so either bit causes a visibility update. It starts at -1 with all bits set, until the
     * constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;
    public ItemDocumentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root. Slot 0 is cast to ConstraintLayout,
        // slot 1 becomes the container and slot 2 the web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (View) bindings[1], (NoScrollWebView) bindings[2]);
            // Tags on the container and on slot 0 are cleared once the views are mapped, and
            // setRootTag then ties the root to this binding.
            this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the mask to 4 and requests a rebind, so the first pass applies visibility even
        // before a model is set. With no model the flag stays false.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and resetting the mask under the same lock means a setter that runs mid-pass
        // sets bits for a fresh pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean androidVisibilityIsShowLineDocumentNullDocumentIsShowLine5L = false;
        ConsentDocumentModel document = this.mModel;

        // Mask 5 is the model bit 1 plus the invalidate bit 4. Example: setModel on a fresh
        // binding gives 4 | 1 = 5, so isShowLine is read. A null model leaves the flag false.
        if ((dirtyFlags & 5L) != 0) {
            if (document != null) {
                // read document.isShowLine()
                androidVisibilityIsShowLineDocumentNullDocumentIsShowLine5L = document.isShowLine();
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            // Runs under the same mask, so the container is updated only when the model changed or
            // everything was invalidated. With a null model it receives false.
            ViewBindingsKt.setIsVisible(this.container, androidVisibilityIsShowLineDocumentNullDocumentIsShowLine5L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 8 routes to the model and id 4 to the localized-string view model. Any
            // other id returns false, so the caller learns it was not handled.
            if (8 == variableId) {
                setModel((ConsentDocumentModel) variable);
            }
            else if (4 == variableId) {
                setLocalizedStringVM((LocalizedStringViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ConsentDocumentModel Document) {
        this.mModel = Document;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Notifies with id 8, the same id that setVariable routes to this setter, before asking
        // for a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Accepts the view model but stores nothing and sets no dirty bit, so setting it never leads
     * to a rebind.
     */
    @Override
    public void setLocalizedStringVM(@Nullable LocalizedStringViewModel LocalizedStringVM) {
    }

    /**
     * The constructor passes a local field count of 0, so no observed fields exist and every
     * change notification is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
