package lifecycle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks requests through weak references and forwards lifecycle events to them.
 */
public final class RequestTracker implements Lifecycle {
  // Backed by a WeakHashMap, so a request drops out once nothing else references it.
  public final Set<textEvChargingStationCompletedChargingDetailsBtn.Request2<?>> requests =
          Collections.newSetFromMap(new WeakHashMap<textEvChargingStationCompletedChargingDetailsBtn.Request2<?>, Boolean>());

  /**
   * Starts tracking the given request.
   */
  public void track(@NonNull textEvChargingStationCompletedChargingDetailsBtn.Request2<?> request) {
    requests.add(request);
  }

  /**
   * Stops tracking the given request.
   */
  public void untrack(@NonNull textEvChargingStationCompletedChargingDetailsBtn.Request2<?> request) {
    // Removing a request that was never tracked does nothing.
    requests.remove(request);
  }

  /**
   * Only stops tracking; the cleared requests receive no lifecycle callback.
   */
  public void clear() {
    requests.clear();
  }

  /**
   * Returns a copy of all tracked requests.
   */
  @NonNull
  public List<textEvChargingStationCompletedChargingDetailsBtn.Request2<?>> getAll() {
    // The snapshot is a separate list, so callers can iterate it while requests are added or
    // removed here.
    return util.CollectionUtil.getSnapshot(requests);
  }

  @Override
  public void onDestroy() {
    // Iterating a snapshot lets a request untrack itself from its own callback without breaking
    // the loop.
    for (textEvChargingStationCompletedChargingDetailsBtn.Request2<?> request : util.CollectionUtil.getSnapshot(requests)) {
      request.onDestroy();
    }
  }

  @Override
  public void onStart() {
    for (textEvChargingStationCompletedChargingDetailsBtn.Request2<?> request : util.CollectionUtil.getSnapshot(requests)) {
      request.onStart();
    }
  }

  @Override
  public void onStop() {
    for (textEvChargingStationCompletedChargingDetailsBtn.Request2<?> request : util.CollectionUtil.getSnapshot(requests)) {
      request.onStop();
    }
  }
}
