/*
 * Chaining setter contract for the collapsible QR code row; every method returns the builder for
 * further calls.
 */
package app.prepare.ui;

import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareQrCode;

import com.jakewharton.rxrelay3.Relay;

public interface PrepareQrCodeModelBuilder {

    PrepareQrCodeModelBuilder idString(CharSequence id);

    PrepareQrCodeModelBuilder qrcodeData(PrepareQrCode qrcodeData);

    PrepareQrCodeModelBuilder isExpanded(boolean isExpanded);

    PrepareQrCodeModelBuilder onToggleItemClick(Relay<Integer> onToggleItemClick);
}
