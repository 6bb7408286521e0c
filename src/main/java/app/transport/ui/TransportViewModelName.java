/*
 * Supplies the fully qualified class name of the transport view model.
 */
package app.transport.ui;

public final class TransportViewModelName {
    public static String provide() {
        return "com.garteren.android.transport.presentation.scene.main.TransportViewModel";
    }
}
