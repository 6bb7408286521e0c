/*
 * Declares the data-binding class for the fragment_login_with_email layout, with fields for a
 * login button, an email input and a toolbar plus a fragment variable; both bind overloads end in
 * ViewDataBinding's static bind, keyed by that layout id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseInputText;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public abstract class LoginWithEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final BaseInputText emailInput;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * Binding variable that nothing in this class sets.
   */
  public LoginWithEmailFragment mLoginFragment;

  public LoginWithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginButton, BaseInputText emailInput, EvmeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.emailInput = emailInput;
    this.toolbar = toolbar;
  }

  public static LoginWithEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginWithEmailBinding bind(@NonNull View view, Object _bindingComponent) {
    // Three arguments select the inherited ViewDataBinding.bind(Object, View, int) rather than
    // this method, so there is no recursion; the cast assumes that layout id yields this binding
    // type.
    return (LoginWithEmailBinding)bind(_bindingComponent, view, R.layout.fragment_login_with_email);
  }
}
