/*
 * Holds what one component level works with: the app-wide graph, the Android objects the component
 * was built for, and a cache of objects made once per component. A child scope starts with its
 * parent's activity and fragment, and the caller sets its view, service and saved state.
 */
package app.di.root;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** What a component was built for (the activity, fragment, view ...), and its scoped objects. */
public final class Scope {
    public final Registry.Graph graph;
    public final Application application;
    public final Scope parent;
    public Activity activity;
    public Fragment fragment;
    public View view;
    public Service service;
    public SavedStateHandle savedStateHandle;
    private final Map<Object, Object> scoped = new HashMap<>();

    Scope(Registry.Graph graph, Application application, Scope parent) {
        this.graph = graph;
        this.application = application;
        this.parent = parent;
        if (parent != null) {
            activity = parent.activity;
            fragment = parent.fragment;
        }
    }

    /**
     * Resolves in the app-wide graph, not in this scope, so a type registered with factory gives a
     * new object on each call.
     */
    public <T> T get(Class<T> type) {
        return graph.get(type);
    }

    /** One object per component (an activity-scoped object, say). */
    @SuppressWarnings("unchecked")
    public synchronized <T> T scoped(Object key, Supplier<T> make) {
        Object o = scoped.get(key);
        // A null result from make is not cached, so make runs again on the next call with the same
        // key.
        if (o == null) {
            o = make.get();
            scoped.put(key, o);
        }
        return (T) o;
    }
}
