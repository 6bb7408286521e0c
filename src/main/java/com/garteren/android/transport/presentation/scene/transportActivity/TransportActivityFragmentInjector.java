package com.garteren.android.transport.presentation.scene.transportActivity;

/** What the ride activity screen's Hilt base casts its component to. */
public interface TransportActivityFragmentInjector {
    void injectTransportActivityFragment(TransportActivityFragment fragment);
}
