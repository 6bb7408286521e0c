/*
 * Declares the data-binding class for the fragment_forgot_password layout. It holds the layout's
 * submit button, email input and toolbar as final fields and a fragment as a mutable variable.
 * Both bind overloads end in ViewDataBinding's bind with this layout id, and the result is cast to
 * this type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseInputText;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final BaseInputText emailInput;

  /**
   * A binding variable with no setter in this class. It stays null until some other code assigns
   * it.
   */
  public ForgotPasswordFragment mFragment;

  @NonNull
  public final EvmeToolbar toolbar;

  public ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, BaseInputText emailInput, EvmeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.toolbar = toolbar;
  }

  public static ForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
