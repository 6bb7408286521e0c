/*
 * Declares the typed view handles and bindable variables for the email-and-password login layout,
 * on top of the data binding runtime in ViewDataBinding. The constructor passes the binding
 * component, root and local field count to the superclass and keeps six of the views as fields. A
 * concrete subclass supplies the setters for mViewModel and mFragment, and the static bind methods
 * obtain the binding for an already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseBanner;
import com.garteren.android.base.common.customview.BaseHyperLink;
import com.garteren.android.base.common.customview.BaseInputPassword;
import com.garteren.android.base.common.customview.BaseInputTextDisable;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public abstract class LoginWithEmailAndPasswordBinding extends ViewDataBinding {
  @NonNull
  public final BaseBanner banner;

  @NonNull
  public final BaseInputTextDisable emailInput;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final BaseInputPassword passwordInput;

  @NonNull
  public final BaseHyperLink forgotPasswordLink;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * Both variables default to null; setViewModel and setFragment are the declared way to supply
   * them.
   */
  public LoginPortalViewModel mViewModel;

  public LoginWithEmailAndPasswordFragment mFragment;

  public LoginWithEmailAndPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseBanner banner, BaseInputTextDisable emailInput,
      MaterialButton loginButton, BaseInputPassword passwordInput,
      LinearLayoutCompat loginWithEmailAndPasswordFragmentContainer,
      BaseHyperLink forgotPasswordLink, ScrollView scrollView, EvmeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.emailInput = emailInput;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.forgotPasswordLink = forgotPasswordLink;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(LoginWithEmailAndPasswordFragment fragment);

  public abstract void setViewModel(LoginPortalViewModel viewModel);

  /**
   * Delegates to the two-argument overload with DataBindingUtil's default component.
   */
  public static LoginWithEmailAndPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginWithEmailAndPasswordBinding bind(@NonNull View view, Object component) {
    // The inherited static bind resolves the binding for this view and the
    // fragment_login_with_email_and_password layout id; the result is cast to this abstract type.
    return (LoginWithEmailAndPasswordBinding)bind(component, view, R.layout.fragment_login_with_email_and_password);
  }
}
