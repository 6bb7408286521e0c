/*
 * Wraps the base_input_text_disable layout for data binding: a caller gets an instance from bind
 * on an existing view or from inflate, then reads the three view fields and hands over the custom
 * view through setView. The one-argument bind and the three-argument inflate fetch the default
 * binding component from DataBindingUtil and delegate to their deprecated overloads. Those
 * overloads pass the layout id to the ViewDataBinding helpers and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseInputTextDisable;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Data binding class for the {@code base_input_text_disable} layout.
 */
public abstract class BaseInputTextDisableBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public BaseInputTextDisable inputTextDisable;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final MaterialTextView titleText;

    public BaseInputTextDisableBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout rootLayout,
            TextInputEditText inputText,
            MaterialTextView titleText
    ) {
        // Java requires the super call first; bindingComponent, root and localFieldCount are
        // handed to ViewDataBinding unchanged before the view fields are stored.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.titleText = titleText;
    }

    public static BaseInputTextDisableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseInputTextDisableBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast throws ClassCastException if the binding produced for this view is not of this
        // type.
        return (BaseInputTextDisableBinding) bind(bindingComponent, view, R.layout.base_input_text_disable);
    }

    @NonNull
    public static BaseInputTextDisableBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseInputTextDisableBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        // Same cast rule as bind; attachToRoot and root are passed through, so the attach
        // behaviour is the inflater's.
        return (BaseInputTextDisableBinding) inflateInternal(
                inflater,
                R.layout.base_input_text_disable,
                root,
                attachToRoot,
                bindingComponent);
    }

    /**
     * Abstract here, so a concrete subclass must implement it before any instance can exist.
     */
    public abstract void setView(BaseInputTextDisable view);
}
