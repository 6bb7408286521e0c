package evcharging;



import app.di.root.Registry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's DI graph (what the running app's components hand out), for objects no screen exposes;
 * and the device online (the app's NetworkInterceptor refuses calls when the active network has no
 * internet capability, which Robolectric's default network lacks).
 */
final class AppGraph {
    private AppGraph() {}

    static <T> T get(Class<T> type) {
        Object components = ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getApplication(), "components");
        Registry registry = ReflectionHelpers.getField(components, "registry");
        return registry.graph().get(type);
    }

}
