/*
 * Declares the data-binding class for the FAQ detail layout, exposing its list and toolbar plus a
 * public adapter field next to an abstract setAdapter left to subclasses; bind casts the generic
 * ViewDataBinding lookup for this layout to this type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.ui.FaqDetailAdapter;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.pttplc.EVme.R;

public abstract class FragmentFAQsDetailBinding extends ViewDataBinding {
  public FaqDetailAdapter mAdapter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  public FragmentFAQsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EvmeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(FaqDetailAdapter adapter);

  public static FragmentFAQsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFAQsDetailBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view's binding was made for this layout id; the one-argument bind
    // supplies the default binding component.
    return (FragmentFAQsDetailBinding)bind(component, view, R.layout.fragment_f_a_qs_detail);
  }
}
