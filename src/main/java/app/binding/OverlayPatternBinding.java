/*
 * Connects the three pattern images and the content frame of an overlay layout to
 * BaseFrameOverlayPatternBinding and tracks whether a rebind is pending. The public constructor
 * collects the views with mapBindings, passes them up and marks everything dirty. executeBindings
 * only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

public final class OverlayPatternBinding extends BaseFrameOverlayPatternBinding {
    /**
     * Maps each image id to its slot in the bindings array; slot 0 is left for the frame that is
     * passed up as contentFrame.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgvPattern1, 1);
        sViewsWithIds.put(R.id.imgvPattern2, 2);
        sViewsWithIds.put(R.id.imgvPattern3, 3);
    }
    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 0x2, and executeBindings resets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public OverlayPatternBinding(DataBindingComponent _bindingComponent,
            @NonNull View _root) {
        // Four slots: index 0 for the frame and indexes 1 to 3 for imgvPattern1 to imgvPattern3,
        // matching the casts below.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }
    private OverlayPatternBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (FrameLayout) bindings[0]);
        this.contentFrame.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The flags are written under the instance lock so that hasPendingBindings, which reads
        // under the same lock, sees a consistent value.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // setVariable(10, v) returns true; any other id returns false. A
        // non-BaseFrameOverlayPattern value for id 10 throws ClassCastException.
        boolean variableSet = true;
        // variable id of the "view" binding variable
        if (10 == variableId) {
            setView((BaseFrameOverlayPattern) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(BaseFrameOverlayPattern view) {

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
