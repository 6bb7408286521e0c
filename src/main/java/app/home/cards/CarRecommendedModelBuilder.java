/*
 * Chained-setter contract for the recommended-cars carousel: an id from one char sequence, the
 * carousel data, a relay that receives the chosen CarRecommended, and a browse-all relay.
 */
package app.home.cards;

import com.garteren.android.base.data.model.CarRecommended;
import com.garteren.android.base.presentation.scene.home.model.CarRecommendedModel;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;

public interface CarRecommendedModelBuilder {
    CarRecommendedModelBuilder idWithSequence(CharSequence _key);


    CarRecommendedModelBuilder carRecommendedModel(CarRecommendedModel carRecommendedModel);
    CarRecommendedModelBuilder clickNavigateToCarDetails(Relay<CarRecommended> listener);
    CarRecommendedModelBuilder onClickBrowseAll(Relay<Unit> listener);
}
