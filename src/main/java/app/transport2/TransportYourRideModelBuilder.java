/*
 * Declares the chained setters that fill a your-ride row: a text id, the localized strings, the
 * ride id, the price, two display flags and the show-more click relay. Each setter returns the
 * builder.
 */
package app.transport2;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.jakewharton.rxrelay3.Relay;

public interface TransportYourRideModelBuilder {
    TransportYourRideModelBuilder idWithCharSequence(CharSequence key);

    TransportYourRideModelBuilder lsTransport(LocalizedTransportStringState lsTransport);

    TransportYourRideModelBuilder rideId(String rideId);

    TransportYourRideModelBuilder price(double price);

    TransportYourRideModelBuilder isShowMore(boolean showMore);

    TransportYourRideModelBuilder isShowBannerInfo(boolean showBannerInfo);

    TransportYourRideModelBuilder onShowMoreClick(Relay<Boolean> onShowMoreClick);
}
