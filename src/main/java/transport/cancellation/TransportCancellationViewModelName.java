/*
 * Supplies a constant string holding a fully qualified view model class name.
 */
package transport.cancellation;

public final class TransportCancellationViewModelName {
    public static String provide() {
        return "com.garteren.android.transport.presentation.scene.cancellation.TransportCancellationViewModel";
    }
}
