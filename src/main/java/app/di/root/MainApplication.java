package app.di.root;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application: the DI root (what Hilt's component managers ask the Application for). The
 * component table is filled by the parts' {@code app.di.root.parts.*Injectors} classes (see
 * {@link Registry}) the first time a component is asked for, which can be before {@link #onCreate}
 * (the startup initializers run from a content provider).
 */
public class MainApplication extends Application implements GeneratedComponentManagerHolder {

    private Components components;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> components().singleton());

    synchronized Components components() {
        if (components == null) {
            Registry registry = new Registry();
            registry.singleton(Application.class, g -> this);
            registry.singleton(Context.class, g -> this);
            registry.loadParts();
            components = new Components(registry, this);
        }
        return components;
    }

    @Override
    public ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
