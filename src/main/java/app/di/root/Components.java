/*
 * Creates Hilt's component objects at run time as reflective proxies. singleton() makes the root.
 * Each builder-entry-point implementation returns a builder whose build() makes a new Scope,
 * passing the Scope of the level above as the third constructor argument. This chains the
 * application, retained, activity, fragment and view scopes, while service scopes hang from the
 * application scope. make turns a level and a map from interface to factory function into a proxy
 * whose handler creates each interface's implementation on first call and reuses it for that
 * component. View models come from registry.viewModels and are built in a view-model component
 * under the scope given to factoryFactory.
 */
package app.di.root;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The component objects that Hilt's component managers ask for, one level inside the other
 * (application, activity-retained, activity, fragment, view, view model, service). Each is a proxy
 * that implements Hilt's builder and entry-point interfaces of its level, answered here, and the
 * injector interfaces that the parts registered for that level ({@link Registry#injector}).
 */
public final class Components {

    /**
     * Supplies the graph handed to every Scope, the per-level injector maps merged in make, and
     * the view-model functions.
     */
    private final Registry registry;
    private final Application application;
    /**
     * Root scope, created with a null parent; the retained and service scopes take it as their
     * parent.
     */
    private final Scope appScope;

    /**
     * appScope is built once here, so every component made by this instance shares one
     * application-level scope.
     */
    Components(Registry registry, Application application) {
        this.registry = registry;
        this.application = application;
        this.appScope = new Scope(registry.graph, application, null);
    }

    /** The application component (what the Application's component manager hands out). */
    Object singleton() {
        // The three entry-point functions ignore their Scope argument. Each lambda or method
        // reference is cast to a single-method entry-point interface, so calling the
        // retained-builder entry point calls retainedBuilder() and gets a new builder every time.
        return appScope.scoped("singleton", () -> make(Registry.Level.SINGLETON, appScope,
                builtIns(
                        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
                        (Function<Scope, Object>) s -> (HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint) this::retainedBuilder,
                        ServiceComponentManager.ServiceComponentBuilderEntryPoint.class,
                        (Function<Scope, Object>) s -> (ServiceComponentManager.ServiceComponentBuilderEntryPoint) this::serviceBuilder,
                        // no @DisableFragmentGetContextFix binding: Hilt's default (an empty set)
                        FragmentGetContextFix.FragmentGetContextFixEntryPoint.class,
                        (Function<Scope, Object>) s -> (FragmentGetContextFix.FragmentGetContextFixEntryPoint) Collections::emptySet)));
    }

    /**
     * The holder given to savedStateHandleHolder is dropped, and build() does not use it. Each
     * build() creates a new retained Scope and RetainedLifecycleImpl, and the lifecycle entry
     * point returns that same instance for the whole component.
     */
    private ActivityRetainedComponentBuilder retainedBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                Scope scope = new Scope(registry.graph, application, appScope);
                RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
                // ActivityRetainedComponent maps to null, so the proxy implements it and the cast
                // succeeds. Any call to a method it declares throws UnsupportedOperationException
                // in make's handler.
                return (ActivityRetainedComponent) make(Registry.Level.ACTIVITY_RETAINED, scope, builtIns(
                        ActivityRetainedComponent.class, null,
                        ActivityComponentManager.ActivityComponentBuilderEntryPoint.class,
                        (Function<Scope, Object>) s -> (ActivityComponentManager.ActivityComponentBuilderEntryPoint) () -> activityBuilder(scope),
                        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
                        (Function<Scope, Object>) s -> (HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint) () -> lifecycle));
            }
        };
    }

    /**
     * The Activity given through activity() is kept on the builder and copied into the new Scope
     * at build(); calling build() first leaves scope.activity null. Each build() makes a new
     * Scope, so two builds of one builder give separate components.
     */
    private ActivityComponentBuilder activityBuilder(Scope retained) {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                Scope scope = new Scope(registry.graph, application, retained);
                scope.activity = activity;
                // The activity's view-model factory gets the retained scope, so view-model
                // components are children of that scope rather than of this activity scope.
                return (ActivityComponent) make(Registry.Level.ACTIVITY, scope, builtIns(
                        ActivityComponent.class, null,
                        FragmentComponentManager.FragmentComponentBuilderEntryPoint.class,
                        (Function<Scope, Object>) s -> (FragmentComponentManager.FragmentComponentBuilderEntryPoint) () -> fragmentBuilder(scope),
                        ViewComponentManager.ViewComponentBuilderEntryPoint.class,
                        (Function<Scope, Object>) s -> (ViewComponentManager.ViewComponentBuilderEntryPoint) () -> viewBuilder(scope),
                        DefaultViewModelFactories.ActivityEntryPoint.class,
                        (Function<Scope, Object>) s -> (DefaultViewModelFactories.ActivityEntryPoint) () -> factoryFactory(retained)));
            }
        };
    }

    private FragmentComponentBuilder fragmentBuilder(Scope activityScope) {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                Scope scope = new Scope(registry.graph, application, activityScope);
                scope.fragment = fragment;
                // The view-model factory here receives activityScope.parent, the level above the
                // activity, not this fragment scope. The view-with-fragment builder gets this
                // fragment scope as its parent.
                return (FragmentComponent) make(Registry.Level.FRAGMENT, scope, builtIns(
                        FragmentComponent.class, null,
                        DefaultViewModelFactories.FragmentEntryPoint.class,
                        (Function<Scope, Object>) s -> (DefaultViewModelFactories.FragmentEntryPoint) () -> factoryFactory(activityScope.parent),
                        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.class,
                        (Function<Scope, Object>) s -> (ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint) () -> viewWithFragmentBuilder(scope)));
            }
        };
    }

    /**
     * Views built here sit directly under the activity scope; viewWithFragmentBuilder is the
     * variant whose parent is a fragment scope.
     */
    private ViewComponentBuilder viewBuilder(Scope activityScope) {
        return new ViewComponentBuilder() {
            private View view;

            @Override
            public ViewComponentBuilder view(View view) {
                this.view = view;
                return this;
            }

            @Override
            public ViewComponent build() {
                Scope scope = new Scope(registry.graph, application, activityScope);
                scope.view = view;
                // The only built-in entry is ViewComponent with a null function. The proxy
                // therefore serves Object methods and the view-level injectors from the registry.
                return (ViewComponent) make(Registry.Level.VIEW, scope, builtIns(ViewComponent.class, null));
            }
        };
    }

    private ViewWithFragmentComponentBuilder viewWithFragmentBuilder(Scope fragmentScope) {
        return new ViewWithFragmentComponentBuilder() {
            private View view;

            @Override
            public ViewWithFragmentComponentBuilder view(View view) {
                this.view = view;
                return this;
            }

            @Override
            public ViewWithFragmentComponent build() {
                Scope scope = new Scope(registry.graph, application, fragmentScope);
                scope.view = view;
                return (ViewWithFragmentComponent) make(Registry.Level.VIEW_WITH_FRAGMENT, scope, builtIns(ViewWithFragmentComponent.class, null));
            }
        };
    }

    /**
     * Service scopes skip the retained and activity levels and take appScope as their parent.
     */
    private ServiceComponentBuilder serviceBuilder() {
        return new ServiceComponentBuilder() {
            private Service service;

            @Override
            public ServiceComponentBuilder service(Service service) {
                this.service = service;
                return this;
            }

            @Override
            public ServiceComponent build() {
                Scope scope = new Scope(registry.graph, application, appScope);
                scope.service = service;
                return (ServiceComponent) make(Registry.Level.SERVICE, scope, builtIns(ServiceComponent.class, null));
            }
        };
    }

    /** Hilt's view model factory: the registered view models, made in a view-model component. */
    private DefaultViewModelFactories.InternalFactoryFactory factoryFactory(Scope retained) {
        // Every registered view-model class maps to true in the key map handed to Hilt's factory.
        // Each call makes a new key map and a new view-model builder.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> c : registry.viewModels.keySet()) keys.put(c, true);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModelBuilder(retained));
    }

    /**
     * The ViewModelLifecycle is ignored. Only the SavedStateHandle is kept, and it is set on the
     * new Scope at build().
     */
    private ViewModelComponentBuilder viewModelBuilder(Scope retained) {
        return new ViewModelComponentBuilder() {
            private SavedStateHandle handle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.handle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                Scope scope = new Scope(registry.graph, application, retained);
                scope.savedStateHandle = handle;
                // The providers keep registry order. Each get() applies the registered function to
                // this component's scope again, so whether two gets share an instance depends on
                // that function.
                Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
                for (Map.Entry<Class<?>, Function<Scope, ? extends ViewModel>> e : registry.viewModels.entrySet()) {
                    Function<Scope, ? extends ViewModel> f = e.getValue();
                    map.put(e.getKey(), () -> f.apply(scope));
                }
                HiltViewModelFactory.ViewModelFactoriesEntryPoint entryPoint = new HiltViewModelFactory.ViewModelFactoriesEntryPoint() {
                    @Override
                    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
                        return map;
                    }

                    @Override
                    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
                        // The assisted map is always empty, so no assisted view models are
                        // offered.
                        return Collections.emptyMap();
                    }
                };
                return (ViewModelComponent) make(Registry.Level.VIEW_MODEL, scope, builtIns(
                        ViewModelComponent.class, null,
                        HiltViewModelFactory.ViewModelFactoriesEntryPoint.class, (Function<Scope, Object>) s -> entryPoint));
            }
        };
    }

    /**
     * Takes alternating interface and function arguments: builtIns(A.class, fa, B.class, fb) gives
     * {A=fa, B=fb} in that order. A null function is stored as it is. A repeated class keeps the
     * later function but its first position, and an odd count fails at pairs[i + 1].
     */
    private static Map<Class<?>, Function<Scope, ?>> builtIns(Object... pairs) {
        Map<Class<?>, Function<Scope, ?>> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            @SuppressWarnings("unchecked")
            Function<Scope, ?> f = (Function<Scope, ?>) pairs[i + 1];
            m.put((Class<?>) pairs[i], f);
        }
        return m;
    }

    /** A component: implements the level's Hilt interfaces and the registered injector interfaces. */
    private Object make(Registry.Level level, Scope scope, Map<Class<?>, Function<Scope, ?>> builtIn) {
        // The registry's injectors are added after the built-ins. For a shared key the registry's
        // function wins but keeps the built-in's place in iteration order.
        Map<Class<?>, Function<Scope, ?>> all = new LinkedHashMap<>(builtIn);
        all.putAll(registry.injectors.get(level));
        List<Class<?>> interfaces = new ArrayList<>(all.keySet());
        // GeneratedComponent is added to every proxy on top of the mapped interfaces.
        interfaces.add(dagger.hilt.internal.GeneratedComponent.class);
        // Holds one implementation per interface for this component, created on first use and
        // shared by all later calls on this proxy.
        Map<Class<?>, Object> impls = new HashMap<>();
        InvocationHandler handler = (proxy, method, args) -> {
            Class<?> owner = method.getDeclaringClass();
            // equals, hashCode and toString, which are declared on Object, go to objectMethod
            // rather than to an implementation.
            if (owner == Object.class) return objectMethod(proxy, method, args, level);
            // The method's declaring interface picks the implementation. An unknown interface or a
            // null function throws UnsupportedOperationException naming the level and the method.
            Class<?> iface = findInterface(all, owner);
            Function<Scope, ?> f = iface == null ? null : all.get(iface);
            if (f == null) {
                throw new UnsupportedOperationException(level + " component has no " + method);
            }
            Object impl;
            // The lock makes concurrent first calls create the implementation only once; f.apply
            // runs while the lock is held.
            synchronized (impls) {
                impl = impls.get(iface);
                if (impl == null) {
                    impl = f.apply(scope);
                    impls.put(iface, impl);
                }
            }
            try {
                // The implementation must implement the method's declaring interface; the method
                // is called on it reflectively with the original arguments.
                return method.invoke(impl, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception the implementation
                // itself threw.
                throw e.getCause();
            }
        };
        return Proxy.newProxyInstance(Components.class.getClassLoader(), interfaces.toArray(new Class<?>[0]), handler);
    }

    /**
     * An exact key wins. Otherwise the first key in map order that extends owner is used, so a
     * method from a shared superinterface goes to the earliest mapped subinterface, with built-ins
     * before registry injectors.
     */
    private static Class<?> findInterface(Map<Class<?>, Function<Scope, ?>> all, Class<?> owner) {
        if (all.containsKey(owner)) return owner;
        for (Class<?> c : all.keySet()) {
            if (owner.isAssignableFrom(c)) return c;
        }
        return null;
    }

    /**
     * equals is true only for the same proxy, and hashCode is the identity hash. toString, the
     * default branch, returns the level followed by " component".
     */
    private static Object objectMethod(Object proxy, Method method, Object[] args, Registry.Level level) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return level + " component";
        }
    }
}
