/*
 * Binds a customer-care list row: it fills an icon and a title from a CustomerCareItem and
 * forwards taps on the row to a CustomerCareListener. Setters store the model or listener, set a
 * dirty bit and ask for a rebind. executeBindings later takes and clears those bits under the lock
 * and writes only what they mark. The click listener is attached once, on the initial pass, and
 * reads the current model and listener only when a tap arrives, so changing the listener needs no
 * view update.
 */
package app.binding;

import android.view.View;

public final class ArrowItemBinding extends ItemCustomerCareBinding implements app.listener.PositionClickListener.ClickCallback {

    /**
     * Maps two layout ids that carry no binding tag to slots 3 and 4 of the array that mapBindings
     * fills; slots 0 to 2 hold the tagged views.
     */
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(com.pttplc.EVme.R.id.imgArrow, 3);
        sViewIdMap.put(com.pttplc.EVme.R.id.line, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final app.listener.PositionClickListener mClickHandler;
    // Dirty flags: 0x1 model, 0x2 listener, 0x4 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ArrowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks mapBindings for a 5-slot array, so every index used by the private constructor (0
        // to 4) must stay below that size.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }

    private ArrowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: each array slot must match the type and order of the
        // superclass constructor parameters. The 0 means no observable fields are tracked, which
        // is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView)bindings[3], (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[2]);
        // Clears the layout tags that mapBindings used to locate the tagged views.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mClickHandler = new app.listener.PositionClickListener(this, 1);
        // Replaces the all-ones field value with just the initial-binding bit 0x4, so the first
        // executeBindings both fills the views (0x5 mask) and attaches the click listener (0x4
        // mask).
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 routes to the model and 3 to the listener; any other id returns false so
        // the caller knows it was not handled.
        if (8 == variableId) {
            setModel((app.registration.CustomerCareItem) variable);
        }
        else if (3 == variableId) {
            setListener((app.customercare.CustomerCareListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable app.registration.CustomerCareItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable app.customercare.CustomerCareListener Listener) {
        // Only marks 0x2. executeBindings tests 0x5 and 0x4, so a listener change alone rewrites
        // no view, and the new listener is picked up at the next tap.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a setter that runs during
            // binding from losing its bit: it sets the bit again after the reset and triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIcon = 0;
        java.lang.String modelTitle = null;
        app.registration.CustomerCareItem model = this.mModel;

        // 0x5 covers a model change and the initial pass. Example: after setModel only, dirtyFlags
        // is 0x1, so icon and title are rewritten but the click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the defaults stay: icon resource 0 and a null title are passed
                // to the adapters.
                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.title
                    modelTitle = model.getTitle();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    app.binding2.ViewBindingsKt.setImageViewResource(this.icon, modelIcon);
                    app.binding.adapters.TextBindingAdapters.setText(this.titleText, modelTitle);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mClickHandler);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        app.registration.CustomerCareItem model = this.mModel;
        // listener
        app.customercare.CustomerCareListener listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the tap is ignored; the model is passed as is and may be null.
        if (listenerJavaLangObjectNull) {


            listener.onClickItem(model);
        }
    }
}
