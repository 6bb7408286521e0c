/*
 * Abstract data binding for a phone verification layout. It holds the banner, input, button,
 * hyperlinks, toolbar and several text views. bind casts the result of ViewDataBinding's bind for
 * R.layout.fragment_verify_phone, and the one-argument form supplies DataBindingUtil's default
 * component. Setting the localized-string view model is abstract and left to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseBanner;
import com.garteren.android.base.common.customview.BaseHyperLink;
import com.garteren.android.base.common.customview.BaseInputText;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class VerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final BaseBanner banner;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final BaseHyperLink hyperLink;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BaseInputText inputText;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView hint;

  @NonNull
  public final LinearLayoutCompat compatLayout;

  @NonNull
  public final MaterialTextView note;

  @NonNull
  public final BaseHyperLink linkView;

  @NonNull
  public final MaterialTextView footer;

  /**
   * No getter for this field is declared here. It holds whatever a subclass or caller assigns, and
   * is null by default.
   */
  public LocalizedStringViewModel mLsViewModel;

  /**
   * Public and left unset by the constructor; this class declares neither a setter nor a getter
   * for it.
   */
  public VerifyPhoneFragment mFragment;

  /**
   * Passes the component, root and field count to ViewDataBinding first, then assigns fourteen
   * views to their same-named fields.
   */
  public VerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBanner banner, MaterialButton button, ImageView imageView, View guideline1, View guideline2,
      View guideline5, LinearLayout linearLayout, LinearLayout linearLayout2,
      BaseHyperLink hyperLink, ConstraintLayout container, BaseInputText inputText,
      MaterialTextView label, EvmeToolbar toolbar, MaterialTextView hint,
      LinearLayoutCompat compatLayout, MaterialTextView note, BaseHyperLink linkView,
      ImageView mark, MaterialTextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.button = button;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.hyperLink = hyperLink;
    this.container = container;
    this.inputText = inputText;
    this.label = label;
    this.toolbar = toolbar;
    this.hint = hint;
    this.compatLayout = compatLayout;
    this.note = note;
    this.linkView = linkView;
    this.footer = footer;
  }

  public abstract void setLsViewModel(LocalizedStringViewModel lsViewModel);

  public static VerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The cast assumes the binding produced for fragment_verify_phone is a
   * VerifyPhoneBinding, and fails with ClassCastException otherwise.
   */
  @Deprecated
  public static VerifyPhoneBinding bind(@NonNull View view, Object component) {
    return (VerifyPhoneBinding)bind(component, view, R.layout.fragment_verify_phone);
  }
}
