package backend;

import backend.routes.*;

import java.util.List;

/**
 * Each part's routes file, one line each. A part adds its line in its own slot below (the comment
 * lines between the slots keep parallel edits from touching each other).
 */
final class RouteTable {
    private RouteTable() {}

    static void addAll(List<Routes> parts) {
        // core
        parts.add(new CoreRoutes());
        // auth
        parts.add(new AuthRoutes());

        // kyc
        parts.add(new KycRoutes());

        // home
        parts.add(new HomeRoutes());

        // account
        parts.add(new AccountRoutes());

        // payment
        parts.add(new PaymentRoutes());

        // car-rental-book
        parts.add(new CarRentalBookRoutes());

        // car-rental-manage
        parts.add(new CarRentalManageRoutes());

        // rental-book
        parts.add(new RentalBookRoutes());

        // rental-manage
        parts.add(new RentalManageRoutes());

        // charging-map
        parts.add(new ChargingMapRoutes());

        // ev-charging
        parts.add(new EvChargingRoutes());

        // subscription
        parts.add(new SubscriptionRoutes());
        // transport
        parts.add(new TransportRoutes());

        // end
    }
}
