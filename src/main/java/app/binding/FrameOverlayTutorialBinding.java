/*
 * Declares the typed binding for the frame_overlay_tutorial layout, whose one held child is a
 * FrameLayout container; a subclass implements setView to receive the tutorial overlay view.
 * Instances come from inflate, which inflates the layout through the data binding runtime, or from
 * bind, which attaches to a view already inflated from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.customview.layout.tutorial.FrameOverlayTutorial;
import com.pttplc.EVme.R;

public abstract class FrameOverlayTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public FrameOverlayTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setView(@Nullable FrameOverlayTutorial view);

  @NonNull
  public static FrameOverlayTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one; both overloads reach
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameOverlayTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameOverlayTutorialBinding>inflateInternal(inflater, R.layout.frame_overlay_tutorial, root, attachToRoot, component);
  }

  public static FrameOverlayTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameOverlayTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from frame_overlay_tutorial, because the cast assumes the runtime returns
    // a FrameOverlayTutorialBinding subclass for that layout id.
    return (FrameOverlayTutorialBinding)bind(component, view, R.layout.frame_overlay_tutorial);
  }
}
