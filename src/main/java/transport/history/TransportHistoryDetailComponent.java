package transport.history;

import com.garteren.android.transport.presentation.scene.historyDetail.TransportHistoryDetailFragment;

/** What the ride detail screen's Hilt base casts its component to. */
public interface TransportHistoryDetailComponent {
    void injectTransportHistoryDetailFragment(TransportHistoryDetailFragment fragment);
}
