/*
 * Declares the single hook that fills a MapFilterFragment's dependencies.
 */
package app.mapfilter;

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment;

public interface MapFilterFragmentComponent {
    void injectMapFilterFragment(MapFilterFragment fragment);
}
