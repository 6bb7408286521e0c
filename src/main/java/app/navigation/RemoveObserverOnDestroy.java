/*
 * Removes a given observer from a navigation back stack entry's lifecycle once a destroy event
 * arrives, so it is not left attached. Each of the twenty switch branches, cases 0 through 18 and
 * the default, runs the same check, so the kind chosen at construction changes nothing in
 * behaviour. Any int works, including values beyond 18, which fall to the default. The lifecycle
 * owner passed with the event is ignored, and removal always targets the lifecycle of the stored
 * back stack entry, whatever sent the event.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

public final class RemoveObserverOnDestroy implements LifecycleEventObserver {
    /**
     * Stored only to pick a switch branch; since every branch matches, no value changes the
     * outcome.
     */
    public final int kind;
    /**
     * The entry whose lifecycle the observer is detached from, fixed at construction.
     */
    public final NavBackStackEntry backStackEntry;
    /**
     * The observer to detach, which is separate from this instance. This listener itself is not
     * removed by its own callback.
     */
    public final LifecycleEventObserver observer;

    /**
     * Worked example: with kind 7, an ON_STOP event matches nothing and returns, while a later
     * ON_DESTROY reaches removeObserver on the entry's lifecycle. Every event other than
     * ON_DESTROY leaves the observer in place.
     */
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            // Case 0 is the pattern every later case copies line for line: compare the event with
            // ON_DESTROY, detach on a match, and otherwise return.
            case 0:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 2:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 3:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 4:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 5:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 6:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 7:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 8:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 9:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 10:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 11:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 12:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 13:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 14:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 15:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 16:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 17:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 18:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            // Kinds outside 0 to 18, such as -1 or 42, land here and still detach the observer on
            // destroy.
            default:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.backStackEntry.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
        }
    }

    /**
     * The observer is the second argument and the kind the third. Nothing is checked here, so a
     * null entry fails only when a destroy event arrives.
     */
    public RemoveObserverOnDestroy(NavBackStackEntry navBackStackEntry, LifecycleEventObserver lifecycleEventObserver, int kind) {
        this.kind = kind;
        this.backStackEntry = navBackStackEntry;
        this.observer = lifecycleEventObserver;
    }
}
