/*
 * Data-binding base class for the first-screen layout, whose only captured view is a Lottie
 * animation. The inflate and bind overloads without a component delegate to the ones that take
 * DataBindingUtil's default component. Those pass this layout's resource ID to ViewDataBinding's
 * inflateInternal or bind and return the result as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pttplc.EVme.R;

public abstract class FirstScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  public FirstScreenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static FirstScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout ID fixed here is the same one bind checks against, so both entry points yield the
    // same binding type.
    return ViewDataBinding.<FirstScreenFragmentBinding>inflateInternal(inflater, R.layout.fragment_first_screen, parent, attachToParent, component);
  }

  @NonNull
  public static FirstScreenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstScreenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FirstScreenFragmentBinding) bind(component, view, R.layout.fragment_first_screen);
  }
}
