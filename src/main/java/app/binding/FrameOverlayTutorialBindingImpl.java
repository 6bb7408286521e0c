/*
 * Data-binding implementation for an overlay tutorial layout. mapBindings collects the root and
 * the layoutMain view into a two-slot array, and the FrameLayout in slot 1 is handed to the
 * superclass. A dirty flag records whether a rebind is pending. The constructor marks everything
 * dirty and requests a rebind, while executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.layout.tutorial.FrameOverlayTutorial;
import com.pttplc.EVme.R;

public final class FrameOverlayTutorialBindingImpl extends FrameOverlayTutorialBinding {

    /**
     * Maps layoutMain to slot 1 of the array that mapBindings fills. Slot 0 is the root, which
     * needs no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.layoutMain, 1);
    }

    /**
     * Starts non-zero, so hasPendingBindings reports true before the first executeBindings. Every
     * read and write of it locks on this.
     */
    public long pendingFlags = -1L;

    @Override
    public void setView(FrameOverlayTutorial view) {

    }

    public FrameOverlayTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private FrameOverlayTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the layoutMain view placed there by VIEW_IDS. The root in slot 0 then has
        // its tag cleared before setRootTag stores this binding on it.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 10 is accepted. Any other ID returns false, telling the caller the
        // variable does not belong to this layout.
        if (10 == variableId) {
            setView ((FrameOverlayTutorial) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
