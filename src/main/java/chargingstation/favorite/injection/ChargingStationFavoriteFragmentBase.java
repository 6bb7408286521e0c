/*
 * Base fragment that wires a Hilt component into the charging station favorite screen. A component
 * manager is created lazily under a lock. The fragment's context and layout inflater are wrapped
 * so lookups reach that component, and the view model factory comes from Hilt's default fragment
 * factories. Either onAttach overload builds the context wrapper and then injects members once
 * through the favorite component interface.
 */
package chargingstation.favorite.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garteren.android.base.common.application.BaseController;
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.ChargingStationFavoriteFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ChargingStationFavoriteFragmentBase
    extends BaseController
    implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * volatile lets the unlocked null check in componentManager see a fully published manager, so
   * the double-checked locking creates only one.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a later onAttach through the other overload does not inject again.
   */
  public boolean injectionDone = false;

  public ChargingStationFavoriteFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // With no base context the fragment is detached, so null is returned. If the context fix is
    // disabled, the call instead goes on to the wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // The wrapper and the fix flag are computed once, from the first base context seen, and later
    // calls keep them.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injectionDone) {
      injectionDone = true;
      ((ChargingStationFavoriteComponent) generatedComponent()).injectChargingStationFavoriteFragment((ChargingStationFavoriteFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapped context so views inflated by this fragment reach the
    // same component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching is allowed only to the activity the existing wrapper belongs to, so a fragment
    // moved to a new activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
