/*
 * Base activity that wires Hilt field injection into MainActivity. The constructor registers a
 * listener that calls inject once a context is available. inject gets the lazily created component
 * through componentManager and passes the activity to it as a MainActivityInjector. The default
 * ViewModel factory is also routed through Hilt's factory wrapper.
 */
package app.main.callbacks;

import androidx.lifecycle.ViewModelProvider;

import com.garteren.android.shared_ui.MainActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MainActivityBase extends com.garteren.android.base.common.application.BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager sees a fully built manager
   * from any thread.
   */
  public volatile ActivityComponentManager componentManagerCache;
  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated context callbacks inject only once.
   */
  public boolean injected = false;

  public MainActivityBase() {
    // Injection runs once a context becomes available.
    addOnContextAvailableListener(new MainActivityContextListener(this));
  }

  public final ActivityComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          // Checked again under the lock so that only one manager is created even when threads
          // race past the first check.
          componentManagerCache = createComponentManager();
        }
      }
    }
    return  componentManagerCache;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the default factory wrapped by the DefaultViewModelFactories.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, hiltFactory);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityInjector) generatedComponent()).injectMainActivity(
          (MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

}
