/*
 * Declares the data binding for the FAQ title item. It keeps the title text and divider views plus
 * three bindable variables, an adapter, a click listener and a Faq model, whose setters a subclass
 * implements. The static bind methods attach to an existing view through the data binding
 * framework, using the item_faqs_title layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.faq.ui.FaqTitleAdapter;
import app.faq.ui.FaqTitleClickListener;
import app.registration.Faq;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Data binding for layout/item_faqs_title
 */
public abstract class FaqsTitleBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    public FaqTitleAdapter mAdapter;

    public FaqTitleClickListener mListener;

    public Faq mModel;

    @NonNull
    public final MaterialTextView titleText;

    public FaqsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, MaterialTextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void setAdapter(@Nullable FaqTitleAdapter adapter);

    public abstract void setListener(@Nullable FaqTitleClickListener listener);

    public abstract void setModel(@Nullable Faq model);

    @NonNull
    public static FaqsTitleBinding bind(@NonNull View view) {
        // Uses the default component that DataBindingUtil holds, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaqsTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so a view whose binding belongs to another layout
        // throws ClassCastException.
        return (FaqsTitleBinding)bind(component, view, R.layout.item_faqs_title);
    }
}
