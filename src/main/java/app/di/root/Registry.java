package app.di.root;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.inject.Provider;

/**
 * The DI root's table, written by hand in place of Dagger's generated components.
 *
 * <p>How a part adds its injection (no shared file to edit): write one class
 * {@code app.di.root.parts.<Part>Injectors implements PartInjectors} (or several: {@code <Part>Injectors1},
 * {@code <Part>Injectors2} ...; Part = the part's name in
 * CamelCase: Core, Auth, Kyc, Home, Account, Payment, CarRentalBook, CarRentalManage, RentalBook,
 * RentalManage, ChargingMap, EvCharging, Subscription, Transport) and register there:
 * <ul>
 *   <li>{@link #singleton} / {@link #factory}: how to make an app-wide object (from the modules'
 *       {@code @Provides} methods and the classes' constructors); {@link Graph#get} reads one.</li>
 *   <li>{@link #injector}: an {@code XxxInjector} / {@code ..._GeneratedInjector} interface that a
 *       Hilt base casts its component to, with the object that implements it (usually a lambda
 *       calling the existing {@code XxxMembersInjector.injectField(...)} methods), at the component
 *       level it belongs to (activity, fragment, view, service, application).</li>
 *   <li>{@link #viewModel}: a view model the Hilt factory makes ({@code by viewModels()}), with
 *       its constructor call.</li>
 * </ul>
 * {@link Components} builds the component objects from this table; {@link MainApplication} loads
 * the part classes when the app starts.
 */
public final class Registry {

    public enum Level { SINGLETON, ACTIVITY_RETAINED, ACTIVITY, FRAGMENT, VIEW, VIEW_WITH_FRAGMENT, SERVICE, VIEW_MODEL }

    /** Part class names, tried in this order; a part without its class yet is skipped. */
    static final String[] PARTS = {"Core", "Auth", "Kyc", "Home", "Account", "Payment", "CarRentalBook",
            "CarRentalManage", "RentalBook", "RentalManage", "ChargingMap", "EvCharging", "Subscription", "Transport"};

    /** A part may split its table over {@code <Part>Injectors}, {@code <Part>Injectors1} ... (so that a
     *  screen not compiling yet leaves only its own file out of the build). */
    static final int MAX_FILES = 30;

    final Graph graph = new Graph();
    final Map<Level, Map<Class<?>, Function<Scope, ?>>> injectors = new HashMap<>();
    final Map<Class<?>, Function<Scope, ? extends ViewModel>> viewModels = new LinkedHashMap<>();
    final List<String> loadedParts = new ArrayList<>();

    Registry() {
        for (Level level : Level.values()) injectors.put(level, new LinkedHashMap<>());
    }

    public Graph graph() {
        return graph;
    }

    /** One object for the whole app, made on first use. */
    public <T> void singleton(Class<T> type, Function<Graph, T> factory) {
        graph.put(type, factory, true);
    }

    /** A new object on each use. */
    public <T> void factory(Class<T> type, Function<Graph, T> factory) {
        graph.put(type, factory, false);
    }

    /** A new object on each use, unless another part's table has registered {@code type} already. */
    public <T> void sharedFactory(Class<T> type, Function<Graph, T> factory) {
        if (!graph.has(type)) factory(type, factory);
    }

    /** One object for the whole app, unless another part's table has registered {@code type} already. */
    public <T> void sharedSingleton(Class<T> type, Function<Graph, T> factory) {
        if (!graph.has(type)) singleton(type, factory);
    }

    /** The component of {@code level} implements {@code type} through the object {@code impl} makes. */
    public <T> void injector(Level level, Class<T> type, Function<Scope, T> impl) {
        injectors.get(level).put(type, impl);
    }

    public <T extends ViewModel> void viewModel(Class<T> type, Function<Scope, T> factory) {
        viewModels.put(type, factory);
    }

    void loadParts() {
        for (String part : PARTS) {
            for (int i = 0; i <= MAX_FILES; i++) {
                String name = "app.di.root.parts." + part + "Injectors" + (i == 0 ? "" : String.valueOf(i));
                Class<?> c;
                try {
                    c = Class.forName(name);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                try {
                    ((PartInjectors) c.getDeclaredConstructor().newInstance()).register(this);
                    loadedParts.add(c.getSimpleName());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot register " + name, e);
                }
            }
        }
    }

    /** What one part registers. */
    public interface PartInjectors {
        void register(Registry registry);
    }

    /** App-wide objects by type. */
    public static final class Graph {
        private final Map<Class<?>, Function<Graph, ?>> factories = new HashMap<>();
        private final Map<Class<?>, Boolean> single = new HashMap<>();
        private final Map<Class<?>, Object> instances = new HashMap<>();

        <T> void put(Class<T> type, Function<Graph, T> factory, boolean singleton) {
            factories.put(type, factory);
            single.put(type, singleton);
        }

        public synchronized <T> T get(Class<T> type) {
            Object o = instances.get(type);
            if (o != null) return type.cast(o);
            Function<Graph, ?> f = factories.get(type);
            if (f == null) throw new IllegalStateException("nothing registered for " + type.getName());
            Object made = f.apply(this);
            if (Boolean.TRUE.equals(single.get(type))) instances.put(type, made);
            return type.cast(made);
        }

        public <T> Provider<T> provider(Class<T> type) {
            return () -> get(type);
        }

        public boolean has(Class<?> type) {
            return factories.containsKey(type);
        }
    }
}
