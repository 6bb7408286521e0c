/*
 * Data-binding class for a tutorial overlay item. The constructor maps the root and three tagged
 * views into a four-slot array and passes them to the superclass, then tags the root and requests
 * a first rebind. State is one dirty-flag word under this object's lock: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it. The accepted variable is never
 * stored, so bindings change no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.customview.layout.tutorial.FrameOverlayTutorialItem;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class FrameOverlayTutorialItemBinding2 extends TutorialItemBinding  {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root container, so these ids
     * take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline5, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.viewShadow, 3);
    }

    public FrameOverlayTutorialItemBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FrameOverlayTutorialItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots follow sViewsWithIds: 1 the guideline, 2 the content text, 3 the shadow view and 0
        // the root container.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (MaterialTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after super() returns, so this constructor call replaces
                // the initial all-ones value with 0x2, which stays until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x2L;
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
        // Only variable id 10 is accepted and goes to setView; any other id returns false so the
        // caller knows it was not set.
        if (10 == variableId) {
            setView((FrameOverlayTutorialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable FrameOverlayTutorialItem view) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
