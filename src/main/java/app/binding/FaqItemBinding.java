/*
 * Data binding for one FAQ entry: it shows a FaqItem's question and answer and reports taps on the
 * footer to a FaqToggleListener. Setters record which inputs changed as bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views they cover. Clicks go through clickHandler into _internalCallbackOnClick, which
 * reads the current model and listener at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pttplc.EVme.R;

import app.faq.ui.FaqDetailAdapter;
import app.faq.ui.FaqToggleListener;
import app.listener.PositionClickListener;
import app.registration.FaqItem;

public final class FaqItemBinding extends ItemFaqsDetailBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps view ids that carry no binding expression to slots 4 to 7 of the bindings array handed
     * to the parent constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // bit 0x1: model, 0x4: listener, 0x8: full rebind
    public long dirtyFlags = -1L;
    public final PositionClickListener clickHandler;

    static {
        viewIdMap.put(R.id.layoutParent, 4);
        viewIdMap.put(R.id.faqs_detail__item_question_expand_btn, 5);
        viewIdMap.put(R.id.layoutAnswer, 6);
        viewIdMap.put(R.id.view, 7);
    }

    public FaqItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an array of eight slots from the view tree. The private constructor
        // then casts each slot to the view type the parent expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[7]
        );
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // listeners
        clickHandler = new PositionClickListener(this, 1);
        // dirtyFlags starts at -1 but is replaced by 0x8 here, so the first executeBindings sets
        // both texts and attaches the click handler.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable ids: 8 model, 1 adapter, 3 listener
        if (8 == variableId) {
            setModel((FaqItem) variable);
        } else if (1 == variableId) {
            setAdapter((FaqDetailAdapter) variable);
        } else if (3 == variableId) {
            setListener((app.faq.ui.FaqToggleListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(FaqItem Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAdapter(FaqDetailAdapter Adapter) {
    }

    @Override
    public void setListener(FaqToggleListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen under the lock. A setter running during this pass sets fresh
        // bits that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String MModelQuestion = null;
        app.registration.FaqItem Model = model;
        java.lang.String MModelAnswer = null;

        // Mask 0x9 means a model change or a full rebind. After setModel alone the flags are 0x1:
        // 0x1 & 0x9 is nonzero, so both texts update, while 0x1 & 0x8 is zero, so the click
        // listener is not reattached. A listener change alone (0x4) updates no view, because the
        // click callback reads the listener when tapped.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null model both strings stay null, so the question and answer texts are
                // cleared.
                if (Model != null) {
                    // read Model.question
                    MModelQuestion = Model.getQuestion();
                    // read Model.answer
                    MModelAnswer = Model.getAnswer();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, MModelAnswer);
            TextViewBindingAdapter.setText(this.titleText, MModelQuestion);
        }
        // clickHandler is final and never replaced, so attaching it only on a full rebind is
        // enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.footerLayout.setOnClickListener(clickHandler);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.registration.FaqItem model = this.model;
        // Copying to locals keeps the null check and the call on the same listener even if
        // setListener runs in between. model may be null and is passed on as is.
        FaqToggleListener listener = this.listener;

        if (listener != null) {
            listener.onToggle(model);
        }
    }
}
