/*
 * Abstract data binding for the login PDPA layout. Its one-argument bind uses DataBindingUtil's
 * default component, and the two-argument form casts what ViewDataBinding's bind returns for
 * R.layout.fragment_login_pdpa.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pttplc.EVme.R;

public abstract class LoginPdpaBinding extends ViewDataBinding {
  public LoginPdpaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LoginPdpaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPdpaBinding bind(@NonNull View view, Object component) {
    return (LoginPdpaBinding)bind(component, view, R.layout.fragment_login_pdpa);
  }
}
