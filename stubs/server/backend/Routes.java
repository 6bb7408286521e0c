package backend;

/**
 * One part's endpoints and the in-memory state they change. Each part writes one class
 * backend.routes.<Part>Routes implementing this, and registers it with one line in {@link RouteTable}.
 * A new instance is made on every {@link BackendServer#reset()}, so its fields are the part's state.
 */
public interface Routes {
    /** Adds this part's routes: {@code r.get("/v1/things/{id}", req -> ...)}. */
    void register(Router r);
}
