/*
 * Declares the data-binding class for the verify-email fragment layout. It exposes a banner, an
 * action button, a toolbar, a hyperlink and primary and secondary text views. It also carries a
 * LocalizedStringViewModel and the owning VerifyEmailFragment as variables. bind obtains the
 * concrete subclass through ViewDataBinding's layout-based bind, and that subclass implements
 * setLsViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseBanner;
import com.garteren.android.base.common.customview.BaseHyperLink;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final BaseBanner banner;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final BaseHyperLink hyperLink;

  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final MaterialTextView secondaryText;

  /**
   * lsViewModel and fragment both start null. lsViewModel is meant to change through
   * setLsViewModel, which is left to the concrete subclass.
   */
  public LocalizedStringViewModel lsViewModel;

  public VerifyEmailFragment fragment;

  /**
   * The image views and the two linear layouts are accepted but not kept. Only the banner, button,
   * toolbar, hyperlink and two text views can be reached from this class.
   */
  public FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBanner banner, MaterialButton button, EvmeToolbar toolbar, ImageView imageView3,
      View imageView5, View imageView9, View imageView10, LinearLayout linearLayout3,
      LinearLayout linearLayout4, BaseHyperLink hyperLink, MaterialTextView primaryText,
      MaterialTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.button = button;
    this.toolbar = toolbar;
    this.hyperLink = hyperLink;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setLsViewModel(LocalizedStringViewModel lsViewModel);

  public static FragmentVerifyEmailBinding bind(@NonNull View view) {
    // Delegates with the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyEmailBinding bind(@NonNull View view, Object component) {
    // The cast throws ClassCastException if the view's layout resolves to a different binding
    // class than the one for fragment_verify_email.
    return (FragmentVerifyEmailBinding)bind(component, view, R.layout.fragment_verify_email);
  }
}
