/*
 * Declares the typed binding for the base_hyper_link layout, whose one held child is a text view;
 * a subclass implements setView to receive the link view. Instances come from the static inflate
 * methods, which inflate the layout through the data binding runtime, or from bind, which attaches
 * to a view already inflated from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseHyperLink;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class BaseHyperLinkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView linkText;

  public BaseHyperLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkText = linkText;
  }

  public abstract void setView(@Nullable BaseHyperLink view);

  @NonNull
  public static BaseHyperLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the default binding component is used, so both overloads reach
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHyperLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseHyperLinkBinding>inflateInternal(inflater, R.layout.base_hyper_link, root, attachToRoot, component);
  }

  public static BaseHyperLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHyperLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding from the layout id, so the cast assumes the view came from
    // base_hyper_link and maps to a subclass of this type.
    return (BaseHyperLinkBinding)bind(component, view, R.layout.base_hyper_link);
  }
}
