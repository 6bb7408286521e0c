package app.transport.ongoing;

import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment;

/** What the on-going ride tab's Hilt base casts its component to. */
public interface TransportOnGoingComponent {
    void injectTransportOnGoingFragment(TransportOnGoingFragment fragment);
}
