/*
 * Binds the views of the base_input_password layout through data binding. The static inflate and
 * bind methods create an instance for that layout, and the four final fields expose its edit text,
 * text input layout, title and helper text. setView hands a BaseInputPassword to the binding as
 * its variable. The overloads without a component use the default binding component and forward to
 * the deprecated ones that take a component explicitly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseInputPassword;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class BaseInputPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView helper;

    /**
     * _localFieldCount passes straight to ViewDataBinding, and the inputText argument is what ends
     * up in the inputLayout field.
     */
    public BaseInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText input, TextInputLayout inputText, MaterialTextView title,
        MaterialTextView helper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.inputLayout = inputText;
        this.title = title;
        this.helper = helper;
    }

    public abstract void setView(@Nullable BaseInputPassword view);

    @NonNull
    public static BaseInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates R.layout.base_input_password and builds the binding for
        // it; root supplies layout parameters, and attachToRoot decides whether the inflated view
        // is added to it.
        return ViewDataBinding.<BaseInputPasswordBinding>inflateInternal(inflater, R.layout.base_input_password, root, attachToRoot, component);
    }

    public static BaseInputPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseInputPasswordBinding)bind(component, view, R.layout.base_input_password);
    }
}
