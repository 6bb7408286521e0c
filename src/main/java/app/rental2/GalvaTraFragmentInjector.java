/*
 * Declares the single member-injection entry point for a GalvaTraFragment.
 */
package app.rental2;

import com.garteren.android.rental.presentation.scene.galvaTra.GalvaTraFragment;

public interface GalvaTraFragmentInjector {

    void injectGalvaTraFragment(GalvaTraFragment fragment);
}
