/*
 * Declares the data-binding class for the terms-and-conditions fragment layout. It holds the
 * layout's checkbox toggle, accept and cancel buttons, scroll view, title, toolbar and web view.
 * The class is abstract: bind obtains the concrete binding through ViewDataBinding's layout-based
 * bind and casts it to this type.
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
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public abstract class FragmentTermAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final BaseCheckboxToggle checkbox;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The constructor does not set this field, so it stays null until a caller assigns it.
   */
  public TermAndConditionFragment fragment;

  /**
   * guideline and linearLayout are accepted here but not stored, so this class has no field for
   * them.
   */
  public FragmentTermAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseCheckboxToggle checkbox, MaterialButton acceptButton, MaterialButton cancelButton,
      Guideline guideline, LinearLayout linearLayout, NestedScrollView scrollView,
      MaterialTextView titleText, EvmeToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public static FragmentTermAndConditionBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermAndConditionBinding bind(@NonNull View view, Object component) {
    // The layout id passed here selects which generated binding class is expected. The cast throws
    // ClassCastException if the view resolves to a different binding class.
    return (FragmentTermAndConditionBinding)bind(component, view, R.layout.fragment_term_and_condition);
  }
}
