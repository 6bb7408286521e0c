/*
 * Binds the base_input_text layout to a data-binding object that exposes its title, subtitle,
 * container, input field, input layout and error text as final fields, along with a custom view
 * variable. The one-argument bind and three-argument inflate take DataBindingUtil's default
 * component and forward to the deprecated overloads that accept a component. Those overloads pass
 * the layout id to ViewDataBinding's own bind and inflate helpers. The concrete binding those
 * helpers return supplies setView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseInputText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class BaseInputTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialTextView errorText;

  public BaseInputText mView;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Only stores the already-found views; the component, root and local field count are passed to
   * ViewDataBinding unchanged.
   */
  public BaseInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText, MaterialTextView subtitleText, LinearLayout container,
      TextInputEditText inputEdit, TextInputLayout inputLayout, MaterialTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
  }

  public static BaseInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseInputTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root may be null only when attachToRoot is false, since LayoutInflater needs a parent to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseInputTextBinding bind(@NonNull View view, Object component) {
    return (BaseInputTextBinding)bind(component, view, R.layout.base_input_text);
  }

  @Deprecated
  @NonNull
  public static BaseInputTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseInputTextBinding>inflateInternal(inflater, R.layout.base_input_text, root, attachToRoot, component);
  }

  /**
   * Implemented by the concrete binding; this class declares mView but never assigns it itself.
   */
  public abstract void setView(BaseInputText mView);
}
