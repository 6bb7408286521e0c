/*
 * Abstract data binding for a terms-and-conditions and privacy notice screen, exposing its two
 * buttons, checkbox toggle, scroll view, toolbar and WebView. bind resolves the layout through
 * ViewDataBinding using R.layout.fragment_term_and_condition_privacy_notice. The abstract setters
 * for the fragment, the localized-string view model and the screen view model are left to a
 * concrete subclass. The getters return the m-prefixed fields as they currently stand.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.BaseCheckboxToggle;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment;
import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyViewModel;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public abstract class TermAndConditionPrivacyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final BaseCheckboxToggle checkboxToggle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Read by getFragment. The constructor leaves it unset, so it stays null until something assigns
   * it.
   */
  public TermAndConditionAndPrivacyPolicyFragment mFragment;

  public LocalizedStringViewModel mLsViewModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the six views
   * that have fields.
   */
  public TermAndConditionPrivacyNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton acceptButton, BaseCheckboxToggle checkboxToggle,
      Guideline guideline, LinearLayout sectionInformation, NestedScrollView scrollView,
      MaterialButton confirmButton, EvmeToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.checkboxToggle = checkboxToggle;
    this.scrollView = scrollView;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

    public TermAndConditionAndPrivacyPolicyFragment getFragment() {
        return mFragment;
    }

  public abstract void setFragment(
      TermAndConditionAndPrivacyPolicyFragment fragment);

  public abstract void setLsViewModel(LocalizedStringViewModel lsViewModel);

  public LocalizedStringViewModel getLsViewModel() {
    return mLsViewModel;
  }

  /**
   * This class declares no matching field or getter for the screen view model, unlike the fragment
   * and the localized-string model.
   */
  public abstract void setViewModel(
      TermAndConditionAndPrivacyPolicyViewModel viewModel);

  /**
   * Uses DataBindingUtil's default component, so callers need not supply one.
   */
  public static TermAndConditionPrivacyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermAndConditionPrivacyNoticeBinding bind(@NonNull View view, Object component) {
    return (TermAndConditionPrivacyNoticeBinding)bind(component, view, R.layout.fragment_term_and_condition_privacy_notice);
  }
}
