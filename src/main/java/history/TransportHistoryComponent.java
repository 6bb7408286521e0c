package history;

import com.garteren.android.transport.presentation.scene.history.TransportHistoryFragment;

/** What the ride history tab's Hilt base casts its component to. */
public interface TransportHistoryComponent {
    void injectTransportHistoryFragment(TransportHistoryFragment fragment);
}
