package app.epoxy.mapsearch;

import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModel;

/**
 * Fluent builder contract for a recent-search row: set the item, the two MapRecentSearchModel
 * relays, and an id made of one or more character sequences.
 */
public interface RecentSearchModelBuilder {
  RecentSearchModelBuilder mapRecentSearchModel(MapRecentSearchModel mapRecentSearchModel);

  RecentSearchModelBuilder clickRecentItemRelay(com.jakewharton.rxrelay3.Relay<MapRecentSearchModel> relay);

  RecentSearchModelBuilder clearRelay(com.jakewharton.rxrelay3.Relay<MapRecentSearchModel> relay);

  RecentSearchModelBuilder idWithSequences(CharSequence firstSequence, CharSequence... otherSequences);
}
