/*
 * Fluent builder contract for a row carrying a GooglePrediction: setters for the prediction, a
 * Relay of GooglePrediction, and an id built from one or more character sequences.
 */
package app.epoxy.mapsearch;

import com.garteren.android.charging_station.data.model.GooglePrediction;

public interface GooglePredictionModelBuilder {
  GooglePredictionModelBuilder googlePrediction(GooglePrediction googlePrediction);

  GooglePredictionModelBuilder clickItemRelay(com.jakewharton.rxrelay3.Relay<GooglePrediction> relay);

  GooglePredictionModelBuilder id(CharSequence firstSequence, CharSequence... otherSequences);
}
