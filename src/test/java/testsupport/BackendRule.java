package testsupport;

import backend.BackendServer;
import backend.Routes;

import java.util.List;

import org.junit.rules.ExternalResource;

/**
 * Puts the app on the backend stand-in (stubs/server): starts the server once (any free port),
 * empties its state before each test and sets the app's setting {@code api.base.url} to it.
 *
 * <pre>
 * &#64;Rule public final BackendRule backend = new BackendRule();
 * ... backend.part(CoreRoutes.class).deviceTokens ...
 * </pre>
 */
public final class BackendRule extends ExternalResource {
    /** The app's setting for its API base URL. */
    public static final String API_BASE_URL = "api.base.url";

    @Override
    protected void before() {
        String url = BackendServer.start(0);
        BackendServer.reset();
        System.setProperty(API_BASE_URL, url);
    }

    /** The server's base URL ("http://127.0.0.1:N/"). */
    public String url() {
        return BackendServer.url();
    }

    /** A part's routes object; its public fields are the part's state, to seed before and check after. */
    public <T extends Routes> T part(Class<T> type) {
        return BackendServer.part(type);
    }

    /** "METHOD /path" of each call the app made in this test, in order. */
    public List<String> calls() {
        return BackendServer.calls();
    }
}
