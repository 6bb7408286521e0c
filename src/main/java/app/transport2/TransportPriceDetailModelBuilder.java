/*
 * Declares the chained setters for a fare summary row: four amounts as doubles, a background
 * template string, a banner flag, localized strings, a text id and a bind listener. The listener
 * is typed to TransportPriceDetailListItemModel, which ties this interface to that class.
 */
package app.transport2;

import com.airbnb.epoxy.OnModelBoundListener;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;

import app.ui.adapter.ViewBindingPreloader;

public interface TransportPriceDetailModelBuilder {
    TransportPriceDetailModelBuilder bgTemplate(String bgTemplate);

    TransportPriceDetailModelBuilder fare(double fare);

    TransportPriceDetailModelBuilder idWithText(CharSequence charSequence);

    TransportPriceDetailModelBuilder isShowBannerInfo(boolean isShowBannerInfo);

    TransportPriceDetailModelBuilder lsTransport(LocalizedTransportStringState lsTransport);

    TransportPriceDetailModelBuilder onBind(OnModelBoundListener<TransportPriceDetailListItemModel, ViewBindingPreloader> onBind);

    TransportPriceDetailModelBuilder serviceFee(double serviceFee);

    TransportPriceDetailModelBuilder subTotal(double subTotal);

    TransportPriceDetailModelBuilder total(double total);
}
