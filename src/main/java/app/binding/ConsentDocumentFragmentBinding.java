/*
 * Data-binding base class for the consent document layout. It stores the button, scroll-to-bottom
 * view, recycler view and toolbar that a concrete subclass passes in, and exposes variable slots
 * for an adapter, a fragment and a view model. Binding goes through the inherited
 * ViewDataBinding.bind with this layout's ID, and the result is cast to this type, so the view
 * must have been inflated from that layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.consent2.ConsentDocumentAdapter;

import com.garteren.android.base.common.customview.EvmeScrollToBottom;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment;
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public abstract class ConsentDocumentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EvmeScrollToBottom scrollToBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * Backing slot for the adapter variable. setAdapter is abstract, so a concrete subclass decides
   * how assigning it updates views; getAdapter only reads this field.
   */
  public ConsentDocumentAdapter mAdapter;

  public ConsentDocumentFragment mFragment;

  public ConsentDocumentViewModel mViewModel;

  public ConsentDocumentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, LinearLayout buttonsContainer, EvmeScrollToBottom scrollToBottom,
      RecyclerView recyclerView, EvmeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.scrollToBottom = scrollToBottom;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

    public ConsentDocumentAdapter getAdapter() {
        return mAdapter;
    }

  public abstract void setAdapter(@Nullable ConsentDocumentAdapter adapter);

  @NonNull
  public static ConsentDocumentFragmentBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component from DataBindingUtil, then defers to the
    // two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsentDocumentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsentDocumentFragmentBinding) bind(component, view, R.layout.fragment_consent_document);
  }
}
