package app.home.cards;

import com.garteren.android.base.presentation.scene.home.model.PopUpBannerModel;

import relay.Relay2;

/**
 * Fluent builder for the pop up banner card, with its banner data and its click relay.
 */
public interface PopUpBannerModelBuilder {
    PopUpBannerModelBuilder idWithSequences(CharSequence id, CharSequence... _keys);

    PopUpBannerModelBuilder banner(PopUpBannerModel banner);
    PopUpBannerModelBuilder onClickPopUpBanner(Relay2<PopUpBannerModel> listener);
}
