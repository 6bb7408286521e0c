/*
 * Abstract data-binding class for the FAQs fragment layout. It holds the toolbar view and the
 * fragment, view model and adapter variables, while a concrete subclass implements setAdapter.
 * bind resolves the layout through DataBindingUtil's default component.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsFragment;
import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsViewModel;
import com.pttplc.EVme.R;
import app.faq.ui.FaqTitleAdapter;

public abstract class FaqsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EvmeToolbar toolbar;

  public FAQsFragment mFragment;

  public FAQsViewModel mViewModel;

  public FaqTitleAdapter mAdapter;

  public FaqsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvmeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(FaqTitleAdapter adapter);

  @NonNull
  public static FaqsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqsFragmentBinding bind(@NonNull View view, Object component) {
    // Delegates to ViewDataBinding's static bind with the fragment_f_a_qs layout id and casts the
    // result to this type.
    return (FaqsFragmentBinding) bind(component, view, R.layout.fragment_f_a_qs);
  }
}
