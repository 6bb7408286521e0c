/*
 * Chained-setter contract for a pop-up banner card: an id from one sequence plus optional keys,
 * the banner data and its click relay.
 */
package app.home.cards;

import com.garteren.android.base.presentation.scene.home.model.PopUpBannerModel;

import com.jakewharton.rxrelay3.Relay;

public interface PopUpBannerModelBuilder {
    PopUpBannerModelBuilder idWithSequences(CharSequence id, CharSequence... _keys);

    PopUpBannerModelBuilder banner(PopUpBannerModel banner);
    PopUpBannerModelBuilder onClickPopUpBanner(Relay<PopUpBannerModel> listener);
}
