/*
 * Data-binding base for the document detail layout. It holds the layout's recycler and toolbar
 * views plus the adapter, fragment and view-model variables, which concrete subclasses set through
 * the abstract setters. Both bind overloads end in ViewDataBinding's static bind for
 * R.layout.fragment_document_detail, and the result is cast to this type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.ui.ConsentDocumentAdapter;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailFragment;
import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailViewModel;
import com.pttplc.EVme.R;

public abstract class FragmentDocumentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * These variables stay null until the matching setter runs on the concrete subclass.
   */
  public ConsentDocumentAdapter mAdapter;

  public DocumentDetailFragment mFragment;

  public DocumentDetailViewModel mViewModel;

  public FragmentDocumentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EvmeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(ConsentDocumentAdapter adapter);

  public abstract void setFragment(DocumentDetailFragment fragment);

  public abstract void setViewModel(DocumentDetailViewModel viewModel);

  public static FragmentDocumentDetailBinding bind(@NonNull View view) {
    // Uses whatever component was registered through DataBindingUtil, which is null if none was
    // set.
    return FragmentDocumentDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentDetailBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (FragmentDocumentDetailBinding)bind(bindingComponent, view, R.layout.fragment_document_detail);
  }
}
