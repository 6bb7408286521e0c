/*
 * Keeps the toolbar's title text in step with the attached toolbar view's observable selected
 * title. Callers set the view through setView or setVariable, which marks a dirty bit and requests
 * a rebind. executeBindings then takes and clears every dirty bit under the instance lock,
 * re-registers the title observable at slot 0 and passes its current string to
 * TextViewUtils.textInput for the title text view. Changes to that observable come back through
 * onFieldChange, which sets another bit so the next pass rereads the title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.datetime.TextViewUtils;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ToolbarBinding extends EvmeToolbarBinding {

    /**
     * Maps layout ids to slots in the array from mapBindings; only slots 2 to 5 are listed here,
     * and the superclass constructor call shows which view type sits in each slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flags: 0x1 selected title, 0x2 view variable, 0x4 invalidate all
    public long pendingFlags = -1L;

    static {
        sViewsWithIds.put(R.id.evme_toolbar, 2);
        sViewsWithIds.put(R.id.guideline8, 3);
        sViewsWithIds.put(R.id.left_btn, 4);
        sViewsWithIds.put(R.id.glLeftButton, 5);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration at slot 0
        // in executeBindings.
        super(bindingComponent, root, 1
            ,(Toolbar) bindings[2]
            ,(FrameLayout) bindings[0]
            ,(Guideline) bindings[5]
            ,(Guideline) bindings[3]
            ,(ImageView) bindings[4]
            ,(MaterialTextView) bindings[1]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone already passes the 0x7 test in
                // executeBindings, so keeping the other bits would change nothing.
                pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false so the caller knows the
        // variable was not applied.
        if (10 == variableId) {
            setView((EvmeToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(EvmeToolbar View) {
        this.mView = View;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSelectedTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewSelectedTitle(ObservableField<String> ViewSelectedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            // Flags are copied and zeroed inside the lock, so bits set while this pass runs stay
            // in pendingFlags for the next pass instead of being lost.
            pendingFlags = 0;
        }
        EvmeToolbar View = mView;
        java.lang.String viewSelectedTitleGet = null;
        ObservableField<String> viewSelectedTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (View != null) {
                    // read view.selectedTitle
                    viewSelectedTitle = View.getSelectedTitle();
                }
                updateRegistration(0, viewSelectedTitle);

                if (viewSelectedTitle != null) {
                    // read view.selectedTitle.get()
                    viewSelectedTitleGet = viewSelectedTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewUtils.textInput(this.titleText, viewSelectedTitleGet);
        }
    }
}
