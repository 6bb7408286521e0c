/*
 * Data-binding implementation for a layout with a FrameLayout root and one MaterialButton, driven
 * by an EvmeScrollToBottom view variable. setView stores the view, sets a dirty bit and requests a
 * rebind. executeBindings reads the view's selectedText observable, registers it so later changes
 * set the dirty bit again through onFieldChange, and copies its value onto the button. Clicks
 * reach _internalCallbackOnClick through the PositionClickListener and are forwarded to the
 * current view's onClick.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextBindingAdapters;

import com.garteren.android.base.common.customview.EvmeScrollToBottom;
import com.google.android.material.button.MaterialButton;

import app.listener.PositionClickListener;
import editoraction.ClickListener;

public final class EvmeScrollToBottomBindingImpl extends ScrollToBottomBinding implements PositionClickListener.ClickCallback {
  // 0x1: selected text changed, 0x4: view set, 0x8: full rebind
  public long dirtyFlags = -1;

  /**
   * Created in the constructor with source id 1, which comes back as sourceId in
   * _internalCallbackOnClick; with a single click source that argument is not checked.
   */
  public final PositionClickListener callback;

  public EvmeScrollToBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects two views from the layout into an array: index 0 is the FrameLayout
    // root and index 1 the button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private EvmeScrollToBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 1, (MaterialButton) bindings[1]);
    this.button.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // listeners
    this.callback = new PositionClickListener(this, 1);
    // Replaces the initial -1 with 0x8 and requests a rebind, so the first executeBindings both
    // attaches the click listener and reads the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 sets the listener and id 10 the view; any other id returns false so the caller knows
    // the variable was not taken.
    if (3 == variableId) {
      setListener((ClickListener) variable);
    }
    else if (10 == variableId) {
      setView((EvmeScrollToBottom) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable ClickListener Listener) {
    this.viewModel = Listener;
  }

  @Override
  public void setView(@Nullable EvmeScrollToBottom View) {
    this.view = View;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewSelectedText((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewSelectedText(ObservableField<String> ViewSelectedText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<String> viewSelectedText = null;
    EvmeScrollToBottom view = this.view;
    java.lang.String viewSelectedTextGet = null;

    // 0xd is 0x1 | 0x4 | 0x8, so a text change, a new view or a full rebind all re-read the text;
    // e.g. after only setView the flags are 0x4, 0x4 & 0xd is 4, so the text refreshes while the
    // click listener is not set again.
    if ((dirtyFlags & 0xdL) != 0) {

            if (view != null) {
                // read View.selectedText
                viewSelectedText = view.getSelectedText();
            }
            // Registering, even with null, re-points local field 0, so a replaced view's old
            // observable no longer marks this binding dirty.
            updateRegistration(0, viewSelectedText);

            if (viewSelectedText != null) {
                // read View.selectedText.get()
                viewSelectedTextGet = viewSelectedText.get();
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.button.setOnClickListener(callback);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextBindingAdapters.setText(this.button, viewSelectedTextGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    EvmeScrollToBottom scrollToBottom = this.view;
    boolean scrollToBottomNotNull = false;

    scrollToBottomNotNull = (scrollToBottom) != (null);
    // With no view set, a click is ignored; the local copy keeps the check and the call on the
    // same object.
    if (scrollToBottomNotNull) {
        scrollToBottom.onClick();
    }
  }
}
