/*
 * Declares the data-binding class for a customer care list item, keeping the icon and title views
 * plus public model and listener fields next to abstract setters left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.customercare.CustomerCareListener;
import app.registration.CustomerCareItem;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class ItemCustomerCareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * A second ImageView and a divider are accepted but not kept in fields.
   */
  public ItemCustomerCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView icon, View divider, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }

  public CustomerCareItem mModel;

  public CustomerCareListener mListener;

  public abstract void setModel(CustomerCareItem model);

  public abstract void setListener(CustomerCareListener listener);

  public static ItemCustomerCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerCareBinding bind(@NonNull View view, Object component) {
    // The cast requires the view's binding to have been made for the item_customer_care layout.
    return (ItemCustomerCareBinding)bind(component, view, R.layout.item_customer_care);
  }
}
