/*
 * Abstract data-binding class for the phone verification code screen. It keeps the layout's views
 * in final fields, set once by the constructor in the order its parameters list them. It also has
 * two mutable variables, mFragment and mLsViewModel, whose setters a subclass implements. bind
 * resolves a root view through DataBindingUtil's default component with this layout's ID and casts
 * the result to this type.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseBanner;
import com.garteren.android.base.common.customview.BaseCodeEditText;
import com.garteren.android.base.common.customview.BaseHyperLink;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Data-binding base for the phone verification code layout (fragment_verify_phone_code); the
 * generated subclass is VerifyPhoneCodeBinding, which passes the views in this constructor's order.
 */
public abstract class VerifyPhoneCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseBanner bannerError;

  @NonNull
  public final BaseCodeEditText codeInput;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final BaseHyperLink linkResend;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView textCountDownTime;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView textErrorMessage;

  /**
   * Public and non-final, unlike the view fields; any value here depends on the subclass's
   * setFragment.
   */
  public VerifyPhoneCodeFragment mFragment;

  public LocalizedStringViewModel mLsViewModel;

  public VerifyPhoneCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBanner bannerError, BaseCodeEditText codeInput, LinearLayout linearLayout4,
      BaseHyperLink linkResend, EvmeToolbar toolbar, MaterialTextView textCountDownTime,
      MaterialTextView messageText, MaterialTextView textErrorMessage) {
    // The first three arguments go unchanged to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerError = bannerError;
    this.codeInput = codeInput;
    this.linearLayout4 = linearLayout4;
    this.linkResend = linkResend;
    this.toolbar = toolbar;
    this.textCountDownTime = textCountDownTime;
    this.messageText = messageText;
    this.textErrorMessage = textErrorMessage;
  }

  public abstract void setFragment(VerifyPhoneCodeFragment fragment);

  public abstract void setLsViewModel(LocalizedStringViewModel lsViewModel);

  public static VerifyPhoneCodeFragmentBinding bind(@NonNull View view) {
    // The cast fails with ClassCastException if the binding produced for this view is not a
    // VerifyPhoneCodeFragmentBinding.
    return (VerifyPhoneCodeFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_verify_phone_code);
  }
}
