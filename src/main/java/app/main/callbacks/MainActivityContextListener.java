/*
 * Forwards the context-available callback to its owner's inject, so field injection runs as soon
 * as a context exists.
 */
package app.main.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityContextListener implements OnContextAvailableListener {
  public final MainActivityBase owner;

  public MainActivityContextListener(MainActivityBase owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    owner.inject();
  }
}
