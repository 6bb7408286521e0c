/*
 * Declares the data-binding class for the fragment_customer_care layout. Its final fields hold the
 * layout's text views, containers, list and toolbar, and its mutable variable fields hold an
 * adapter, a view model and a fragment. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and then stores the child views. Both bind overloads end in
 * ViewDataBinding's bind with this layout id, and the result is cast to this type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customerCare.CustomerCareFragment;
import com.garteren.android.base.presentation.scene.customerCare.CustomerCareViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import app.customercare.CustomerCareAdapter;

public abstract class CustomerCareBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView actionText;

  /**
   * This field and the two that follow are binding variables. Unlike the view fields they are not
   * final, and this class never assigns them.
   */
  public CustomerCareAdapter mAdapter;

  public CustomerCareViewModel mViewModel;

  public CustomerCareFragment mFragment;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView footerText;

  // The icon view is accepted but not kept in a field.
  public CustomerCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView actionText, FrameLayout frameContainer, ImageView icon,
      LinearLayout listContainer, RecyclerView recyclerView, MaterialTextView subtitleText,
      MaterialTextView emptyText, MaterialTextView titleText, EvmeToolbar toolbar,
      MaterialTextView footerText) {
    // The super call must come first. _localFieldCount is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.titleText = titleText;
    this.frameContainer = frameContainer;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  /**
   * Abstract, so what setting the adapter does to mAdapter or to the views is decided by the
   * concrete subclass.
   */
  public abstract void setAdapter(CustomerCareAdapter adapter);

  public static CustomerCareBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static CustomerCareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for the view, and the
    // cast narrows the result to this type.
    return (CustomerCareBinding)bind(component, view, R.layout.fragment_customer_care);
  }
}
