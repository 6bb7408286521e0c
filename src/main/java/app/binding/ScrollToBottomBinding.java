/*
 * Declares the data-binding class for the evme_scroll_to_bottom layout, holding its button plus
 * view and viewModel variables. inflate and bind fetch the default binding component, then
 * delegate to ViewDataBinding's internal inflate or bind with this layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.EvmeScrollToBottom;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;
import editoraction.ClickListener;

public abstract class ScrollToBottomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * view and viewModel are binding variables; the abstract setView is the only setter declared
   * here.
   */
  public EvmeScrollToBottom view;

  public ClickListener viewModel;

  public ScrollToBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setView(EvmeScrollToBottom view);

  @NonNull
  public static ScrollToBottomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScrollToBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollToBottomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The type argument fixes the result as ScrollToBottomBinding, so no cast is needed here,
    // unlike in bind below.
    return ViewDataBinding.<ScrollToBottomBinding>inflateInternal(inflater, R.layout.evme_scroll_to_bottom, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static ScrollToBottomBinding bind(@NonNull View view,
      Object _bindingComponent) {
    // Three arguments select the inherited ViewDataBinding.bind rather than this method; the cast
    // assumes this layout id yields this binding type.
    return (ScrollToBottomBinding)bind(_bindingComponent, view, R.layout.evme_scroll_to_bottom);
  }
}
