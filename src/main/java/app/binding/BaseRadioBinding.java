/*
 * Typed holder for the base_radio layout's icon and label views, built on the data binding
 * runtime. Callers get an instance either by inflating the layout or by binding a view that is
 * already inflated. Both routes pass the default binding component, and a concrete subclass
 * supplies setView to receive the BaseRadio.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseRadio;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class BaseRadioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView label;

  public BaseRadio mView;

  public BaseRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MaterialTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setView(BaseRadio view);

  @NonNull
  public static BaseRadioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so both inflate overloads end in the same
    // inflateInternal call on R.layout.base_radio.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseRadioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseRadioBinding>inflateInternal(inflater, R.layout.base_radio, root, attachToRoot, component);
  }

  public static BaseRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRadioBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from base_radio. The layout id is passed so the
    // runtime can pick the matching binding class.
    return (BaseRadioBinding)bind(component, view, R.layout.base_radio);
  }
}
