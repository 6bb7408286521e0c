/*
 * Singleton Provider whose get builds a new DefaultService on every call.
 */
package app.util2;

public final class DefaultProvider implements Provider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public Object get() {
        return new DefaultService();
    }
}
