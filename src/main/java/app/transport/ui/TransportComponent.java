/*
 * Declares the single call that fills a TransportFragment's injected fields.
 */
package app.transport.ui;

import com.garteren.android.transport.presentation.scene.main.TransportFragment;

public interface TransportComponent {
    void injectTransportFragment(TransportFragment fragment);
}
