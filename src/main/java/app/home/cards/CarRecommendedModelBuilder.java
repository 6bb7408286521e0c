package app.home.cards;

import com.garteren.android.base.data.model.CarRecommended;
import com.garteren.android.base.presentation.scene.home.model.CarRecommendedModel;

import kotlin.Unit;

import relay.Relay2;

/**
 * Fluent builder for the recommended car carousel, with its data, the car tap relay and the browse
 * all relay.
 */
public interface CarRecommendedModelBuilder {
    CarRecommendedModelBuilder idWithSequence(CharSequence _key);


    CarRecommendedModelBuilder carRecommendedModel(CarRecommendedModel carRecommendedModel);
    /**
     * Receives the tapped car so that the caller can open its details.
     */
    CarRecommendedModelBuilder clickNavigateToCarDetails(Relay2<CarRecommended> listener);
    CarRecommendedModelBuilder onClickBrowseAll(Relay2<Unit> listener);
}
