/*
 * Abstract data-binding base for a document item holding a container view and a web view; concrete
 * subclasses implement the two setters, and the static bind methods bind an existing view against
 * the item_document layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.NoScrollWebView;
import com.garteren.android.base.presentation.model.ConsentDocumentModel;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.pttplc.EVme.R;

public abstract class ItemDocumentBinding extends ViewDataBinding {
  public ConsentDocumentModel mModel;

  @NonNull
  public final View container;

  @NonNull
  public final NoScrollWebView webView;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its observable
   * tracking by it.
   */
  public ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, NoScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
  }

  public abstract void setLocalizedStringVM(LocalizedStringViewModel localizedStringVM);

  public abstract void setModel(ConsentDocumentModel model);

  public static ItemDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemDocumentBinding bind(@NonNull View view, Object component) {
    // The inherited bind looks up the binding for the view under the item_document layout id and
    // returns the generated subclass, cast here to this base type.
    return (ItemDocumentBinding)bind(component, view, R.layout.item_document);
  }
}
