package carrentalbook;

import android.app.Application;

import app.di.root.MainApplication;
import app.di.root.Registry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app's own DI graph, as MainApplication builds it from the parts' injector tables: the
 * services, repositories and use cases the screens are given (their Retrofit on the setting
 * {@code api.base.url}, which BackendRule points at the stand-in). MainApplication keeps it to
 * itself, so it is read here as Hilt's component managers read it.
 */
final class AppGraph {

    private AppGraph() {
    }

    static Registry.Graph of(Application app) {
        try {
            Method components = MainApplication.class.getDeclaredMethod("components");
            components.setAccessible(true);
            Object built = components.invoke(app);
            Field registry = built.getClass().getDeclaredField("registry");
            registry.setAccessible(true);
            return ((Registry) registry.get(built)).graph();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's DI root is not MainApplication's", e);
        }
    }
}
