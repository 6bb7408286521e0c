/*
 * Declares the chained setters for a ride details row. They cover the addresses and pickup name, a
 * note, distance as a double, hours and minutes as separate ints and a QR code string. They also
 * cover a driver-section flag with the driver name, plate number and image, a map-link relay
 * carrying strings, a background template and a text id. Each setter returns the builder so values
 * can be set in one chain.
 */
package app.transport2;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.jakewharton.rxrelay3.Relay;

public interface TransportRideDetailModelBuilder {
    TransportRideDetailModelBuilder bgTemplate(String bgTemplate);

    TransportRideDetailModelBuilder destinationAddress(String destinationAddress);

    TransportRideDetailModelBuilder distance(double distance);

    TransportRideDetailModelBuilder driverImage(String driverImage);

    TransportRideDetailModelBuilder driverName(String driverName);

    TransportRideDetailModelBuilder hour(int hour);

    TransportRideDetailModelBuilder idWithText(CharSequence charSequence);

    TransportRideDetailModelBuilder isShowDriverSection(boolean isShowDriverSection);

    TransportRideDetailModelBuilder lsTransport(LocalizedTransportStringState lsTransport);

    TransportRideDetailModelBuilder minutes(int minutes);

    TransportRideDetailModelBuilder note(String note);

    TransportRideDetailModelBuilder onGoogleMapLinkClickRelay(Relay<String> onGoogleMapLinkClickRelay);

    TransportRideDetailModelBuilder pickUpLocationAddressRemark(String pickUpLocationAddressRemark);

    TransportRideDetailModelBuilder pickupLocationAddress(String pickupLocationAddress);

    TransportRideDetailModelBuilder pickupLocationName(String pickupLocationName);

    TransportRideDetailModelBuilder platNumber(String platNumber);

    TransportRideDetailModelBuilder qrCode(String qrCode);
}
