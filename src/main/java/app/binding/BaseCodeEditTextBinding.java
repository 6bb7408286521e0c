/*
 * Declares a data binding for a code entry layout that exposes its text input field and the
 * LinearLayout that holds it, plus a variable slot for the owning BaseCodeEditText view. Both
 * inflate overloads and both bind overloads resolve to the layout base_code_edit_text. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseCodeEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.pttplc.EVme.R;

public abstract class BaseCodeEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final LinearLayout container;

  public BaseCodeEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.container = container;
  }

  /**
   * Left abstract; the concrete binding returned by inflateInternal and bind for this layout
   * supplies the body.
   */
  public abstract void setView(BaseCodeEditText view);

  @NonNull
  public static BaseCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates base_code_edit_text and returns the binding created for it,
    // attaching the view to root only when attachToRoot is true.
    return ViewDataBinding.<BaseCodeEditTextBinding>inflateInternal(inflater, R.layout.base_code_edit_text, root, attachToRoot, component);
  }

  public static BaseCodeEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCodeEditTextBinding bind(@NonNull View view, Object component) {
    // The cast is needed because the library's bind is declared to return the general
    // ViewDataBinding type.
    return (BaseCodeEditTextBinding)bind(component, view, R.layout.base_code_edit_text);
  }
}
